/*
 * Shows one ImageView per car drawable and reuses a recycled view when the list passes one in. The
 * row position indexes the drawable array directly, so getItem returns a drawable resource id and
 * getItemId returns the position itself.
 */
package br.com.fenvimex.somcarro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenvimex.somcarro.R;

/**
 * One row a car, in the order of SelectMusic's keys (the row position is the key).
 */
public class ImageAdapter extends BaseAdapter {

	private static final int[] IMAGENS = { R.drawable.ic_camaro, R.drawable.ic_fiat_uno,
			R.drawable.ic_fuscao_preto, R.drawable.ic_fiorino, R.drawable.ic_dodge_ram,
			R.drawable.ic_brasilia };

	private Context mContext;

	public ImageAdapter(Context context) {
		mContext = context;
	}

	public int getCount() {
		return IMAGENS.length;
	}

	public Object getItem(int position) {
		return IMAGENS[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A non-null convertView is cast to ImageView, so this adapter expects to be handed back
		// only views it made.
		ImageView imagem = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
		imagem.setImageResource(IMAGENS[position]);
		return imagem;
	}
}

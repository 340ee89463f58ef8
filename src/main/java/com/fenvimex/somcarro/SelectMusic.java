/*
 * Plays one of six bundled songs picked from an image list, with at most one of them playing at a
 * time through the list. The six players are created once in onCreate and stored by list position.
 * The click handler, the Stop menu action and the playing checks all read that same map, and
 * onDestroy releases every player in it. The screen also loads a banner ad.
 */
package com.fenvimex.somcarro;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import br.com.fenvimex.somcarro.adapter.ImageAdapter;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class SelectMusic extends Activity {
	
	/**
	 * These constants are both the map keys and the list positions the click handler receives, so
	 * the adapter's row order must match them.
	 */
	private static final int CAMARO = 0;
	private static final int FIAT_UNO = 1;
	private static final int FUSCAO_PRETO = 2;
	private static final int FIORINO = 3;
	private static final int DODGE_RAM = 4;
	private static final int BRASILIA = 5;
	
	private Map<Integer, MediaPlayer> mPlayers;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_music);
		carregarPlayers();
		
		ListView lv = findViewById(R.id.listView);
		lv.setAdapter(new ImageAdapter(getApplicationContext()));
		lv.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parentAdapter, View view,
					int position, long id) {
				// Tapping the song that is playing pauses it; tapping it again resumes from the
				// paused point, because pararTudo skips players that are not playing.
				if(isMusicaTocando(position)){
					mPlayers.get(position).pause();
				}
				else{
					// Others are rewound before this one starts, so switching from song 0 to song
					// 2 later restarts song 0 from the beginning.
					pararTudo();
					String musica = "";
					mPlayers.get(position).start();
					switch(position){
					case CAMARO:
						musica = "Camaro Amarelo";
						break;
					case FIAT_UNO:
						musica = "O cara do Fiat Uno";
						break;
					case FUSCAO_PRETO:
						musica = "Fuscão Preto";
						break;
					case FIORINO:
						musica = "Fiorino";
						break;
					case DODGE_RAM:
						musica = "Vem ni mim DODGE RAM";
						break;
					case BRASILIA:
						musica = "Brasília Amarela";
						break;
					}
					Toast.makeText(SelectMusic.this, "Executando música:  " + musica, Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		AdView adView = findViewById(R.id.adview);
	    adView.loadAd(new AdRequest());
	}
	
	@Override
	protected void onDestroy() {
		// Each player holds native resources, and the map is not used after this point.
		for(MediaPlayer m : mPlayers.values()){
			m.release();
		}
		super.onDestroy();
	}
	
	private void carregarPlayers(){
		// The null check keeps the six players from being created a second time.
		if(mPlayers == null){
			mPlayers = new HashMap<Integer, MediaPlayer>();
			mPlayers.put(CAMARO, MediaPlayer.create(this, R.raw.camaro_amarelo));
			mPlayers.put(FIAT_UNO, MediaPlayer.create(this, R.raw.cara_fiat_uno));
			mPlayers.put(FIORINO, MediaPlayer.create(this, R.raw.musica_fiorino));
			mPlayers.put(FUSCAO_PRETO, MediaPlayer.create(this, R.raw.fuscao_preto));
			mPlayers.put(DODGE_RAM, MediaPlayer.create(this, R.raw.dodge_ram));
			mPlayers.put(BRASILIA, MediaPlayer.create(this, R.raw.brasilia_amarela));
		}
	}
	
	public void pararTudo(){
		for(MediaPlayer m : mPlayers.values()){
			if(m.isPlaying()){
				// rewind instead of stop() so the player can be started again without prepare()
				m.pause();
				m.seekTo(0);
			}
		}
	}
	
	/**
	 * Throws NullPointerException for a key with no player.
	 */
	public boolean isMusicaTocando(Integer key)
	{
		return mPlayers.get(key).isPlaying();
	}

	public boolean isMusicaTocando(){
		for(MediaPlayer m : mPlayers.values()){
			if(m.isPlaying()){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_select_music, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean r = false;
		switch(item.getItemId()){
		// Only this item is handled; any other item returns false so the framework can process it.
		case R.id.menu_parar:
			if(isMusicaTocando())
				pararTudo();
			else
				Toast.makeText(this, "Não há músicas em execução.", Toast.LENGTH_SHORT).show();
			r = true;
			break;
		}
		return r;
	}
	
	
}

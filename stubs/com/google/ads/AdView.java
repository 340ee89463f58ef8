/*
 * An empty view that stands in for the AdMob banner. Here loadAd does nothing, while the real
 * banner requests and shows an ad.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the legacy AdMob SDK's banner, which no registry serves: an empty view that loads no ad. */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}

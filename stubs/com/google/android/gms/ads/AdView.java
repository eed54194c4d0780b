/*
 * Stand-in for the ads library's AdView, which no registry here serves: a plain, empty View that
 * a layout can hold. It loads and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here, while the library's AdView is a ViewGroup.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows no ad: there is no ad service behind this stand-in. */
	public void loadAd(AdRequest adRequest) {
	}
}

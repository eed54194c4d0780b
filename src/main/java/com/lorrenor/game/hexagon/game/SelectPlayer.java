/*
 * Launches a game for one or two players using names stored in shared preferences. Each button
 * reads the names that its mode needs. When all of them are present it opens HexagonActivity
 * directly with the names and a PLAYER_TYPE of 1 or 2. Otherwise it opens PlayerName with the same
 * player type and whatever names were stored. Forward navigation slides left, back navigation
 * slides right, and the background theme is reapplied on every resume.
 */
package com.lorrenor.game.hexagon.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SelectPlayer extends Activity {

	/**
	 * Opened once in onCreate and read inside each click handler, so names saved after the screen
	 * was created are still picked up.
	 */
	private SharedPreferences preference;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.select_player);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				"YOUR_TEST_DEVICE_ID").build();
		mAdView.loadAd(adRequest);

		preference = getSharedPreferences(Constants.HEXAGON_PREF,
				MODE_PRIVATE);
		
		Button layout1 = (Button) findViewById(R.id.layout1);
		layout1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The null default marks "no name saved". An empty string stored under the key
				// still counts as present and skips the name prompt.
				String name1 = preference.getString(Constants.PLAYER1_NAME,
						null);
				if (name1 != null) {
					Intent intent = new Intent(SelectPlayer.this,
							HexagonActivity.class);
					intent.putExtra(Constants.PLAYER1_NAME, name1);
					// Type 1 is sent with only PLAYER1_NAME. Type 2 below is sent with both names.
					intent.putExtra(Constants.PLAYER_TYPE, 1);
					startActivity(intent);

					// Called right after startActivity so the slide applies to the launch just
					// made.
					SelectPlayer.this.overridePendingTransition(
							R.anim.slide_left_in, R.anim.slide_left_out);
				} else {
					// No saved name yet: ask for it first
					Intent intent = new Intent(SelectPlayer.this,
							PlayerName.class);
					intent.putExtra(Constants.PLAYER_TYPE, 1);
					intent.putExtra(Constants.PLAYER1_NAME, name1);
					startActivity(intent);

					SelectPlayer.this.overridePendingTransition(
							R.anim.slide_left_in, R.anim.slide_left_out);
				}
			}
		});

		Button layout2 = (Button) findViewById(R.id.layout2);
		layout2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name1 = preference.getString(Constants.PLAYER1_NAME,
						null);
				String name2 = preference.getString(Constants.PLAYER2_NAME,
						null);
				// Both names are required. If either is missing, the player goes to PlayerName,
				// and each name extra carries the stored value or null.
				if (name1 != null && name2 != null) {
					Intent intent = new Intent(SelectPlayer.this,
							HexagonActivity.class);
					intent.putExtra(Constants.PLAYER1_NAME, name1);
					intent.putExtra(Constants.PLAYER2_NAME, name2);
					intent.putExtra(Constants.PLAYER_TYPE, 2);
					startActivity(intent);

					SelectPlayer.this.overridePendingTransition(
							R.anim.slide_left_in, R.anim.slide_left_out);
				} else {
					// At least one name missing: ask for the names first
					Intent intent = new Intent(SelectPlayer.this,
							PlayerName.class);
					intent.putExtra(Constants.PLAYER_TYPE, 2);
					intent.putExtra(Constants.PLAYER1_NAME, name1);
					intent.putExtra(Constants.PLAYER2_NAME, name2);
					startActivity(intent);

					SelectPlayer.this.overridePendingTransition(
							R.anim.slide_left_in, R.anim.slide_left_out);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reapplied in onResume rather than in onCreate, so a theme chosen on another screen shows
		// when the user returns here.
		ScrollView parentView = (ScrollView) findViewById(R.id.parent);
		Constants.setCustomTheme(parentView, getApplicationContext());
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed has finished the activity, so the right-slide pair
		// replaces the default close transition.
		this.overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_right_out);
	}
}

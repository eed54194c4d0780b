/*
 * Main menu: each of its two buttons opens another screen through startScreen, which also sets the
 * slide transition. onResume repaints the scroll view with the stored theme each time the menu
 * returns to the front, so a theme picked meanwhile shows at once.
 */
package com.lorrenor.game.hexagon.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

/**
 * The app's menu and start: one button starts a game through SelectPlayer, the other opens the
 * theme settings.
 */
public class MemoryGameOptions extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.memory_game_options);

		Button layout1 = (Button) findViewById(R.id.layout1);
		layout1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startScreen(SelectPlayer.class);
			}
		});

		Button layout2 = (Button) findViewById(R.id.layout2);
		layout2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startScreen(ThemeSettings.class);
			}
		});
	}

	/**
	 * The menu does not finish here, so Back from the opened screen returns to it; the default
	 * transition is replaced by a slide to the left.
	 */
	private void startScreen(Class<? extends Activity> screen) {
		startActivity(new Intent(MemoryGameOptions.this, screen));
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The cast needs the layout's parent to be a ScrollView; any other view type throws
		// ClassCastException.
		ScrollView parentView = (ScrollView) findViewById(R.id.parent);
		Constants.setCustomTheme(parentView, getApplicationContext());
	}
}

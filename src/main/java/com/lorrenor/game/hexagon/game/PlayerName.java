/*
 * Gathers and checks names before a game: onCreate prefills both fields from the intent and hides
 * the second unless PLAYER_TYPE is 2. The Set button trims each entry, refuses a missing required
 * name with a toast, and otherwise saves the names to HEXAGON_PREF and passes them with the type
 * to HexagonActivity.
 */
package com.lorrenor.game.hexagon.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Asks for the player names that SelectPlayer found missing, saves them and starts the game.
 * PLAYER_TYPE 2 asks for both names, any other type for player 1's alone.
 */
public class PlayerName extends Activity {
	private int mGameType = 1;
	private EditText name1;
	private EditText name2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player_name);

		Intent startIntent = getIntent();
		mGameType = startIntent.getIntExtra(Constants.PLAYER_TYPE, 1);
		name1 = (EditText) findViewById(R.id.edit_text1);
		// A missing extra gives null, and setText(null) leaves the field empty.
		name1.setText(startIntent.getStringExtra(Constants.PLAYER1_NAME));
		name2 = (EditText) findViewById(R.id.edit_text2);
		name2.setText(startIntent.getStringExtra(Constants.PLAYER2_NAME));
		if (mGameType != 2) {
			name2.setVisibility(View.GONE);
		}

		Button set = (Button) findViewById(R.id.set);
		set.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String player1 = name1.getText().toString().trim();
				String player2 = name2.getText().toString().trim();
				// Player 2 is checked only in a two-player game, where its field is shown; a name
				// of only spaces is empty after trim and is refused.
				if (player1.length() == 0
						|| (mGameType == 2 && player2.length() == 0)) {
					Toast.makeText(getApplicationContext(), R.string.valid_name,
							Toast.LENGTH_SHORT).show();
					return;
				}
				SharedPreferences.Editor editor = getSharedPreferences(
						Constants.HEXAGON_PREF, MODE_PRIVATE).edit();
				Intent intent = new Intent(PlayerName.this,
						HexagonActivity.class);
				editor.putString(Constants.PLAYER1_NAME, player1);
				intent.putExtra(Constants.PLAYER1_NAME, player1);
				if (mGameType == 2) {
					editor.putString(Constants.PLAYER2_NAME, player2);
					intent.putExtra(Constants.PLAYER2_NAME, player2);
				}
				// commit writes synchronously, so the names are stored before the game starts; a
				// one-player game leaves any saved player 2 name as it was.
				editor.commit();
				intent.putExtra(Constants.PLAYER_TYPE, mGameType);
				startActivity(intent);
				// This screen is not finished, so Back from the game returns to the name fields.
				overridePendingTransition(R.anim.slide_left_in,
						R.anim.slide_left_out);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		Constants.setCustomTheme(findViewById(R.id.parent),
				getApplicationContext());
	}
}

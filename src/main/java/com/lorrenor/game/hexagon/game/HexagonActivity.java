package com.lorrenor.game.hexagon.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The game screen. PLAYER_TYPE 1 is one player against the phone, 2 is two players. HexagonView
 * asks it whose turn it is, hands it the turn after each line and reports the lost game.
 */
public class HexagonActivity extends Activity {
	// Pause before the phone draws its line
	private static final int DEVICE_DELAY = 700;

	// 1 is player 1, 2 is player 2 or the phone
	int mWhoseTurn = 1;
	/**
	 * Any missing PLAYER_TYPE means one player against the phone.
	 */
	private int mGameType = 1;
	private boolean mGameStarted = false;
	private String mPlayer1Name;
	private String mPlayer2Name;
	private HexagonView myView;
	private TextView startText;

	/**
	 * Made while the activity is built on the main thread, so the phone's move also runs there.
	 */
	private final Handler mHandler = new Handler();
	private final Runnable mDeviceMove = new Runnable() {
		@Override
		public void run() {
			// Runs DEVICE_DELAY ms after beginTurn posts it. onDestroy removes it, so a closed
			// game draws no line.
			myView.getAutoDrawPath();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hexagon_layout);

		Intent intent = getIntent();
		mGameType = intent.getIntExtra(Constants.PLAYER_TYPE, 1);
		SharedPreferences preference = getSharedPreferences(
				Constants.HEXAGON_PREF, MODE_PRIVATE);
		// Play again on the result screen (GAME_PATH 2) passes no names: the saved ones are used
		if (intent.getIntExtra(Constants.GAME_PATH, 1) == 2) {
			mPlayer1Name = preference.getString(Constants.PLAYER1_NAME, null);
			mPlayer2Name = preference.getString(Constants.PLAYER2_NAME, null);
		} else {
			mPlayer1Name = intent.getStringExtra(Constants.PLAYER1_NAME);
			mPlayer2Name = intent.getStringExtra(Constants.PLAYER2_NAME);
		}
		// PuzzleSolved flips WHOSE_TURN after each game, so the other side starts the next one
		mWhoseTurn = preference.getInt(Constants.WHOSE_TURN, 1);

		myView = (HexagonView) findViewById(R.id.myView);
		myView.addInstance(this);
		startText = (TextView) findViewById(R.id.start_text);

		final Button start = (Button) findViewById(R.id.start);
		start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Until Start is pressed, isGameStarted stays false.
				mGameStarted = true;
				start.setVisibility(View.INVISIBLE);
				beginTurn();
			}
		});
	}

	public boolean isGameStarted() {
		return mGameStarted;
	}

	public boolean isDeviceTurn() {
		// A two-player game never has a phone turn, whatever mWhoseTurn holds.
		return mGameType == 1 && mWhoseTurn == 2;
	}

	/**
	 * Called by the view for each finished line: the turn passes to the other side. The phone's
	 * line is posted, never drawn from inside the view's draw.
	 */
	public void setDeviceTurn() {
		mWhoseTurn = (mWhoseTurn == 1) ? 2 : 1;
		beginTurn();
	}

	// Shows whose turn it is; on the phone's turn, the phone plays after a pause
	private void beginTurn() {
		if (isDeviceTurn()) {
			startText.setText(R.string.my_mobile_turn);
			mHandler.postDelayed(mDeviceMove, DEVICE_DELAY);
		} else {
			startText.setText(getString(R.string.whose_turn_now,
					mWhoseTurn == 1 ? mPlayer1Name : mPlayer2Name));
		}
	}

	/**
	 * The game is over: true when side 2 (player 2 or the phone) lost.
	 */
	public void getCompleted(boolean isPlayer2Lost) {
		Intent intent = new Intent(HexagonActivity.this, PuzzleSolved.class);
		intent.putExtra(Constants.PLAYER_TYPE, mGameType);
		// True tells PuzzleSolved that side 2 lost, so in a one-player game the player won.
		intent.putExtra(Constants.WHO_LOST, isPlayer2Lost);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
		// Finished so that back from the result does not return to the ended board.
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Done on each resume, so a theme changed on another screen shows on return.
		Constants.setCustomTheme(findViewById(R.id.parent),
				getApplicationContext());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removed first, so a pending phone move cannot run after the view is cleaned up.
		mHandler.removeCallbacks(mDeviceMove);
		myView.cleanUp();
	}
}

/*
 * Shows the end-of-game screen with a won, lost or named-winner title, then offers a replay. It
 * reads the game type and loser flag from the launching intent's extras, and the player names and
 * turn from the shared preferences file. It also writes two values back to that file before wiring
 * the buttons: the turn, flipped to the other player, and the puzzle id, advanced to the next one.
 * Play again restarts HexagonActivity with the same game type. Back returns to MemoryGameOptions.
 * onResume themes the root ScrollView.
 */
package com.lorrenor.game.hexagon.game;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PuzzleSolved extends Activity{
	 /**
	  * Overwritten in onCreate with the stored turn, flipped between 1 and 2.
	  */
	 private int mWhoseTurn = 1;
	 /**
	  * Stays 1 when the PLAYER_TYPE extra is absent. Only 1 and 2 change the title; any other
	  * value leaves the layout's text.
	  */
	 private int mGameType = 1;
	private boolean isPlayer2Lost = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(R.layout.level_completed_options);
		 AdView mAdView = (AdView) findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().addTestDevice("70722618668659EDD2231B43C0ABB547").build();
		 mAdView.loadAd(adRequest);
		 // aBundle is only read after a hasExtra check, so an intent without extras never reaches
		 // a null bundle.
		 Bundle aBundle = getIntent().getExtras();
		 if (getIntent().hasExtra(Constants.PLAYER_TYPE)) {
			 mGameType = aBundle.getInt(Constants.PLAYER_TYPE);
         }
		 if (getIntent().hasExtra(Constants.WHO_LOST)) {
			 isPlayer2Lost = aBundle.getBoolean(Constants.WHO_LOST);
         }	
		 TextView title = (TextView)findViewById(R.id.level_completed);
		 SharedPreferences mPref = getSharedPreferences(Constants.HEXAGON_PREF, Activity.MODE_PRIVATE);
		 mWhoseTurn = mPref.getInt(Constants.WHOSE_TURN, 1);
		 String mPlayer1Name = mPref.getString(Constants.PLAYER1_NAME, null);
		 String mPlayer2Name = mPref.getString(Constants.PLAYER2_NAME, null);
	     // A stored 1 becomes 2, and any other value (2 or unexpected) becomes 1.
	     if (mWhoseTurn == 1) {
	    	 mWhoseTurn = 2;
	     } else {
	    	 mWhoseTurn = 1;
	     }
		 switch (mGameType) {
		 case 1:
			 // WHO_LOST is read into isPlayer2Lost, and true picks the won message. If the extra is
			 // missing, isPlayer2Lost stays false and the lost message is shown.
			 if (isPlayer2Lost) {
				 title.setText(R.string.won_message);
			 } else {
				 title.setText(R.string.lost_message);
			 }
			 break;
		 case 2:
			 if (isPlayer2Lost) {
				 title.setText(String.format(getString(R.string.player1_won), mPlayer1Name));
			 } else {
				 title.setText(String.format(getString(R.string.player1_won), mPlayer2Name));
			 }
			 break;
		 }
		 // commit writes synchronously, so the flipped turn is already stored by the time Play
		 // again can be pressed.
		 SharedPreferences.Editor editor = mPref.edit();
		 editor.putInt(Constants.WHOSE_TURN, mWhoseTurn);
		 editor.commit();
		 Button level = (Button) findViewById(R.id.next_level);
		 level.setText(R.string.play_again);
		 level.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View v) {
			   	Intent intent = new Intent(PuzzleSolved.this, HexagonActivity.class);
				// CLEAR_TOP removes any activities above an existing HexagonActivity in the task
				// instead of stacking another copy on them.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra(Constants.GAME_PATH, 2);
				intent.putExtra(Constants.PLAYER_TYPE, mGameType);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
				// Finishing keeps this result screen from staying behind the new game.
				finish();
		  }
	     });
	
		 // The id cycles 1 to 2 to 1: a stored 1 saves 2, and a stored 2 gives 3, which wraps to
		 // 1. Any other value just increments, so 5 saves 6.
		 int id = mPref.getInt("PUZZLE_ID", 1);
		 int next_id = id+1;
		 if (next_id == 3)
		 {
			next_id = 1; 
		 }
		 SharedPreferences.Editor my_editor = mPref.edit();
		 my_editor.putInt("PUZZLE_ID", next_id);
		 my_editor.commit();
				 
		 Button i_level = (Button) findViewById(R.id.layout5);
		 i_level.setVisibility(View.GONE);
		 // Uses id from before the increment, so the label and link refer to the current puzzle,
		 // not the saved next one.
		 i_level.setText(getPuzzleText(id));
		 i_level.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 rateApplication(id);
			 }
		 });
		 
	}
	/**
	 * Ids 1 to 3 get their own label. Any other id keeps the default assigned first.
	 */
	private String getPuzzleText(int id)
	{
		 String puzzle_text = "Magic-15";
		 switch(id)
		 {
		 case 1:
			 puzzle_text = "Eight Dots Puzzle";
			 break;
		 case 2:
			 puzzle_text = "Sequence Magic";
			 break;
		 case 3:
			 puzzle_text = "Discount Calculator";
			 break;
		 	 
		 }
		 return puzzle_text;
		
	}
	/**
	 * Ids 1 to 3 map to their own store URI. Any other id falls back to the same URI as id 1.
	 */
	private String getUrlText(int id)
	{
		 String url_text = "";
		 switch(id)
		 {
		 case 1:
			 url_text = "market://details?id=com.myapps.kannada.ringtones";
			 break;
		 case 2:
			 url_text = "market://details?id=com.lorrenor.sequence.fun";
			 break;
		 case 3:
			 url_text = "market://details?id=com.lorrenor.discount.calculator";
			 break;
		 default:
			 url_text = "market://details?id=com.myapps.kannada.ringtones";
		 	 
		 }
		 return url_text;
		
	}
	/**
	 * If no installed app handles the market URI, the ActivityNotFoundException is caught and a
	 * long toast is shown instead of crashing.
	 */
	private void rateApplication(int id){
		try {
			Intent rateIntent = new Intent(Intent.ACTION_VIEW, getMarketURL(id));
			startActivity(rateIntent);
			overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), getString(R.string.app_not_found), Toast.LENGTH_LONG).show();
		}
	}

	private Uri getMarketURL(int id){
		return Uri.parse(getUrlText(id));
	}
	@Override
    protected void onResume() {
		super.onResume(); // Always call the superclass method first
		// Runs on every resume, not only at creation, so the root view is themed again each time
		// the screen returns to the foreground.
		ScrollView mLayout = (ScrollView)findViewById(R.id.parent);
		Constants.setCustomTheme(mLayout, getApplicationContext());
	}
	@Override
	public void onBackPressed() {
		// The default handling finishes this activity first. The options screen is then started
		// with CLEAR_TOP.
		super.onBackPressed();
		Intent in=new Intent(PuzzleSolved.this, MemoryGameOptions.class);
		in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(in);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}

	
}

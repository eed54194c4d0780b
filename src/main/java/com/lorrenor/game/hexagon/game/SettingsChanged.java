/*
 * Shows a screen with a banner ad and a themed background, and holds an optional progress dialog
 * driven through onCreateDialog and a Handler. Messages posted to updateTime either close the
 * dialog or swap in the theme-changed text. onPause drops pending close messages, and onDestroy
 * dismisses any dialog still held.
 */
package com.lorrenor.game.hexagon.game;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SettingsChanged extends Activity {
	/**
	 * These values serve both as onCreateDialog ids and as Handler message codes, so CANCEL
	 * doubles as message what 1.
	 */
	final int CREATE = 0;
	final int CANCEL = 1;
	/**
	 * Stays null until createCustomDialog runs. While it is null, onCreateDialog returns null
	 * without doing anything.
	 */
	Dialog dialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_changed);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				"YOUR_TEST_DEVICE_ID").build();
		mAdView.loadAd(adRequest);

	}

	public void createCustomDialog() {
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.custom_progress);
		// Builds the dialog but does not show it. Showing happens through onCreateDialog(CREATE).
		dialog.setTitle(R.string.laoding);
	}

	private void loadAd() {
	}

	@Override
	protected void onResume() {
		super.onResume();

		try {
			RelativeLayout parentView = (RelativeLayout) findViewById(R.id.parent);
			// The surrounding try means an exception from the cast or the theme call leaves the
			// default background instead of ending the activity.
			Constants.setCustomThemeBackground1(parentView, getApplicationContext());
		} catch (Exception e) {
			
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (updateTime != null) {
			// Removes only queued CANCEL messages. Queued what == 2 messages still run after the
			// pause.
			updateTime.removeMessages(CANCEL);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		try {
			if (dialog == null) {
				return null;
			}
			// Dismissed first so every id starts from a hidden dialog. CREATE then shows it again.
			dialog.dismiss();
			switch (id) {
			case CREATE:
				dialog.show();
				break;
			case CANCEL:
				if (dialog.isShowing()) {
					dialog.cancel();
				}
				break;
			default:
				// Any other id drops the reference, so later calls return null and onDestroy has
				// nothing to dismiss.
				dialog = null;
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns whatever the switch left in the field, which is null after the default branch.
		return dialog;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_right_out);
	}

	// what == 1 closes the dialog, what == 2 shows the "theme changed" text
	protected Handler updateTime = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == CANCEL) {
				// Calls onCreateDialog directly, which dismisses the held dialog and then cancels
				// it if it is still showing.
				onCreateDialog(CANCEL);
			}
			if (msg.what == 2) {
				// Looked up in the current content view each time the message arrives.
				TextView text = (TextView) findViewById(R.id.text1);
				text.setText(R.string.theme_changed);
			}
		}
	};
}

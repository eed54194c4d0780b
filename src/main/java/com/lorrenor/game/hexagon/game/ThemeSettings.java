/*
 * Lets the user pick one of ten colour themes. The choice is kept in the shared static
 * Constants.selectedTheme and persisted as an int under Constants.THEME. On each resume the stored
 * theme is loaded into that static, the ten radio buttons and ten labels are looked up and given
 * click listeners, and the current theme is shown by checking one radio and painting the scroll
 * view background. A click on a radio or its label maps the view id to a number from 1 to 10,
 * stores it in the static, redraws the screen and writes it back to preferences, so the choice is
 * held both in memory and on disk.
 */
package com.lorrenor.game.hexagon.game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ThemeSettings extends Activity {
	/**
	 * These are fields rather than locals because setCheckedTheme, called from every listener,
	 * sets the checked state of all ten explicitly. They stay null until setButtonListners runs.
	 */
	RadioButton checkTheme1 = null;
	RadioButton checkTheme2 = null;
	RadioButton checkTheme3 = null;
	RadioButton checkTheme4 = null;
	RadioButton checkTheme5 = null;
	RadioButton checkTheme6 = null;
	RadioButton checkTheme7 = null;
	RadioButton checkTheme8 = null;
	RadioButton checkTheme9 = null;
	RadioButton checkTheme10 = null;
	/**
	 * The view whose background is recoloured on each theme change. It is found in
	 * setButtonListners along with the radios.
	 */
	private ScrollView parentView;
	/**
	 * Opened in onCreate. The read and write helpers reopen it if it is still null.
	 */
	private SharedPreferences preference;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Requested before setContentView, because Android requires window features to be set
		// before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.theme_select);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				"YOUR_TEST_DEVICE_ID").build();
		mAdView.loadAd(adRequest);

		preference = getSharedPreferences(Constants.HEXAGON_PREF,
				MODE_PRIVATE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Must run before setButtonListners, whose setCheckedTheme(false) draws whatever
			// Constants.selectedTheme holds at that moment.
			getSharedPreferenceValue();
			// Runs on every resume. setOnClickListener replaces any earlier listener, so repeated
			// resumes leave one listener per view.
			setButtonListners();

		} catch (Exception e) {

		}
	}

	private void setButtonListners() {

		// All ten fields and parentView must be assigned before the first setCheckedTheme call,
		// which dereferences every one of them.
		checkTheme1 = (RadioButton) findViewById(R.id.theme1_checkbox);
		checkTheme2 = (RadioButton) findViewById(R.id.theme2_checkbox);
		checkTheme3 = (RadioButton) findViewById(R.id.theme3_checkbox);
		checkTheme4 = (RadioButton) findViewById(R.id.theme4_checkbox);
		checkTheme5 = (RadioButton) findViewById(R.id.theme5_checkbox);
		checkTheme6 = (RadioButton) findViewById(R.id.theme6_checkbox);
		checkTheme7 = (RadioButton) findViewById(R.id.theme7_checkbox);
		checkTheme8 = (RadioButton) findViewById(R.id.theme8_checkbox);
		checkTheme9 = (RadioButton) findViewById(R.id.theme9_checkbox);
		checkTheme10 = (RadioButton) findViewById(R.id.theme10_checkbox);
		parentView = (ScrollView) findViewById(R.id.parent);

		// Passes false so that merely displaying the loaded theme does not write it straight back
		// to preferences.
		setCheckedTheme(false);

		TextView theme1 = (TextView) findViewById(R.id.theme1);
		TextView theme2 = (TextView) findViewById(R.id.theme2);
		TextView theme3 = (TextView) findViewById(R.id.theme3);
		TextView theme4 = (TextView) findViewById(R.id.theme4);
		TextView theme5 = (TextView) findViewById(R.id.theme5);
		TextView theme6 = (TextView) findViewById(R.id.theme6);
		TextView theme7 = (TextView) findViewById(R.id.theme7);
		TextView theme8 = (TextView) findViewById(R.id.theme8);
		TextView theme9 = (TextView) findViewById(R.id.theme9);
		TextView theme10 = (TextView) findViewById(R.id.theme10);

		// Each radio listener and each label listener does the same work. They differ only in the
		// id table used: getPosition for radios and getPositionText for labels.
		checkTheme1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				// Example: tapping theme3_checkbox gives 3 from getPosition. Theme 3 becomes
				// current, radio 3 alone is checked, the background takes R.color.theme3, and 3 is
				// written under Constants.THEME.
				Constants.selectedTheme = getPosition(viewId);
				setCheckedTheme(true);

			}
		});
		theme1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				// Tapping the label selects the same theme as its radio, through the label id
				// table.
				Constants.selectedTheme = getPositionText(viewId);
				setCheckedTheme(true);

			}
		});

		checkTheme2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPosition(viewId);
				setCheckedTheme(true);

			}
		});

		theme2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPositionText(viewId);
				setCheckedTheme(true);

			}
		});

		checkTheme3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPosition(viewId);
				setCheckedTheme(true);

			}
		});
		theme3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPositionText(viewId);
				setCheckedTheme(true);

			}
		});

		checkTheme4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPosition(viewId);
				setCheckedTheme(true);

			}
		});
		theme4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPositionText(viewId);
				setCheckedTheme(true);

			}
		});

		checkTheme5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPosition(viewId);
				setCheckedTheme(true);
			}
		});

		theme5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPositionText(viewId);
				setCheckedTheme(true);

			}
		});
		checkTheme6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPosition(viewId);
				setCheckedTheme(true);

			}
		});
		theme6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPositionText(viewId);
				setCheckedTheme(true);

			}
		});

		checkTheme7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPosition(viewId);
				setCheckedTheme(true);

			}
		});
		theme7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPositionText(viewId);
				setCheckedTheme(true);

			}
		});

		checkTheme8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPosition(viewId);
				setCheckedTheme(true);

			}
		});
		theme8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPositionText(viewId);
				setCheckedTheme(true);

			}
		});

		checkTheme9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPosition(viewId);
				setCheckedTheme(true);

			}
		});
		theme9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPositionText(viewId);
				setCheckedTheme(true);

			}
		});

		// The tenth pair is wired the same way. Adding a theme needs a new radio and label pair
		// here, a case in both id tables and a case in setCheckedTheme.
		checkTheme10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPosition(viewId);
				setCheckedTheme(true);

			}
		});
		theme10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				Constants.selectedTheme = getPositionText(viewId);
				setCheckedTheme(true);

			}
		});
	}

	/**
	 * Maps a radio id to its theme number from 1 to 10. Any other id matches no case and keeps the
	 * initial 1, so an unknown view selects theme 1 rather than failing.
	 */
	protected int getPosition(int viewId) {
		int check = 1;
		switch (viewId) {
		case R.id.theme1_checkbox:
			check = 1;
			break;
		case R.id.theme2_checkbox:
			check = 2;
			break;
		case R.id.theme3_checkbox:
			check = 3;
			break;
		case R.id.theme4_checkbox:
			check = 4;
			break;
		case R.id.theme5_checkbox:
			check = 5;
			break;
		case R.id.theme6_checkbox:
			check = 6;
			break;
		case R.id.theme7_checkbox:
			check = 7;
			break;
		case R.id.theme8_checkbox:
			check = 8;
			break;
		case R.id.theme9_checkbox:
			check = 9;
			break;
		case R.id.theme10_checkbox:
			check = 10;
			break;
		}
		return check;

	}

	/**
	 * The same mapping for the label ids. The two tables must stay in step so that a radio and its
	 * label give the same number.
	 */
	protected int getPositionText(int viewId) {
		int check = 1;
		switch (viewId) {
		case R.id.theme1:
			check = 1;
			break;
		case R.id.theme2:
			check = 2;
			break;
		case R.id.theme3:
			check = 3;
			break;
		case R.id.theme4:
			check = 4;
			break;
		case R.id.theme5:
			check = 5;
			break;
		case R.id.theme6:
			check = 6;
			break;
		case R.id.theme7:
			check = 7;
			break;
		case R.id.theme8:
			check = 8;
			break;
		case R.id.theme9:
			check = 9;
			break;
		case R.id.theme10:
			check = 10;
			break;
		}
		return check;

	}

	private void setCheckedTheme(boolean needToWrite) {

		// Only values 1 to 10 match a case. Any other value leaves every radio and the background
		// unchanged, yet it is still written when needToWrite is true.
		switch (Constants.selectedTheme) {
		// Every case checks exactly one radio and unchecks the other nine, so only the current
		// theme ever appears selected.
		case 1:
			checkTheme1.setChecked(true);
			parentView
					.setBackgroundColor(getResources().getColor(R.color.theme1));
			checkTheme2.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			checkTheme8.setChecked(false);
			checkTheme9.setChecked(false);
			checkTheme10.setChecked(false);
			break;
		case 2:
			parentView
					.setBackgroundColor(getResources().getColor(R.color.theme2));
			checkTheme1.setChecked(false);
			checkTheme2.setChecked(true);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			checkTheme8.setChecked(false);
			checkTheme9.setChecked(false);
			checkTheme10.setChecked(false);
			break;
		case 3:
			parentView
					.setBackgroundColor(getResources().getColor(R.color.theme3));
			checkTheme1.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme3.setChecked(true);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			checkTheme8.setChecked(false);
			checkTheme9.setChecked(false);
			checkTheme10.setChecked(false);
			break;
		case 4:
			parentView
					.setBackgroundColor(getResources().getColor(R.color.theme4));
			checkTheme1.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(true);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			checkTheme8.setChecked(false);
			checkTheme9.setChecked(false);
			checkTheme10.setChecked(false);
			break;
		case 5:
			parentView
					.setBackgroundColor(getResources().getColor(R.color.theme5));
			checkTheme1.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(true);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			checkTheme8.setChecked(false);
			checkTheme9.setChecked(false);
			checkTheme10.setChecked(false);
			break;
		case 6:
			parentView
					.setBackgroundColor(getResources().getColor(R.color.theme6));
			checkTheme1.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(true);
			checkTheme7.setChecked(false);
			checkTheme8.setChecked(false);
			checkTheme9.setChecked(false);
			checkTheme10.setChecked(false);
			break;
		case 7:
			parentView
					.setBackgroundColor(getResources().getColor(R.color.theme7));
			checkTheme1.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(true);
			checkTheme8.setChecked(false);
			checkTheme9.setChecked(false);
			checkTheme10.setChecked(false);
			break;
		case 8:
			parentView
					.setBackgroundColor(getResources().getColor(R.color.theme8));
			checkTheme1.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			checkTheme8.setChecked(true);
			checkTheme9.setChecked(false);
			checkTheme10.setChecked(false);
			break;
		case 9:
			parentView
					.setBackgroundColor(getResources().getColor(R.color.theme9));
			checkTheme1.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			checkTheme8.setChecked(false);
			checkTheme9.setChecked(true);
			checkTheme10.setChecked(false);
			break;
		case 10:
			parentView.setBackgroundColor(getResources().getColor(
					R.color.theme10));
			checkTheme1.setChecked(false);
			checkTheme2.setChecked(false);
			checkTheme3.setChecked(false);
			checkTheme4.setChecked(false);
			checkTheme5.setChecked(false);
			checkTheme6.setChecked(false);
			checkTheme7.setChecked(false);
			checkTheme8.setChecked(false);
			checkTheme9.setChecked(false);
			checkTheme10.setChecked(true);
			break;
		}
		// Writes after the views are updated. The value written is Constants.selectedTheme, not
		// anything read back from the views.
		if (needToWrite) {
			writeSharedPreference();
		}
	}

	private void writeSharedPreference() {
		// Lets the write work even if it runs before onCreate has opened the preferences.
		if (preference == null) {
			preference = getSharedPreferences(Constants.HEXAGON_PREF,
					MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = preference.edit();
		editor.putInt(Constants.THEME, Constants.selectedTheme);
		// commit writes synchronously before returning, so the new theme is stored by the time the
		// click handler finishes.
		editor.commit();
	}

	private void getSharedPreferenceValue() {
		if (preference == null) {
			preference = getSharedPreferences(Constants.HEXAGON_PREF,
					MODE_PRIVATE);
		}
		// The current in-memory value is the default, so when nothing is stored yet the theme
		// already in Constants.selectedTheme is kept. Example: with nothing stored and
		// selectedTheme at 4, the result is 4.
		Constants.selectedTheme = preference.getInt(Constants.THEME,
				Constants.selectedTheme);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The same right-slide exit used on the other screens.
		this.overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_right_out);
	}
}

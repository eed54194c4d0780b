/*
 * Tests theme picking under Robolectric. ThemeSettings is expected to offer ten themes, each with
 * a radio button and a label, and assertPicked checks the checked button, the parent's colour and
 * the saved THEME value together. In the three arrays, theme N sits at index N - 1.
 * Constants.selectedTheme is reset to 1 before each test, so a value left in the static cannot
 * pass for a stored one.
 */
package com.lorrenor.game.hexagon.game;

import static com.lorrenor.game.hexagon.game.HexagonGameTest.startNext;
import static com.lorrenor.game.hexagon.game.HexagonGameTest.targetAndroid7;
import static com.lorrenor.game.hexagon.game.HexagonGameTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
	private static final int[] BUTTONS = { R.id.theme1_checkbox, R.id.theme2_checkbox, R.id.theme3_checkbox,
			R.id.theme4_checkbox, R.id.theme5_checkbox, R.id.theme6_checkbox, R.id.theme7_checkbox,
			R.id.theme8_checkbox, R.id.theme9_checkbox, R.id.theme10_checkbox };
	private static final int[] LABELS = { R.id.theme1, R.id.theme2, R.id.theme3, R.id.theme4, R.id.theme5,
			R.id.theme6, R.id.theme7, R.id.theme8, R.id.theme9, R.id.theme10 };
	private static final int[] COLORS = { R.color.theme1, R.color.theme2, R.color.theme3, R.color.theme4,
			R.color.theme5, R.color.theme6, R.color.theme7, R.color.theme8, R.color.theme9, R.color.theme10 };

	@Before
	public void noThemeInMemory() {
		Constants.selectedTheme = 1;
	}

	@Test
	public void aPickedThemePaintsTheOtherScreensAndStaysPicked() {
		targetAndroid7();
		MemoryGameOptions menu = Robolectric.buildActivity(MemoryGameOptions.class).setup().get();
		menu.findViewById(R.id.layout2).performClick();
		Activity themes = startNext(menu);
		themes.findViewById(R.id.theme4_checkbox).performClick();
		assertPicked(themes, 4);
		themes.findViewById(R.id.theme7).performClick();
		assertPicked(themes, 7);

		Constants.selectedTheme = 1; // only the stored theme is left
		// SelectPlayer is expected to paint its parent in theme 7's colour, and a new
		// ThemeSettings to show 7 picked, both from the stored value alone.
		assertEquals(color(menu, 7), background(Robolectric.buildActivity(SelectPlayer.class).setup().get()));
		assertPicked(Robolectric.buildActivity(ThemeSettings.class).setup().get(), 7);
	}

	@Test
	public void theLabelAndTheButtonOfANumberPickTheSameTheme() {
		targetAndroid7();
		Activity themes = Robolectric.buildActivity(ThemeSettings.class).setup().get();
		// Labels go up from 1 while buttons go down from 10, so each step picks two themes; for
		// example, n = 3 picks theme 3 by label and then theme 8 by button.
		for (int n = 1; n <= 10; n++) {
			themes.findViewById(LABELS[n - 1]).performClick();
			assertPicked(themes, n);
			themes.findViewById(BUTTONS[10 - n]).performClick();
			assertPicked(themes, 11 - n);
		}
	}

	@Test
	public void settingsChangedShowsTheThemeItsTextAndItsDialog() {
		Activity themes = Robolectric.buildActivity(ThemeSettings.class).setup().get();
		// Theme 3 is stored first, so SettingsChanged, built afterwards, is expected to paint
		// itself in theme 3's colour.
		themes.findViewById(R.id.theme3).performClick();

		SettingsChanged changed = Robolectric.buildActivity(SettingsChanged.class).setup().get();
		assertEquals(color(changed, 3), background(changed));
		// Message 2 is sent to the screen's updateTime handler, and the main looper is idled so
		// the message is handled before text1 is read.
		changed.updateTime.sendEmptyMessage(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(changed.getString(R.string.theme_changed), text(changed, R.id.text1));

		// createCustomDialog is called before showDialog with the screen's CREATE id; the latest
		// dialog must then be showing with the laoding title.
		changed.createCustomDialog();
		changed.showDialog(changed.CREATE);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(changed.getString(R.string.laoding), shadowOf(dialog).getTitle().toString());
	}

	/** Exactly the button of theme n is checked, the background is its colour, and it is saved. */
	private static void assertPicked(Activity themes, int n) {
		// All ten buttons are checked, so a second checked button fails just as a missing check
		// does.
		for (int i = 1; i <= 10; i++) {
			assertEquals("theme " + i, i == n, ((RadioButton) themes.findViewById(BUTTONS[i - 1])).isChecked());
		}
		assertEquals(color(themes, n), background(themes));
		// The default of 0 lies outside 1 to 10, so a theme that was never saved fails.
		assertEquals(n, themes.getSharedPreferences(Constants.HEXAGON_PREF, Activity.MODE_PRIVATE)
				.getInt(Constants.THEME, 0));
	}

	private static int color(Activity activity, int theme) {
		return activity.getResources().getColor(COLORS[theme - 1]);
	}

	private static int background(Activity activity) {
		// setBackgroundColor leaves a ColorDrawable, so any other background makes this cast
		// throw.
		return ((ColorDrawable) activity.findViewById(R.id.parent).getBackground()).getColor();
	}
}

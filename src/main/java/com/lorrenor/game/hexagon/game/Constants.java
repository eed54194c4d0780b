package com.lorrenor.game.hexagon.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Preference and intent keys shared by the screens, and the theme that paints them.
 */
public class Constants {
	public static final String HEXAGON_PREF = "HEXAGON_PREF";
	public static final String PLAYER_TYPE = "PLAYER_TYPE";
	public static final String WHO_LOST = "WHO_LOST";
	public static final String WHOSE_TURN = "WHOSE_TURN";
	public static final String PLAYER1_NAME = "PLAYER1_NAME";
	public static final String PLAYER2_NAME = "PLAYER2_NAME";
	public static final String GAME_PATH = "GAME_PATH";
	public static final String THEME = "THEME";

	// Current theme, 1 to 10; the fallback when no theme is stored
	public static int selectedTheme = 1;

	// Theme N is painted with THEME_COLORS[N - 1], the colour ThemeSettings shows for it
	private static final int[] THEME_COLORS = { R.color.theme1, R.color.theme2,
			R.color.theme3, R.color.theme4, R.color.theme5, R.color.theme6,
			R.color.theme7, R.color.theme8, R.color.theme9, R.color.theme10 };

	/**
	 * Paints the view with the stored theme. As in ThemeSettings, a value outside 1 to 10 changes
	 * nothing.
	 */
	public static void setCustomTheme(View view, Context context) {
		SharedPreferences preference = context.getSharedPreferences(
				HEXAGON_PREF, Context.MODE_PRIVATE);
		// The saved theme overrides the static one, which is only the default, so without a save
		// the theme set earlier in this process stays.
		selectedTheme = preference.getInt(THEME, selectedTheme);
		// Without this check a value of 0 or 11 would index outside THEME_COLORS and throw.
		if (selectedTheme >= 1 && selectedTheme <= THEME_COLORS.length) {
			view.setBackgroundColor(context.getResources().getColor(
					THEME_COLORS[selectedTheme - 1]));
		}
	}

	/**
	 * Same effect as setCustomTheme.
	 */
	public static void setCustomThemeBackground1(View view, Context context) {
		setCustomTheme(view, context);
	}
}

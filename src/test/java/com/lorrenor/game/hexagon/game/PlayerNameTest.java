/*
 * Tests the name step under Robolectric. SelectPlayer's two buttons are expected to open
 * PlayerName only while a needed name is missing from the preferences, and PlayerName to refuse an
 * empty name. Every launched screen is built through startNext, and startedGameTurn presses Start
 * in the launched game and reads its turn text.
 */
package com.lorrenor.game.hexagon.game;

import static com.lorrenor.game.hexagon.game.HexagonGameTest.startNext;
import static com.lorrenor.game.hexagon.game.HexagonGameTest.targetAndroid7;
import static com.lorrenor.game.hexagon.game.HexagonGameTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerNameTest {

	@Test
	public void namesAreAskedOnceThenTheGameStartsWithThem() {
		// This is set before any screen is built, so every preference use below runs with that
		// target.
		targetAndroid7();
		SelectPlayer select = Robolectric.buildActivity(SelectPlayer.class).setup().get();

		// The one-player choice is expected to show only the first name field.
		select.findViewById(R.id.layout1).performClick();
		Activity name = startNext(select);
		assertEquals(View.GONE, name.findViewById(R.id.edit_text2).getVisibility());
		((EditText) name.findViewById(R.id.edit_text1)).setText("Ann");
		name.findViewById(R.id.set).performClick();
		assertEquals("Turn: Ann", startedGameTurn(name));

		// For two players, player 1's saved name is expected to be prefilled, so only Bob has to
		// be typed.
		select.findViewById(R.id.layout2).performClick();
		name = startNext(select);
		assertEquals("Ann", text(name, R.id.edit_text1));
		((EditText) name.findViewById(R.id.edit_text2)).setText("Bob");
		name.findViewById(R.id.set).performClick();
		Intent game = shadowOf(name).peekNextStartedActivity();
		assertEquals("Bob", game.getStringExtra(Constants.PLAYER2_NAME));
		assertEquals(2, game.getIntExtra(Constants.PLAYER_TYPE, 0));
		assertEquals("Turn: Ann", startedGameTurn(name));

		// Both names are now saved, so each choice must start the game directly, with no name
		// screen in between.
		select.findViewById(R.id.layout1).performClick();
		assertEquals("Turn: Ann", startedGameTurn(select));
		select.findViewById(R.id.layout2).performClick();
		game = shadowOf(select).peekNextStartedActivity();
		assertEquals("Bob", game.getStringExtra(Constants.PLAYER2_NAME));
		assertEquals("Turn: Ann", startedGameTurn(select));
	}

	@Test
	public void anEmptyNameIsRefused() {
		// Type 2 with player 1 given but player 2 left empty: Set must show the toast, start
		// nothing and save no name at all, not even player 1's.
		Intent intent = new Intent().putExtra(Constants.PLAYER_TYPE, 2).putExtra(Constants.PLAYER1_NAME, "Ann");
		Activity name = Robolectric.buildActivity(PlayerName.class, intent).setup().get();
		name.findViewById(R.id.set).performClick();
		assertEquals(name.getString(R.string.valid_name), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(name).getNextStartedActivity());
		assertFalse(name.getSharedPreferences(Constants.HEXAGON_PREF, Activity.MODE_PRIVATE)
				.contains(Constants.PLAYER1_NAME));
	}

	/** Starts the game that the screen started, and tells whose turn it shows once started. */
	private static String startedGameTurn(Activity from) {
		Activity game = startNext(from);
		// This fails when the screen started something other than the game, such as the name
		// screen again.
		assertEquals(HexagonActivity.class, game.getClass());
		game.findViewById(R.id.start).performClick();
		return text(game, R.id.start_text);
	}
}

/*
 * Plays whole games through touch gestures under Robolectric. startGame saves names and builds
 * HexagonActivity. draw turns a line between two grid dots into down, move and up events through
 * touch, then redraws. phoneMoves runs the main looper past the phone's delay. startNext builds
 * whichever activity was started last, so result screens can be read. The turn text, mWhoseTurn
 * and the next started activity are the state the tests observe.
 */
package com.lorrenor.game.hexagon.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game played by touches on the real screen. Robolectric draws nothing by itself, so after
 * each gesture the test draws the view, as the screen would.
 */
@RunWith(RobolectricTestRunner.class)
public class HexagonGameTest {

	// Lines as {row, column, row, column} of their two dots
	private static final int[] TOP_0 = { 0, 3, 0, 4 }, TOP_2 = { 0, 3, 1, 2 }, TOP_3 = { 0, 4, 1, 5 },
			UL_5 = { 2, 0, 1, 1 }, TOP_UL_6 = { 2, 3, 1, 2 }, TOP_CENTRE_7 = { 2, 3, 2, 4 },
			TOP_UR_8 = { 2, 4, 1, 5 };

	@Test
	public void onePlayerAgainstThePhone() {
		HexagonActivity game = startGame(1, "Ann", null);
		TextView turn = game.findViewById(R.id.start_text);
		assertFalse("touches wait for Start", draw(game, TOP_2));
		game.findViewById(R.id.start).performClick();
		assertEquals("Turn: Ann", turn.getText().toString());

		assertTrue(draw(game, TOP_2));
		assertEquals(game.getString(R.string.my_mobile_turn), turn.getText().toString());
		assertFalse("the phone's turn ignores touches", draw(game, TOP_3));
		phoneMoves(game); // the top line (0,3)-(0,4)
		assertEquals("Turn: Ann", turn.getText().toString());
		draw(game, TOP_3);
		phoneMoves(game); // (2,0)-(1,1)
		draw(game, TOP_UL_6);
		phoneMoves(game); // (2,3)-(2,4)
		// Five of the top hexagon's six lines are drawn, so no result screen may have started yet.
		assertNull(shadowOf(game).getNextStartedActivity());

		draw(game, TOP_UR_8); // closes the top hexagon with the phone's two lines
		Activity result = startNext(game);
		assertEquals(game.getString(R.string.lost_message), text(result, R.id.level_completed));
	}

	/**
	 * The turn text alternates Ann, Bob over five lines, so the sixth line, TOP_UR_8, is Bob's;
	 * closing the top hexagon with it makes Ann the winner.
	 */
	@Test
	public void twoPlayersAlternateAndTheOtherWins() {
		HexagonActivity game = startGame(2, "Ann", "Bob");
		TextView turn = game.findViewById(R.id.start_text);
		game.findViewById(R.id.start).performClick();
		int[][] lines = { TOP_2, TOP_0, TOP_3, TOP_UL_6, TOP_CENTRE_7 };
		for (int i = 0; i < lines.length; i++) {
			assertEquals(i % 2 == 0 ? "Turn: Ann" : "Turn: Bob", turn.getText().toString());
			draw(game, lines[i]);
		}
		draw(game, TOP_UR_8); // Bob closes the top hexagon
		assertEquals("Ann won!", text(startNext(game), R.id.level_completed));
	}

	@Test
	public void playAgainStartsTheOtherSideAndBackOpensTheMenu() {
		// A one-player result with WHO_LOST true is expected to show the won message.
		targetAndroid7();
		Intent won = new Intent().putExtra(Constants.PLAYER_TYPE, 1).putExtra(Constants.WHO_LOST, true);
		PuzzleSolved result = Robolectric.buildActivity(PuzzleSolved.class, won).setup().get();
		saveNames("Ann", null); // after: Android checks the mode only where the file is opened first
		assertEquals(result.getString(R.string.won_message), text(result, R.id.level_completed));

		// Play again is expected to finish the result screen and start the game with the stored
		// turn flipped, so the phone moves first and Ann's turn follows its line.
		result.findViewById(R.id.next_level).performClick();
		assertTrue(result.isFinishing());
		HexagonActivity game = (HexagonActivity) startNext(result);
		TextView turn = game.findViewById(R.id.start_text);
		game.findViewById(R.id.start).performClick();
		assertEquals(game.getString(R.string.my_mobile_turn), turn.getText().toString());
		phoneMoves(game);
		assertEquals("Turn: Ann", turn.getText().toString());

		// A fresh result screen checks that Back opens the menu rather than returning to the
		// finished game.
		result = Robolectric.buildActivity(PuzzleSolved.class, won).setup().get();
		result.onBackPressed();
		assertEquals(MemoryGameOptions.class.getName(),
				shadowOf(result).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aBoardMadeInCodeDrawsAndTakesALine() {
		HexagonActivity game = startGame(2, "Ann", "Bob");
		game.findViewById(R.id.start).performClick();
		HexagonView view = new HexagonView(game);
		view.addInstance(game);
		view.layout(0, 0, 320, 470);
		touch(view, MotionEvent.ACTION_DOWN, 0, 3);
		touch(view, MotionEvent.ACTION_MOVE, 0, 4);
		touch(view, MotionEvent.ACTION_UP, 0, 4);
		redraw(view);
		assertEquals(2, game.mWhoseTurn);
	}

	@Test
	public void linesJoinOnlyNeighbouringDotsOnceAndUsedUpDotsStartNone() {
		HexagonActivity game = startGame(2, "Ann", "Bob");
		HexagonView view = game.findViewById(R.id.myView);
		game.findViewById(R.id.start).performClick();

		draw(game, new int[] { 0, 3, 2, 3 }); // not neighbours
		touch(view, MotionEvent.ACTION_DOWN, 0, 3.5f); // between two dots
		touch(view, MotionEvent.ACTION_UP, 0, 3.5f);
		redraw(view);
		assertEquals(1, game.mWhoseTurn);

		draw(game, TOP_0);
		assertEquals(2, game.mWhoseTurn);
		draw(game, new int[] { 0, 4, 0, 3 }); // the same line again
		assertEquals(2, game.mWhoseTurn);

		// Once TOP_0 and TOP_2 are drawn, (0,3) has no free line left, while (1,2) still has one
		// towards (1,1).
		draw(game, TOP_2); // (0,3) is used up
		touch(view, MotionEvent.ACTION_DOWN, 1, 2);
		assertTrue("a dot with a free line starts a drag", touch(view, MotionEvent.ACTION_MOVE, 1, 1));
		touch(view, MotionEvent.ACTION_UP, 1, 1);
		redraw(view);
		touch(view, MotionEvent.ACTION_DOWN, 0, 3);
		assertFalse("a used-up dot ends its gesture", touch(view, MotionEvent.ACTION_MOVE, 1, 2));
	}

	@Test
	public void aSharedLineClosesTwoHexagonsAndEndsTheGameOnce() {
		HexagonActivity game = startGame(2, "Ann", "Bob");
		game.findViewById(R.id.start).performClick();
		int[][] lines = { TOP_0, TOP_2, TOP_3, TOP_UL_6, TOP_UR_8, { 3, 2, 2, 3 }, { 3, 5, 2, 4 },
				{ 4, 3, 3, 2 }, { 4, 3, 4, 4 }, { 4, 4, 3, 5 } };
		for (int[] line : lines) {
			draw(game, line);
		}
		assertNull(shadowOf(game).getNextStartedActivity());
		draw(game, TOP_CENTRE_7); // the eleventh line: Ann's
		assertEquals("Bob won!", text(startNext(game), R.id.level_completed));
		redraw(game.findViewById(R.id.myView));
		assertNull("one result only", shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void thePhoneTakesALineThatClosesNoHexagon() {
		HexagonActivity game = startGame(2, "Ann", "Bob");
		game.findViewById(R.id.start).performClick();
		for (int[] line : new int[][] { TOP_2, TOP_3, TOP_UL_6, TOP_CENTRE_7, TOP_UR_8 }) {
			draw(game, line);
		}
		HexagonView view = game.findViewById(R.id.myView);
		view.getAutoDrawPath(); // for Bob: its first choice, the top line, would close the top
		redraw(view);
		// The phone's line closed nothing, so no result has started, and the turn went back to
		// Ann.
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals(1, game.mWhoseTurn);
		draw(game, UL_5); // the phone took it
		assertEquals(1, game.mWhoseTurn);
		draw(game, TOP_0); // still free: Ann closes the top
		assertEquals("Bob won!", text(startNext(game), R.id.level_completed));
	}

	@Test
	public void thePhoneGivesUpWhenEveryLineClosesAHexagon() {
		HexagonActivity game = startGame(2, "Ann", "Bob");
		game.findViewById(R.id.start).performClick();
		// All lines but one of each hexagon: (2,3)-(2,4) for the top and centre ones, the outer
		// (2,0)-(1,1), (1,5)-(1,6), (5,1)-(4,0), (6,3)-(6,4) and (5,5)-(5,6) for the others
		int[][] lines = { TOP_0, TOP_2, TOP_3, TOP_UL_6, TOP_UR_8, { 1, 1, 1, 2 }, { 3, 1, 2, 0 },
				{ 3, 1, 3, 2 }, { 3, 2, 2, 3 }, { 3, 5, 2, 4 }, { 4, 3, 3, 2 }, { 4, 3, 4, 4 },
				{ 4, 4, 3, 5 }, { 2, 7, 1, 6 }, { 3, 5, 3, 6 }, { 3, 6, 2, 7 }, { 4, 0, 3, 1 },
				{ 5, 1, 5, 2 }, { 5, 2, 4, 3 }, { 6, 3, 5, 2 }, { 6, 4, 5, 5 }, { 5, 5, 4, 4 },
				{ 4, 7, 3, 6 }, { 5, 6, 4, 7 } };
		for (int[] line : lines) {
			draw(game, line);
		}
		assertNull(shadowOf(game).getNextStartedActivity());
		((HexagonView) game.findViewById(R.id.myView)).getAutoDrawPath();
		Intent result = shadowOf(game).getNextStartedActivity();
		assertTrue("side 2 gave up", result.getBooleanExtra(Constants.WHO_LOST, false));
	}

	/** Android 7 and later refuse world-readable preferences to apps that target them. */
	static void targetAndroid7() {
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
	}

	/**
	 * Writing a null name removes that key, so a later read falls back to its default.
	 */
	static void saveNames(String player1, String player2) {
		RuntimeEnvironment.getApplication()
				.getSharedPreferences(Constants.HEXAGON_PREF, Activity.MODE_PRIVATE).edit()
				.putString(Constants.PLAYER1_NAME, player1).putString(Constants.PLAYER2_NAME, player2)
				.commit();
	}

	/** Starts a game the way SelectPlayer does, with the names saved as PlayerName saves them. */
	private static HexagonActivity startGame(int type, String player1, String player2) {
		// No GAME_PATH extra is given, so HexagonActivity reads the names from the intent; setup
		// runs create, start and resume.
		saveNames(player1, player2);
		Intent intent = new Intent().putExtra(Constants.PLAYER_TYPE, type)
				.putExtra(Constants.PLAYER1_NAME, player1).putExtra(Constants.PLAYER2_NAME, player2);
		return Robolectric.buildActivity(HexagonActivity.class, intent).setup().get();
	}

	/** Starts the activity that the given one started last, as Android would. */
	static Activity startNext(Activity from) {
		// getNextStartedActivity also takes the intent off the shadow's queue, so each started
		// screen is returned once, and a later call gives null until something new starts.
		Intent next = shadowOf(from).getNextStartedActivity();
		try {
			return Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
					.setup().get();
		} catch (ClassNotFoundException e) {
			// An unloadable class name fails the test instead of returning null.
			throw new AssertionError(e);
		}
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Drags from one dot to the other and lifts; true when the view took the whole gesture. */
	private static boolean draw(HexagonActivity game, int[] line) {
		HexagonView view = game.findViewById(R.id.myView);
		// The non-short-circuit & sends all three events even when an earlier one is refused, so a
		// refused down still gets its move and up.
		boolean taken = touch(view, MotionEvent.ACTION_DOWN, line[0], line[1])
				& touch(view, MotionEvent.ACTION_MOVE, line[2], line[3])
				& touch(view, MotionEvent.ACTION_UP, line[2], line[3]);
		redraw(view);
		return taken;
	}

	private static void phoneMoves(HexagonActivity game) {
		// Two seconds is past the 700 ms DEVICE_DELAY, so the posted phone move runs before the
		// redraw.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		redraw(game.findViewById(R.id.myView));
	}

	private static boolean touch(View view, int action, float row, float column) {
		// The test splits the width into 8 columns and the height, less 5 pixels at each end, into
		// 7 rows, then aims at a cell's centre. For example, on a 320 by 470 view, dot (0,3) is at
		// x = 3.5 * 40 = 140 and y = 5 + 0.5 * 460 / 7 ≈ 37.9.
		float x = (column + 0.5f) * view.getWidth() / 8;
		float y = 5 + (row + 0.5f) * (view.getHeight() - 10) / 7;
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		boolean taken = view.dispatchTouchEvent(event);
		event.recycle();
		return taken;
	}

	private static void redraw(View view) {
		// The view must have a non-zero size, because createBitmap throws for a width or height of
		// 0.
		view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888)));
	}
}

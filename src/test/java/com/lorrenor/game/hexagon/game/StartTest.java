/*
 * Starts the app from the launch intent the package manager resolves for it, builds that activity,
 * and checks that its first and second buttons open SelectPlayer and ThemeSettings. The printed
 * line shows the launched class, the app name and both button labels.
 */
package com.lorrenor.game.hexagon.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, as the README's start command runs it: the launcher entry opens the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensMenuWhoseButtonsOpenPlayAndThemes() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launched class is read from the launcher entry rather than named in the test, so the
		// test follows whichever activity that entry declares.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

		Button play = menu.findViewById(R.id.layout1);
		Button themes = menu.findViewById(R.id.layout2);
		System.out.println("Started " + launcher.getSimpleName() + ": " + app.getString(R.string.app_name)
				+ " menu [" + play.getText() + "] [" + themes.getText() + "]");

		play.performClick();
		assertEquals(SelectPlayer.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		themes.performClick();
		assertEquals(ThemeSettings.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}

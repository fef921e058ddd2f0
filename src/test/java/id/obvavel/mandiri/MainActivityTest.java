/*
 * Uses Robolectric to check that the package's launch intent opens MainActivity with the splash
 * theme and app label declared, and that after setup the activity's theme has moved off the splash
 * background.
 */
package id.obvavel.mandiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityUnderSplashThenAppTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        Intent launch = packageManager.getLaunchIntentForPackage("id.obvavel.mandiri");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The manifest gives the splash theme, which MainActivity.onCreate replaces before the
        // window is created.
        assertEquals(R.style.Theme_App_SplashScreen, packageManager.getActivityInfo(launch.getComponent(), 0).theme);
        assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);

        // setup drives create, start and resume, so the theme read below is the one set in
        // onCreate.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TypedValue value = new TypedValue();
        // With resolveRefs false, value.data holds the referenced resource id rather than a
        // colour, so it is compared with R.color ids.
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, false);
        assertNotEquals(R.color.splashscreen_background, value.data);
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, false);
        assertEquals(R.color.colorPrimary, value.data);
    }
}

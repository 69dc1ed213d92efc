/*
 * Needs no activity class to be named. Each step resolves its target from the component of the
 * intent it was given: first the package's launcher intent, then the intent the splash recorded.
 */
package com.melneno.satyanusaranen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would, waits out the splash, opens the screen it hands on to and
 * prints that screen's rows. It asserts nothing; run it by name: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * The class is looked up by the intent's component name. An intent without a component fails
     * with NullPointerException, and asSubclass throws ClassCastException for a non-activity.
     */
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Started " + splash.getLocalClassName());
        // Sleeping past the splash's three-second delay lets its hand-off be recorded before it is
        // read.
        Thread.sleep(3500);
        Activity next = start(shadowOf(splash).getNextStartedActivity());
        System.out.println("Then " + next.getLocalClassName() + ", listing:");
        // Assumes the next screen's layout root is a ListView placed directly in the content
        // frame; any other root makes this cast throw.
        ListView list = (ListView) ((ViewGroup) next.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + list.getItemAtPosition(i));
        }
    }
}

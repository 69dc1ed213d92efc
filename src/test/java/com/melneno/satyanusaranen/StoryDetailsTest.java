/*
 * Opens StoryDetails on English stories in folder "1" and checks four things: the toolbar title,
 * the body rendered from HTML, arrow navigation with wrap-around, and the ad view's lifecycle. The
 * tests read the activity's toolBarLayout, contentText, fabRight and fabLeft fields directly, so
 * those fields must stay visible within the package.
 */
package com.melneno.satyanusaranen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StoryDetailsTest {

    /**
     * setup runs create, start and resume. The controller is returned so a test can drive the
     * later lifecycle steps itself.
     */
    private static ActivityController<StoryDetails> open(String position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryDetails.class)
                .putExtra("language", "English").putExtra("position", position)
                .putExtra("folderPosition", "1");
        return Robolectric.buildActivity(StoryDetails.class, intent).setup();
    }

    private static String title(StoryDetails activity) {
        return activity.toolBarLayout.getTitle().toString();
    }

    @Test
    public void showsTitleAndRenderedHtml() {
        StoryDetails activity = open("1").get();
        assertEquals("The Honest Woodcutter", title(activity));
        String text = activity.contentText.getText().toString();
        assertTrue(text.startsWith("A woodcutter dropped his axe"));
        assertTrue(text.contains("offered him a golden axe"));
    }

    @Test
    public void arrowsStepAndWrapAtTheFolderCount() {
        StoryDetails activity = open("1").get();
        activity.fabRight.performClick();
        assertEquals("The Lamp in the Window", title(activity));
        activity.fabLeft.performClick();
        activity.fabLeft.performClick();
        assertEquals("The Promise at the River", title(activity));
        activity.fabRight.performClick();
        assertEquals("The Honest Woodcutter", title(activity));
    }

    @Test
    public void missingStoryLeavesTitleAndText() {
        StoryDetails activity = open("1").get();
        CharSequence text = activity.contentText.getText();
        // Position "5" lies past the four stories, so getData must return false and leave the
        // shown title and text exactly as they were.
        assertFalse(activity.getData(new View(activity), "English", "5", "1"));
        assertEquals("The Honest Woodcutter", title(activity));
        assertEquals(text, activity.contentText.getText());
    }

    @Test
    public void adIsLoadedOnCreateAndDestroyedWithTheActivity() {
        ActivityController<StoryDetails> controller = open("1");
        TextView ad = controller.get().findViewById(R.id.adView);
        assertEquals("Ad", ad.getText().toString());
        // Destroying the activity must reach the AdView; in the stub, that empties the
        // placeholder's text.
        controller.pause().stop().destroy();
        assertEquals("", ad.getText().toString());
    }
}

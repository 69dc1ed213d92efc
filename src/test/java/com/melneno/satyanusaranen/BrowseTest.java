/*
 * Drives the three browsing screens under Robolectric, checking what each list shows and which
 * activity and extras a row tap starts. InsideFolder and Story are built directly from the extras
 * the previous screen would send. The tests therefore depend on the English assets: one folder,
 * "Short Stories", holding four stories. Positions handed on are one-based strings, so tapping row
 * 0 yields "1" and row 1 yields "2".
 */
package com.melneno.satyanusaranen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * The row view is built from the adapter and passed with row as both position and id, which
     * fires the item listener as a real tap would. The result is the intent Robolectric recorded
     * instead of launching; it is null if the tap started nothing.
     */
    private static Intent tap(Activity activity, int listId, int row) {
        ListView list = activity.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainActivityListsLanguagesAndOpensInsideFolder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.languageListView);
        String[] languages = activity.getResources().getStringArray(R.array.languages);
        // The list must hold exactly the resource array's entries, in the same order.
        assertEquals(languages.length, list.getCount());
        assertEquals(languages[0], list.getItemAtPosition(0));

        Intent next = tap(activity, R.id.languageListView, 0);
        assertEquals(InsideFolder.class.getName(), next.getComponent().getClassName());
        assertEquals(languages[0], next.getStringExtra("language"));
    }

    @Test
    public void insideFolderListsFoldersAndOpensStory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsideFolder.class)
                .putExtra("language", "English");
        InsideFolder activity = Robolectric.buildActivity(InsideFolder.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.folderListView);
        assertEquals(1, list.getCount());
        assertEquals("Short Stories", list.getItemAtPosition(0));

        Intent next = tap(activity, R.id.folderListView, 0);
        assertEquals(Story.class.getName(), next.getComponent().getClassName());
        assertEquals("English", next.getStringExtra("language"));
        // InsideFolder passes the tapped folder as a one-based string, so row 0 becomes "1".
        assertEquals("1", next.getStringExtra("position"));
    }

    @Test
    public void storyListsTitlesAndOpensStoryDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Story.class)
                .putExtra("language", "English").putExtra("position", "1");
        Story activity = Robolectric.buildActivity(Story.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.storyListView);
        assertEquals(4, list.getCount());
        assertEquals("The Well Keeper", list.getItemAtPosition(2));

        // Row 1 is the second story, so "position" is "2", and the folder's own "1" is forwarded
        // as "folderPosition".
        Intent next = tap(activity, R.id.storyListView, 1);
        assertEquals(StoryDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("English", next.getStringExtra("language"));
        assertEquals("2", next.getStringExtra("position"));
        assertEquals("1", next.getStringExtra("folderPosition"));
    }
}

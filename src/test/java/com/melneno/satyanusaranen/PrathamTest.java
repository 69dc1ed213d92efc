/*
 * Checks that the Pratham splash starts nothing right away, and that after more than three seconds
 * it has started MainActivity and is finishing.
 */
package com.melneno.satyanusaranen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrathamTest {

    @Test
    public void opensMainActivityAfterThreeSecondsAndFinishes() throws Exception {
        Pratham splash = Robolectric.buildActivity(Pratham.class).setup().get();
        // Peeking leaves the recorded queue untouched, so the later getNextStartedActivity still
        // sees the first start.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Thread.sleep(3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

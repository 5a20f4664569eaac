/*
 * Launches DeclaimerActivity with a MAIN intent and checks in one pass its toolbar title and text.
 * It also checks that the share button starts a chooser wrapping a plain-text SEND intent carrying
 * R.string.share_intent_text, and that the Up item is handled and finishes the activity.
 */
package com.dorvidex.keraladailylotteryresults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeclaimerActivityTest {

    @Test
    public void showsTheDisclaimerSharesItAndGoesBack() {
        ActivityController<DeclaimerActivity> controller = Robolectric.buildActivity(DeclaimerActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup();
        DeclaimerActivity activity = controller.get();
        assertEquals("Disclaimer", activity.binding.toolbar.getTitle().toString());
        TextView text = activity.findViewById(R.id.declaimer_text);
        assertTrue(text.getText().toString().startsWith("The results shown"));

        activity.binding.shareBtn.performClick();
        // getNextStartedActivity returns the intent the shadow activity recorded. The chooser
        // carries the real share intent under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_intent_text), share.getStringExtra(Intent.EXTRA_TEXT));

        // The action bar delivers Up as a menu item with android.R.id.home. onOptionsItemSelected
        // must return true for it and leave the activity finishing.
        MenuItem up = new RoboMenuItem(android.R.id.home);
        assertTrue(activity.onOptionsItemSelected(up));
        assertTrue(activity.isFinishing());
    }
}

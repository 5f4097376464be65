/*
 * Robolectric test that RunInBackgroundActivity shows its vendor hint texts and that the up arrow
 * finishes it.
 */
package com.soltetro.androidqnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunInBackgroundActivityTest {
    @Test
    public void showsVendorHintsAndTheUpArrowFinishes() {
        RunInBackgroundActivity screen = Robolectric.buildActivity(RunInBackgroundActivity.class).setup().get();

        assertEquals("Oppo/Realme/Honor/Huawei", screen.oppoText.getText().toString());
        Spanned hint = (Spanned) screen.vivoHintText.getText();
        assertTrue(hint.toString().startsWith("Enable this app in Autostart manager:\nOpen iManager"));
        // Takes the first StyleSpan; it must cover exactly the word OR, so that word alone is
        // styled.
        StyleSpan bold = hint.getSpans(0, hint.length(), StyleSpan.class)[0];
        assertEquals("OR", hint.subSequence(hint.getSpanStart(bold), hint.getSpanEnd(bold)).toString());

        // The home-as-up display flag shows the up arrow; clicking android.R.id.home is then
        // expected to finish the screen.
        assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}

/*
 * Robolectric tests that drive the mainform activity through its widgets: each test fills the
 * input fields, clicks the calculate button and checks the result text, field errors and toasts.
 * Every test gets a freshly built activity from start, so no state carries between tests. The
 * asserted figures fit 310 hasanas per line read: 2 pages of 15 lines is 30 lines and gives 9300,
 * and 5 lines gives 1550.
 */
package com.zenritro.tube.hasanacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class mainformTest {

    private mainform activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // before any findViewById call.
        activity = Robolectric.buildActivity(mainform.class).setup().get();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private String calculate() {
        // performClick runs the click listener at once, so the result text can be read straight
        // after it.
        activity.findViewById(R.id.calculatehasana).performClick();
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    private String byPages(String pages, String linesPerPage) {
        field(R.id.noofpages).setText(pages);
        field(R.id.typeofquran).setText(linesPerPage);
        return calculate();
    }

    private void chooseLines() {
        ((Spinner) activity.findViewById(R.id.select)).setSelection(1);
        // The spinner's selection callback is posted to the main looper, so the looper must be
        // idled before the lines input is shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsPagesInputsAndLoadsTheBanner() {
        Spinner spinner = activity.findViewById(R.id.select);
        assertEquals("Number of pages You read", spinner.getSelectedItem());
        assertEquals("Number of lines You read", spinner.getAdapter().getItem(1));
        assertEquals(View.VISIBLE, field(R.id.noofpages).getVisibility());
        assertEquals(View.VISIBLE, field(R.id.typeofquran).getVisibility());
        assertEquals(View.GONE, field(R.id.nooflines).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Tnooflines).getVisibility());
        // No toast may appear at startup; a toast only comes from a calculation with wrong
        // figures.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void pagesGiveHasanas() {
        String result = byPages("2", "15");
        assertTrue(result, result.startsWith("IF Allah has accepted your reading"));
        assertTrue(result, result.endsWith("somewhat around 9300"));
        Spanned shown = (Spanned) ((TextView) activity.findViewById(R.id.result)).getText();
        ForegroundColorSpan[] red = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        // 0xFFEE0000 is an opaque red in ARGB, and the first colour span must cover just the
        // number.
        assertEquals(0xFFEE0000, red[0].getForegroundColor());
        assertEquals("9300", shown.subSequence(shown.getSpanStart(red[0]), shown.getSpanEnd(red[0])).toString());
        // Exactly one style span must begin within the first ten characters of the result.
        assertEquals(1, shown.getSpans(0, 10, StyleSpan.class).length);
    }

    @Test
    public void linesModeSwapsInputsAndGivesHasanas() {
        chooseLines();
        assertEquals(View.GONE, field(R.id.noofpages).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Ttypeofquran).getVisibility());
        assertEquals(View.VISIBLE, field(R.id.nooflines).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Tnooflines).getVisibility());
        field(R.id.nooflines).setText("5");
        assertTrue(calculate().endsWith("somewhat around 1550"));
    }

    @Test
    public void badPagesSetTheFieldErrorAndKeepTheResult() {
        // A valid calculation first sets a baseline result, which each bad input must leave
        // unchanged.
        String before = byPages("1", "16");
        for (String pages : new String[] {"", "0", "100"}) {
            // The old error is cleared so that the assertion below sees the error set by this
            // click.
            field(R.id.noofpages).setError(null);
            assertEquals(before, byPages(pages, "15"));
            assertEquals("Invalid number of pages", field(R.id.noofpages).getError().toString());
        }
    }

    @Test
    public void badLinesSetTheLinesFieldError() {
        chooseLines();
        field(R.id.nooflines).setText("0");
        // No calculation ran before this one, so the result is still empty.
        assertEquals("", calculate());
        assertEquals("Invalid number of lines", field(R.id.nooflines).getError().toString());
    }

    @Test
    public void wrongLinesPerPageShowsToastAndKeepsTheResult() {
        String before = byPages("3", "15");
        for (String linesPerPage : new String[] {"14", ""}) {
            // Toasts are reset so that the latest toast can only come from this click.
            ShadowToast.reset();
            assertEquals(before, byPages("3", linesPerPage));
            assertEquals("Please Enter the correct figures", ShadowToast.getTextOfLatestToast());
        }
    }
}

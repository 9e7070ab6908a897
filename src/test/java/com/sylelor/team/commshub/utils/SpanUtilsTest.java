package com.sylelor.team.commshub.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// the spans need a context only, not the app's start-up
@Config(application = Application.class)
public class SpanUtilsTest {

    @Test
    public void boldSpansTheWholeText() {
        Spanned text = (Spanned) SpanUtils.INSTANCE.bold("Team meeting");
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(text.length(), text.getSpanEnd(spans[0]));
    }

    @Test
    public void clickableRunsTheActionOnClick() {
        boolean[] clicked = {false};
        Spanned text = (Spanned) SpanUtils.INSTANCE.clickable("Open", () -> {
            clicked[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        spans[0].onClick(new TextView(RuntimeEnvironment.getApplication()));
        assertTrue(clicked[0]);
    }
}

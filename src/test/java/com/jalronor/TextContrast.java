package com.jalronor;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Whether the texts of a screen can be read on what stands behind them. */
public final class TextContrast {

    /** Every shown text under the view has a contrast of 3:1 or more against the background colour. */
    public static void assertReadable(View view, int background) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            double text = luminance(((TextView) view).getCurrentTextColor()), behind = luminance(background);
            double contrast = (Math.max(text, behind) + 0.05) / (Math.min(text, behind) + 0.05);
            assertTrue(((TextView) view).getText() + " can't be read", contrast >= 3);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertReadable(((ViewGroup) view).getChildAt(i), background);
        }
    }

    private static double luminance(int color) {
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}

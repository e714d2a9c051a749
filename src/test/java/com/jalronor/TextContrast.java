package com.jalronor;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Whether the texts of a screen can be read on what stands behind them. */
public final class TextContrast {

    /**
     * Every shown text under the view has a contrast of the minimum ratio or more against what lies
     * behind it: the solid colour of its own or an enclosing view's background, else the background.
     */
    public static void assertReadable(View view, int background, double minimum) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Drawable own = view.getBackground() == null ? null : view.getBackground().getCurrent();
        if (own instanceof ColorDrawable && Color.alpha(((ColorDrawable) own).getColor()) == 255) {
            background = ((ColorDrawable) own).getColor();
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            double text = luminance(((TextView) view).getCurrentTextColor()), behind = luminance(background);
            double contrast = (Math.max(text, behind) + 0.05) / (Math.min(text, behind) + 0.05);
            assertTrue(((TextView) view).getText() + " can't be read", contrast >= minimum);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertReadable(((ViewGroup) view).getChildAt(i), background, minimum);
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

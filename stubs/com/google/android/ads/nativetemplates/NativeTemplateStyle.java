/*
 * Stand-in for the native template style, built by
 * {@code new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build()}.
 */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/**
 * Keeps only the main background colour, unlike the library's style, which also keeps fonts and
 * other colours.
 */
public class NativeTemplateStyle {
    private final ColorDrawable background;

    private NativeTemplateStyle(ColorDrawable background) {
        this.background = background;
    }

    public ColorDrawable getMainBackgroundColor() {
        return background;
    }

    public static class Builder {
        private ColorDrawable background;

        public Builder withMainBackgroundColor(ColorDrawable background) {
            this.background = background;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(background);
        }
    }
}

/*
 * TextView that sets its typeface from the bundled asset eb.ttf whenever it is inflated from XML.
 */
package com.bralazo.lmdtamazight.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class F extends TextView {
   public F(Context context, AttributeSet attrs) {
        super(context, attrs);
       setTypeface(Typeface.createFromAsset(context.getAssets(), "eb.ttf"));
    }
}

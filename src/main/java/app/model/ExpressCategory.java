package app.model;

import android.content.ContentValues;

/** An expression, shown on the expressions screen. */
public class ExpressCategory extends CardRow {
    public ExpressCategory(ContentValues row) {
        super(row);
    }
}

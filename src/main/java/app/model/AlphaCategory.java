package app.model;

import android.content.ContentValues;

/** A letter of the Tifinagh alphabet. */
public class AlphaCategory extends CardRow {
    public AlphaCategory(ContentValues row) {
        super(row);
    }
}

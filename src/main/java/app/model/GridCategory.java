package app.model;

import android.content.ContentValues;

/** A word of the categories page. */
public class GridCategory extends CardRow {
    public GridCategory(ContentValues row) {
        super(row);
    }
}

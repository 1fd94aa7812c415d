package app.model;

import android.content.ContentValues;

/** An entry of the list page; its sound is raw/f followed by its id. */
public class ListCategory extends SoundRow {
    public ListCategory(ContentValues row) {
        super(row);
    }
}

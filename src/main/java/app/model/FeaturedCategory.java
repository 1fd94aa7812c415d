package app.model;

import android.content.ContentValues;

/** A phrase; its sound is raw/c followed by its id. */
public class FeaturedCategory extends SoundRow {
    public FeaturedCategory(ContentValues row) {
        super(row);
    }
}

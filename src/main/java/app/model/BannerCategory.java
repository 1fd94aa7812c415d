package app.model;

import android.content.ContentValues;

/** A word; its sound is raw/a followed by its id. */
public class BannerCategory extends SoundRow {
    public BannerCategory(ContentValues row) {
        super(row);
    }
}

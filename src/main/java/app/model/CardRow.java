package app.model;

import android.content.ContentValues;

/** A row with a title, an asset image and its text in each language the app offers. */
abstract class CardRow extends TranslatedRow {
    CardRow(ContentValues row) {
        super(row);
    }

    public String getTitle() { return row.getAsString("title"); }
    public String getImage() { return row.getAsString("image"); }
}

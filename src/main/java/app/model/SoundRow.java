package app.model;

import android.content.ContentValues;

/**
 * A row with a sound: its id names the raw sound, getTamazight holds the Tamazight text (column
 * icon), getExtra the favourite flag ("0" or "1"), and one getter per language holds its
 * translation.
 */
abstract class SoundRow extends TranslatedRow {
    SoundRow(ContentValues row) {
        super(row);
    }

    public String getId() { return row.getAsString("id"); }
    public String getTamazight() { return row.getAsString("icon"); }
    public String getExtra() { return row.getAsString("extra"); }
    public void setExtra(String extra) { row.put("extra", extra); }
}

package app.model;

import android.content.ContentValues;

/**
 * A row with a sound: its id names the raw sound, getIcon holds the Tamazight text, getExtra the
 * favourite flag ("0" or "1"), and one getter per language holds its translation.
 */
abstract class SoundRow {
    private final ContentValues row;

    SoundRow(ContentValues row) {
        this.row = row;
    }

    public String getId() { return row.getAsString("id"); }
    public String getIcon() { return row.getAsString("icon"); }
    public String getExtra() { return row.getAsString("extra"); }
    public void setExtra(String extra) { row.put("extra", extra); }
    public String getDescription() { return row.getAsString("english"); }
    public String getColor() { return row.getAsString("french"); }
    public String getCount() { return row.getAsString("german"); }
    public String getTitle() { return row.getAsString("spanish"); }
    public String getPosition() { return row.getAsString("portuguese"); }
    public String getThumbnail() { return row.getAsString("italian"); }
    public String getSubtitle() { return row.getAsString("arabic"); }
    public String getCode() { return row.getAsString("turkish"); }
    public String getLink() { return row.getAsString("chinese"); }
    public String getType() { return row.getAsString("japanese"); }
    public String getParentId() { return row.getAsString("korean"); }
    public String getAlias() { return row.getAsString("russian"); }
}

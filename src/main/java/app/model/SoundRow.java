package app.model;

import android.content.ContentValues;

/**
 * A row with a sound: its id names the raw sound, getTamazight holds the Tamazight text (column
 * icon), getExtra the favourite flag ("0" or "1"), and one getter per language holds its
 * translation.
 */
abstract class SoundRow {
    private final ContentValues row;

    SoundRow(ContentValues row) {
        this.row = row;
    }

    public String getId() { return row.getAsString("id"); }
    public String getTamazight() { return row.getAsString("icon"); }
    public String getExtra() { return row.getAsString("extra"); }
    public void setExtra(String extra) { row.put("extra", extra); }
    public String getEnglish() { return row.getAsString("english"); }
    public String getFrench() { return row.getAsString("french"); }
    public String getGerman() { return row.getAsString("german"); }
    public String getSpanish() { return row.getAsString("spanish"); }
    public String getPortuguese() { return row.getAsString("portuguese"); }
    public String getItalian() { return row.getAsString("italian"); }
    public String getArabic() { return row.getAsString("arabic"); }
    public String getTurkish() { return row.getAsString("turkish"); }
    public String getChinese() { return row.getAsString("chinese"); }
    public String getJapanese() { return row.getAsString("japanese"); }
    public String getKorean() { return row.getAsString("korean"); }
    public String getRussian() { return row.getAsString("russian"); }
}

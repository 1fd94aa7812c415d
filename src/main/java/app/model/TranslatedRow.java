/*
 * Wraps one table row as ContentValues and reads each translation column by its name; subclasses
 * add getters for their own columns over the same map.
 */
package app.model;

import android.content.ContentValues;

/** A row of one of the app's tables, with its text in each language the app offers. */
abstract class TranslatedRow {
    /**
     * Column name to value for one row, shared with the subclasses in this package; a getter for a
     * column the row lacks returns null.
     */
    final ContentValues row;

    TranslatedRow(ContentValues row) {
        this.row = row;
    }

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

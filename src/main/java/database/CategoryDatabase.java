/*
 * Opens lmd.db, creating it on first use by running the asset script one statement at a time. Each
 * table is read into a list of model objects by one generic read that copies every cursor row into
 * its own ContentValues. Favourite changes write the extra column of words or phrases by id, and
 * the favourite getters filter on extra = 1, so a flag set through setFavorite shows up on the
 * next read.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.model.AlphaCategory;
import app.model.BannerCategory;
import app.model.ExpressCategory;
import app.model.FeaturedCategory;
import app.model.GridCategory;
import app.model.ListCategory;

/**
 * The app's lists in SQLite, one table for each kind; the schema and the seed rows come from
 * assets/lmd.sql. Words and phrases carry the favourite flag in their extra column.
 */
public class CategoryDatabase extends SQLiteOpenHelper {
    private final Context context;

    public CategoryDatabase(Context context) {
        // onCreate runs only when lmd.db does not exist yet, so the seed script is applied once
        // per install.
        super(context, "lmd.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("lmd.sql")) {
            // Statements must be separated by a semicolon followed by a newline; pieces that are
            // blank after trimming, such as the text after the last statement, are skipped.
            for (String statement : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // Rethrows the checked IOException as an unchecked one, since onCreate cannot declare
            // it.
            throw new IllegalStateException("assets/lmd.sql can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void setWordFavorite(int flag, String id) {
        setFavorite("words", flag, id);
    }

    public void setPhraseFavorite(int flag, String id) {
        setFavorite("phrases", flag, id);
    }

    private void setFavorite(String table, int flag, String id) {
        ContentValues values = new ContentValues();
        // The flag is stored as an integer so that extra = 1 matches it; for example
        // setWordFavorite(1, "2") makes words row id 2 appear in getFavoriteWords. An id with no
        // row updates nothing and reports no error.
        values.put("extra", flag);
        getWritableDatabase().update(table, values, "id = ?", new String[]{id});
    }

    public List<AlphaCategory> getAlphabet() { return read("alphabet", null, AlphaCategory::new); }
    public List<GridCategory> getCategories() { return read("categories", null, GridCategory::new); }
    public List<ExpressCategory> getExpressions() { return read("expressions", null, ExpressCategory::new); }
    public List<ListCategory> getList() { return read("list", null, ListCategory::new); }
    public List<BannerCategory> getWords() { return read("words", null, BannerCategory::new); }
    public List<FeaturedCategory> getPhrases() { return read("phrases", null, FeaturedCategory::new); }
    public List<BannerCategory> getFavoriteWords() { return read("words", "extra = 1", BannerCategory::new); }
    public List<FeaturedCategory> getFavoritePhrases() { return read("phrases", "extra = 1", FeaturedCategory::new); }

    private <T> List<T> read(String table, String where, Function<ContentValues, T> row) {
        List<T> rows = new ArrayList<>();
        // where is raw SQL, null for every row, and rows come back ordered by rowid. The cursor is
        // closed even if a row constructor throws.
        try (Cursor cursor = getReadableDatabase().query(table, null, where, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                // Each row gets a fresh ContentValues because the model keeps the map it is given.
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                rows.add(row.apply(values));
            }
        }
        return rows;
    }
}

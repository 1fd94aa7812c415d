/*
 * Drives MainActivity under Robolectric against the lmd.db built from the asset script: each test
 * starts the activity, moves the pager to a page and reads the first row of its RecyclerView. The
 * helpers set the page and idle the main looper so that the fragment's view exists before it is
 * read. A CategoryDatabase on the same application context lets tests set favourites beforehand
 * and check the stored flags afterwards. Expected texts are either fixed strings or values read
 * from the seed tables.
 */
package com.bralazo.lmdtamazight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralazo.lmdtamazight.activity.CatexpressActivity;
import com.bralazo.lmdtamazight.activity.WebActivity2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adapters.PhraseAdapter;
import adapters.WordAdapter;
import database.CategoryDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The table behind each page index; pages 5 and 6 show only the favourites of words and
     * phrases, so tests that read them first mark row id 1 as a favourite.
     */
    private static final String[] TABLES = {"alphabet", "categories", "list", "words", "phrases", "words", "phrases"};
    private final Context context = RuntimeEnvironment.getApplication();
    private final CategoryDatabase database = new CategoryDatabase(context);

    @After
    public void closeDatabase() {
        database.close();
    }

    /**
     * Jumps without animation, then idles the main looper so that the pager attaches the page's
     * fragment and builds its view; the fragment is found by its page argument, not by its
     * position in the manager.
     */
    static RecyclerView page(AppCompatActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.requireArguments().getInt("page") == page) {
                return (RecyclerView) fragment.requireView();
            }
        }
        throw new AssertionError("no page " + page);
    }

    static String text(RecyclerView list, int id) {
        // Reads a TextView of the list's first child, so the page must show at least one row.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    private String seed(String table, String column) {
        // Returns the column's value in the first row the query yields, which is the value the
        // matching page is expected to show first.
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT " + column + " FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    private static void menu(AppCompatActivity activity, int item) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        // Idling lets the dialog, the started activity or the stored choice settle before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsEveryListAndFavouritePagesFollowTheStore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("LMD Tamazight", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Favourite phrases", ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getPageTitle(6));
        // Favourites are set after setup; pages 5 and 6 lie beyond page 0's neighbours, so their
        // views, and their favourite reads, are only built when the loop reaches them.
        database.setWordFavorite(1, "2");
        database.setPhraseFavorite(1, "1");
        // Page 5 expects word id 2, the only favourite word, and page 6 expects phrase id 1.
        String[] firstRows = {"ⴰ", "Adrar", "Yan", "Aman", "Azul fellak", "Aɣrum", "Azul fellak"};
        for (int page = 0; page < firstRows.length; page++) {
            assertEquals(firstRows[page], text(page(activity, page), R.id.Text));
        }
    }

    @Test
    public void listsShowTheDeviceLanguageUntilOneIsChosenInTheMenu() {
        // With no language stored, getLanguage falls back to German, so page 0 shows the german
        // column.
        Locale.setDefault(Locale.GERMAN);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Buchstabe ya (a)", text(page(controller.get(), 0), R.id.Body));

        menu(controller.get(), R.id.language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the eleventh entry, which the test expects to be Korean; the choice triggers
        // recreate.
        dialog.getListView().performItemClick(null, 10, 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Korean", MainActivity.getLanguage(context));
        assertEquals("물", text(page(controller.get(), 3), R.id.Body));
    }

    @Test
    public void everyListShowsEachLanguageInItsOwnColumn() {
        database.setWordFavorite(1, "1");
        database.setPhraseFavorite(1, "1");
        for (String language : context.getResources().getStringArray(R.array.languages)) {
            // commit writes the choice synchronously, before the next activity starts.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("language", language).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (int page = 0; page < TABLES.length; page++) {
                // The column is the language name lower-cased in the root locale, for example
                // English becomes english.
                assertEquals(language + " page " + page, seed(TABLES[page], language.toLowerCase(Locale.ROOT)),
                        text(page(activity, page), R.id.Body));
            }
        }
    }

    @Test
    public void playPlaysTheRowSound() {
        database.setWordFavorite(1, "1");
        database.setPhraseFavorite(1, "1");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer as it is created, so the last one belongs to the
        // latest tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Expected raw sound per page; pages 0 and 1 have none, so the loop starts at 2, and the
        // favourite pages use the sounds of row id 1.
        String[] sounds = {null, null, "f1", "a1", "c1", "a1", "c1"};
        for (int page = 2; page < sounds.length; page++) {
            // getIdentifier returns 0 for a missing resource, so this fails when the sound file is
            // not packaged.
            assertFalse(context.getResources().getIdentifier(sounds[page], "raw", context.getPackageName()) == 0);
            DataSource sound = DataSource.toDataSource(context,
                    Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + sounds[page]));
            // Registers a 300 ms duration with no preparation delay so that the shadow player can
            // reach STARTED.
            ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(300, 0));
            page(activity, page).getChildAt(0).findViewById(R.id.rr).performClick();
            ShadowMediaPlayer player = players.get(players.size() - 1);
            assertEquals(sound, player.getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        }
    }

    @Test
    public void favouritesAreStoredAndLeaveTheFavouritePageWhenRemoved() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pages 3 and 4 hold all words and phrases; page + 2 is the matching favourite page.
        for (int page = 3; page <= 4; page++) {
            ImageView star = page(activity, page).getChildAt(0).findViewById(R.id.Fav);
            star.performClick();
            assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
            assertEquals(R.drawable.ic_favorite11, shadowOf(star.getDrawable()).getCreatedFromResId());

            // The favourite page's view is rebuilt on arrival, so it reads the flag just stored
            // and lists one row.
            RecyclerView favourites = page(activity, page + 2);
            assertEquals(1, favourites.getAdapter().getItemCount());
            favourites.getChildAt(0).findViewById(R.id.Fav).performClick();
            assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
            assertEquals(0, favourites.getAdapter().getItemCount());
        }
        assertEquals(0, database.getFavoriteWords().size() + database.getFavoritePhrases().size());
    }

    @Test
    public void aSecondTapOnTheFavouriteStarRemovesWhatTheFirstAdded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // These adapters hold every word and phrase, not only the favourites, and replace the
        // favourite pages' own adapters.
        RecyclerView.Adapter[] adapters = {new WordAdapter(context, R.layout.row_sound, database.getWords()),
                new PhraseAdapter(context, R.layout.row_sound, database.getPhrases())};
        for (int page = 5; page <= 6; page++) {
            RecyclerView list = page(activity, page);
            list.setAdapter(adapters[page - 5]);
            shadowOf(Looper.getMainLooper()).idle();
            ImageView star = list.getChildAt(0).findViewById(R.id.Fav);
            star.performClick();
            // Binding a fresh holder for row 0 shows whether the first tap changed the adapter's
            // row and not only the tapped view.
            RecyclerView.ViewHolder rebound = adapters[page - 5].createViewHolder(list, 0);
            adapters[page - 5].bindViewHolder(rebound, 0);
            assertEquals(R.drawable.ic_favorite11,
                    shadowOf(((ImageView) rebound.itemView.findViewById(R.id.Fav)).getDrawable()).getCreatedFromResId());
            star.performClick();
            assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        }
        // Checks the store rather than the views, so both removals must have been written.
        assertEquals(0, database.getFavoriteWords().size() + database.getFavoritePhrases().size());
    }

    @Test
    public void menuOpensTheScreensAndStoresTheNotificationChoice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu(activity, R.id.expressions);
        assertEquals(CatexpressActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu(activity, R.id.web);
        assertEquals(WebActivity2.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu(activity, R.id.notifications);
        // The flag defaults to true, so one toggle from the menu must store false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("NotificationPref", true));
    }
}

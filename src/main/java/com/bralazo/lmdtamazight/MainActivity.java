/*
 * Starts the app: sets up the toolbar, fills a ViewPager with one CategoryFragment per title in
 * R.array.pages, and shows a notification's title and message in a dialog. The options menu opens
 * the expressions and web screens, toggles the NotificationPref flag and picks the list language.
 * That choice is stored under language in the default preferences, getLanguage reads it back, and
 * the activity is recreated so the pages read it again.
 */
package com.bralazo.lmdtamazight;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bralazo.lmdtamazight.activity.CatexpressActivity;
import com.bralazo.lmdtamazight.activity.WebActivity2;

import java.util.Arrays;
import java.util.Locale;

import adapters.TabPagerAdapter;
import app.category.CategoryFragment;

/**
 * The launcher: one page for each list, and a menu for the expressions, the web page, the
 * language of the lists and push notifications.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The language chosen in the menu, else the device's language named in English.
     */
    public static String getLanguage(Context context) {
        // Falls back to the device locale's language name in English, for example German under
        // Locale.GERMAN; the menu marks a choice only when this name matches an entry of
        // R.array.languages.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("language", Locale.getDefault().getDisplayLanguage(Locale.ENGLISH));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden so that the toolbar_title view shows the app name instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.app_name);

        TabPagerAdapter pages = new TabPagerAdapter(getSupportFragmentManager());
        String[] titles = getResources().getStringArray(R.array.pages);
        // The loop index becomes the fragment's page argument, so the title order in R.array.pages
        // must follow the page order that CategoryFragment switches on.
        for (int page = 0; page < titles.length; page++) {
            pages.addFragment(CategoryFragment.newInstance(page), titles[page]);
        }
        ((ViewPager) findViewById(R.id.pager)).setAdapter(pages);

        // A notification without url opens this screen with its title and message.
        Intent intent = getIntent();
        // Checking savedInstanceState keeps the dialog from showing again when the activity is
        // rebuilt, as after rotation or recreate.
        if (savedInstanceState == null && intent.hasExtra("message")) {
            new AlertDialog.Builder(this)
                    .setTitle(intent.getStringExtra("title"))
                    .setMessage(intent.getStringExtra("message"))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The item starts checked when NotificationPref was never stored.
        menu.findItem(R.id.notifications).setChecked(
                PreferenceManager.getDefaultSharedPreferences(this).getBoolean("NotificationPref", true));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int id = item.getItemId();
        if (id == R.id.expressions) {
            startActivity(new Intent(this, CatexpressActivity.class));
        } else if (id == R.id.web) {
            startActivity(new Intent(this, WebActivity2.class));
        } else if (id == R.id.language) {
            String[] languages = getResources().getStringArray(R.array.languages);
            // indexOf gives -1 when the current language is not in the array, which leaves every
            // item unchecked.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.language)
                    .setSingleChoiceItems(languages, Arrays.asList(languages).indexOf(getLanguage(this)),
                            (dialog, which) -> {
                                prefs.edit().putString("language", languages[which]).apply();
                                dialog.dismiss();
                                // recreate rebuilds the pages, so each list reads its rows again
                                // in the newly stored language.
                                recreate();
                            })
                    .show();
        } else if (id == R.id.notifications) {
            // The check is flipped first and then stored; with nothing stored yet, one tap turns
            // true into false.
            item.setChecked(!item.isChecked());
            prefs.edit().putBoolean("NotificationPref", item.isChecked()).apply();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}

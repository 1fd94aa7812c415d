/*
 * Backs a tabbed pager with fragments and titles held in two parallel lists that addFragment grows
 * together, so index i in each describes the same page and getCount follows the fragment list.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List pageFragments = new ArrayList();
    private final List pageTitles = new ArrayList();


    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public int getCount() {
        return pageFragments.size();
    }

    public CharSequence getPageTitle(int position) {
        return (CharSequence)pageTitles.get(position);
    }

    public Fragment getItem(int position) {
        return (Fragment)pageFragments.get(position);
    }

    /**
     * Add every page before the pager reads the adapter; nothing here signals a change.
     */
    public void addFragment(Fragment fragment, String title) {
        pageFragments.add(fragment);
        pageTitles.add(title);
    }

 }

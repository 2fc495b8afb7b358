/*
 * Pager adapter over a fixed list of fragments, with optional tab titles. Pages are not torn down:
 * instantiateItem shows a page and destroyItem hides it through the fragment manager.
 * BaseLazyFragment pages therefore get onHiddenChanged and update their visibility.
 */
package app.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<Fragment>();
    public FragmentManager fragmentManager;
    public List<String> titles;

    public FragmentTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        // The list is used as given; getCount and getItem read it on each call.
        this.fragments = fragments;
    }

    public FragmentTabPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentManager = fm;
        this.titles = titleList;
        this.fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int index) {
        Fragment fragment = fragments.get(index);
        // A fragment without arguments gets a bundle whose id is its index as text, so index 2
        // gives "2"; existing arguments are kept.
        if (fragment.getArguments() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + index);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets this run even after state has been saved, at the cost of
        // the change being lost if that state is restored.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only hides the fragment; the superclass destroyItem is not called, so the fragment stays
        // attached.
        Fragment fragment = fragments.get(position);
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // With no titles, every tab gets an empty title.
        if (titles != null && !titles.isEmpty()) {
            return titles.get(position);
        }
        return "";
    }

}

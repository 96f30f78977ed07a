package com.garrora.app.seaside.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages the caller's own fragment list, which it keeps and reads back by position.
 */
public class SeaFragmentPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    private List<T> fragmentList;

    public SeaFragmentPagerAdapter(FragmentManager fm, List<T> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public T getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

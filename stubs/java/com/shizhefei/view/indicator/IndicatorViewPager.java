// Replacement for shizhefei ViewPagerIndicator: joins an Indicator to a ViewPager, so a tab click
// turns the page and a swipe moves the selected tab.
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a tab row (Indicator) and a ViewPager on the same page: a tab selection turns the pager
 * with animation, pager scrolling is passed on to the indicator, and each page selection goes
 * through select, which records the current item and tells the listener the old and new positions
 * only when the page actually changes. setAdapter gives the pager its PagerAdapter and gives the
 * indicator the tab adapter. The nested fragment adapter gathers fragment adds and removes into
 * one transaction, which finishUpdate commits.
 */
public class IndicatorViewPager {
    private final Indicator indicator;
    private final ViewPager viewPager;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;
    private int currentItem;

    public IndicatorViewPager(Indicator indicator, final ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                viewPager.setCurrentItem(position, true);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorViewPager.this.indicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        viewPager.setAdapter(adapter.getPagerAdapter());
        indicator.setAdapter(adapter);
        // A new adapter starts at the pager's item without a page-change report.
        currentItem = viewPager.getCurrentItem();
        indicator.setCurrentItem(currentItem);
        indicator.onPageScrolled(currentItem, 0);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        onIndicatorPageChangeListener = listener;
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        indicator.setCurrentItem(position);
        if (position == currentItem) {
            return;
        }
        int preItem = currentItem;
        currentItem = position;
        if (onIndicatorPageChangeListener != null) {
            onIndicatorPageChangeListener.onIndicatorPageChange(preItem, position);
        }
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    public interface IndicatorPagerAdapter {
        int getCount();

        View getViewForTab(int position, View convertView, ViewGroup container);

        PagerAdapter getPagerAdapter();
    }

    /**
     * Pages are the fragments getFragmentForPage returns, added to the pager when shown and
     * removed when the pager drops them. A null fragment leaves its page empty.
     */
    public static abstract class IndicatorFragmentPagerAdapter implements IndicatorPagerAdapter {
        private final FragmentManager fragmentManager;

        private final PagerAdapter pagerAdapter = new PagerAdapter() {
            private FragmentTransaction transaction;

            @Override
            public int getCount() {
                return IndicatorFragmentPagerAdapter.this.getCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = getFragmentForPage(position);
                if (fragment != null && !fragment.isAdded()) {
                    if (transaction == null) {
                        transaction = fragmentManager.beginTransaction();
                    }
                    transaction.add(container.getId(), fragment);
                }
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (object != null) {
                    if (transaction == null) {
                        transaction = fragmentManager.beginTransaction();
                    }
                    transaction.remove((Fragment) object);
                }
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                if (transaction != null) {
                    transaction.commitNowAllowingStateLoss();
                    transaction = null;
                }
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return object != null && ((Fragment) object).getView() == view;
            }

            @Override
            public int getItemPosition(Object object) {
                return IndicatorFragmentPagerAdapter.this.getItemPosition(object);
            }
        };

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public abstract Fragment getFragmentForPage(int position);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }
    }
}

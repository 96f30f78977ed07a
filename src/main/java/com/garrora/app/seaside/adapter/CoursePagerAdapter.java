/*
 * Pages a list of fragments with a FragmentStatePagerAdapter and hands each fragment the parameter
 * at the same index whenever it is created or restored. Both lists are held by reference and can
 * be replaced through the setters; after that, notifyDataSetChanged lets getItemPosition drop
 * fragments that are no longer listed.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.seaside.bean.CoursePagerParameter;

import java.util.ArrayList;
import java.util.List;

public class CoursePagerAdapter<T extends CoreBaseFragment> extends FragmentStatePagerAdapter {

    private List<T> fragmentList = new ArrayList<>();
    private List<CoursePagerParameter> parameterList = new ArrayList<>();
    private Context context;

    public CoursePagerAdapter(FragmentManager fm, Context context, List<T> fragmentList,
                              List<CoursePagerParameter> parameterList) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.parameterList = parameterList;
    }

    public void setFragmentList(List<T> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public void setParameterList(List<CoursePagerParameter> parameterList) {
        this.parameterList = parameterList;
    }

    @Override
    public CoreBaseFragment getItem(int position) {
        // An empty list yields null; otherwise parameterList needs an entry at this position, or
        // get throws.
        final T fragment = fragmentList.isEmpty() ? null : fragmentList.get(position);
        if (fragment != null) {
            fragment.setParameter(parameterList.get(position));
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment still in the list keeps its index; any other returns POSITION_NONE so the
        // pager destroys and recreates that page.
        int index = fragmentList.indexOf(object);
        if (index == -1) {
            index = POSITION_NONE;
        }
        return index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object;
        // The superclass can return a fragment restored from saved state without calling getItem,
        // so the parameter is applied here as well whenever one exists for the position.
        if (parameterList.size() > position) {
            object = super.instantiateItem(container, position);
            ((CoreBaseFragment)object).setParameter(parameterList.get(position));
        } else {
            object = super.instantiateItem(container, position);
        }
        return object;
    }
}

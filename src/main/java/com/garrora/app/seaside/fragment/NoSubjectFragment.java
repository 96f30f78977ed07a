/*
 * A fragment that inflates layout_nosubject through data binding and returns the root view,
 * attaching no listeners or data.
 */
package com.garrora.app.seaside.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.LayoutNosubjectBinding;

public class NoSubjectFragment extends BaseFragment {

    private LayoutNosubjectBinding nosubjectBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        nosubjectBinding = DataBindingUtil.inflate(inflater, R.layout.layout_nosubject, container, false);
        return nosubjectBinding.getRoot();
    }

}

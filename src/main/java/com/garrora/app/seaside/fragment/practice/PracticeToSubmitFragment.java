/*
 * A practice-detail screen that differs from PracticeDetailFragment only in its layout:
 * onCreateView inflates fragment_practice_to_submit, and initWebView hands that layout's web view,
 * progress view and pull-to-refresh layout to the parent fields.
 */
package com.garrora.app.seaside.fragment.practice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.FragmentPracticeToSubmitBinding;

public class PracticeToSubmitFragment extends PracticeDetailFragment {

    private FragmentPracticeToSubmitBinding binding;

    /**
     * The empty constructor lets the system re-create the fragment; the others only pass their
     * values to the parent constructors.
     */
    public PracticeToSubmitFragment() {

    }

    public PracticeToSubmitFragment(String practiceId) {
        super(practiceId);
    }

    public PracticeToSubmitFragment(String url, String homeWorkId, int idHomeWorkStudentCell,
                                    int quesitonNum) {
        super(url, homeWorkId, idHomeWorkStudentCell, quesitonNum);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_to_submit,
                container, false);
        return binding.getRoot();
    }

    /**
     * Reads from binding, so it works only once onCreateView has run.
     */
    @Override
    protected void initWebView() {
        webView = binding.webView;
        webProgress = binding.webProgress;
        ptrFrameLayout = binding.ptrRefreshLayout;
    }
}

/*
 * Empty fragment that adds nothing to BaseFragment.
 */
package com.garrora.app.seaside.fragment.homework;

import com.garrora.app.core.base.BaseFragment;

public class HomeworkReportFragment extends BaseFragment {
}

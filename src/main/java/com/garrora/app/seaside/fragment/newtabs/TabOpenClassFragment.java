package com.garrora.app.seaside.fragment.newtabs;

import android.os.Bundle;

import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.seaside.R;

/**
 * description: 公开课
 */
public class TabOpenClassFragment extends CoreBaseFragment{
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_openclass;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
    }
}

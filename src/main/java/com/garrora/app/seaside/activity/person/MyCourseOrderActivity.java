/*
 * Shows the user's course orders in two MyCourseOrderFragment pages under tabs titled from
 * title_to_pay and title_finish. Orders are fetched on every onResume and whenever a
 * LoadOrderEvent arrives, and the response is split between the two fragments, jumping to the
 * second tab when nothing awaits payment. The back arrow, the back key and onBackPressed all route
 * into the overridden backClose(), which finishes the screen and, unless opened with isFromHome
 * set, also opens the tab activity.
 */
package com.garrora.app.seaside.activity.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.SeaFragmentPagerAdapter;
import com.garrora.app.seaside.databinding.ActivityMycourseOrderBinding;
import com.garrora.app.seaside.events.LoadOrderEvent;
import com.garrora.app.seaside.fragment.course.MyCourseOrderFragment;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.coursecenter.GetCourseOrderRequest;
import com.garrora.app.seaside.net.response.coursecenter.GetCourseOrderResponse;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCourseOrderActivity extends BaseActivity {
    private List<MyCourseOrderFragment> fragments = new ArrayList<>();
    private TabLayout tabLayout;
    private FragmentManager fragmentManager;
    private SeaFragmentPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private ActivityMycourseOrderBinding binding;
    /**
     * Read from the "isFromHome" extra, false when the extra is absent; it only changes what
     * backClose() does.
     */
    private boolean isFromHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mycourse_order);
        isFromHome = getIntent().getBooleanExtra("isFromHome",false);
        initView();
        UmengUtil.countEvent("2040101");
    }


    private void initView() {
        initTopBar();
        initFragments();
        initTabsLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrders();
    }


    private void initTopBar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }

    private void initFragments() {
        // Two pages in fixed order: index 0 holds the to-pay list and index 1 the finished list,
        // matching the tab titles and the indexes used in loadOrders.
        fragments.add(MyCourseOrderFragment.newInstance());
        fragments.add(MyCourseOrderFragment.newInstance());
    }

    private void initTabsLayout() {
        tabLayout = binding.tabLayout;
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new SeaFragmentPagerAdapter<MyCourseOrderFragment>(fragmentManager,fragments);
        viewPager = binding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per adapter page, so tabs 0 and 1 exist only after
        // this call; the custom title views set below depend on it.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setCustomView(getTitleView(R.string.title_to_pay));
        tabLayout.getTabAt(1).setCustomView(getTitleView(R.string.title_finish));
    }

    @NonNull
    private View getTitleView(int titleId) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_my_order_tab_view, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(titleId);
        return view;
    }

    @Override
    public void onBackPressed() {
        backClose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Consumes the back key so it never reaches the default handling, which would finish the
        // screen without going through backClose().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backClose();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    @Override
    public void backClose() {
        if(isFromHome){
            finish();
        }else{
            finish();
            ActivityHandler.toNewTabActivity(this);
        }
    }

    /** Posted by the list when an order's pay countdown runs out. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessage(LoadOrderEvent event) {
        loadOrders();
    }

    public void loadOrders() {
        GetCourseOrderRequest request = new GetCourseOrderRequest();
        // Called before the new subscription is stored in the inherited field, so the earlier one
        // is passed to unsubscribe() rather than silently overwritten.
        unsubscribe();
        // The request runs on the io scheduler and results are observed on the main thread, which
        // the toasts, setCurrentItem and fragment updates require.
        subscription = NetClientAPI.getCourseOrders(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetCourseOrderResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.showToastLong(SeaApplication.applicationContext,"获取我的订单失败");
                    }

                    @Override
                    public void onNext(GetCourseOrderResponse response) {
                        boolean isNull = response.getData() == null;
                        if(response == null || isNull){
                            ToastUtil.showToastLong(SeaApplication.applicationContext,"获取我的订单失败");
                            return;
                        }
                        // errcode 0 means success; any other code shows the server's errmsg as a
                        // toast.
                        if(response.getErrcode() == 0){
                            // With an empty to-pay list the pager jumps to the finished tab and
                            // event 2040202 is counted; otherwise 2040201 is counted and the
                            // current tab stays.
                            if(response.getData().getOrders().getTopay().isEmpty()){
                                viewPager.setCurrentItem(1);
                                UmengUtil.countEvent("2040202");
                            }else{
                                UmengUtil.countEvent("2040201");
                            }
                            // The second argument tells each fragment which list it holds: 1 for
                            // the to-pay orders, 2 for the finished ones.
                            fragments.get(0).dealToPayHeader(response.getData().getOrders().getTopay(),1);
                            fragments.get(1).dealToPayHeader(response.getData().getOrders().getFinish(),2);
                            return;
                        }
                        ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
                    }
                });

    }


}

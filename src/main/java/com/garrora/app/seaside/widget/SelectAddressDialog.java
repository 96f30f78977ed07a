/*
 * Dialog for picking a province and city across two tabs backed by a ViewPager. onCreate inflates
 * the data-bound layout, then initView wires the confirm button and builds the pager: a province
 * page listing names from AddressUtil.getAddress and a city page holding one prompt entry. Confirm
 * passes the stored AddressDetail to the Callback and dismisses. Only the four-argument
 * constructor stores the FragmentActivity, address and callback that onCreate and the confirm
 * click use.
 */
package com.garrora.app.seaside.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.SeaFragmentPagerAdapter;
import com.garrora.app.seaside.bean.course.AddressBean;
import com.garrora.app.seaside.bean.course.AddressDetail;
import com.garrora.app.seaside.bean.course.AddressUtil;
import com.garrora.app.seaside.databinding.DialogSelectAddressBinding;
import com.garrora.app.seaside.fragment.course.AddressTabFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SelectAddressDialog extends Dialog {
    private DialogSelectAddressBinding binding;
    private FragmentActivity activity;
    private TabLayout tbSelectAddress;
    private ViewPager vpSelectAddress;
    private FragmentManager fragmentManager;
    /**
     * Pages in tab order, index 0 provinces and index 1 cities; rebuilt by initFragments.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private SeaFragmentPagerAdapter pagerAdapter;

    private TextView textView1;
    private TextView textView2;

    /**
     * Passed to the callback on confirm; comes from the constructor.
     */
    private AddressDetail address;
    private Callback callback;

    public SelectAddressDialog(Context context) {
        super(context);
    }

    public SelectAddressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The activity supplies both the inflater context and the support FragmentManager for the
     * pager pages.
     */
    public SelectAddressDialog(FragmentActivity context, int themeResId, AddressDetail address, Callback callback) {
        super(context, themeResId);
        this.activity = context;
        this.address = address;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_select_address, null, false);
        setContentView(binding.getRoot());
        initView();
    }

    private void initClick() {
        // RxView.clicks turns confirm taps into an observable; each tap reports the address and
        // closes the dialog.
        RxView.clicks(binding.tvConfirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                callback.onSelectAddress(address);
                dismiss();
            }
        });
    }

    private void initView() {
        initClick();
        initTabsLayout();
    }

    private void initTabsLayout() {
        // Fragments and the FragmentManager must exist before the adapter is built, since both are
        // passed to it.
        initFragments();
        tbSelectAddress = binding.tbSelectAddress;
        vpSelectAddress = binding.vpSelectAddress;
        pagerAdapter = new SeaFragmentPagerAdapter(fragmentManager, fragments);
        vpSelectAddress.setAdapter(pagerAdapter);
        // Two listeners keep pager and tabs in step: swipes move the tab indicator, tab taps move
        // the pager.
        vpSelectAddress.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tbSelectAddress));
        tbSelectAddress.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpSelectAddress.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tbSelectAddress.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the custom tab views are
        // attached only afterwards.
        tbSelectAddress.setupWithViewPager(vpSelectAddress);
        // With two pages, a limit of 2 keeps both fragments alive when switching tabs.
        vpSelectAddress.setOffscreenPageLimit(2);

        View tabview1 = LayoutInflater.from(activity).inflate(R.layout.layout_practice_tab_view, null);
        textView1 = (TextView) tabview1.findViewById(R.id.text);
        textView1.setText("省份");
        // getTabAt(0) and getTabAt(1) are non-null because initFragments adds exactly two pages.
        tbSelectAddress.getTabAt(0).setCustomView(tabview1);
        View tabview2 = LayoutInflater.from(activity).inflate(R.layout.layout_practice_tab_view, null);
        textView2 = (TextView) tabview2.findViewById(R.id.text);
        textView2.setText("城市");
        tbSelectAddress.getTabAt(1).setCustomView(tabview2);
    }

    private void initFragments() {
        fragmentManager = activity.getSupportFragmentManager();
        // Cleared first so a repeated call does not append a second pair of pages.
        fragments.clear();
        ArrayList<String> provinceList = new ArrayList<>();
        List<AddressBean> addressData = AddressUtil.getAddress();
        for (AddressBean addressBean : addressData) {
            provinceList.add(addressBean.getName());
        }
        // Created with level argument 1; the city page below uses 2.
        AddressTabFragment provinceFragment = AddressTabFragment.newInstance(provinceList, 1);
        fragments.add(provinceFragment);
        ArrayList<String> cityList = new ArrayList<>();
        // The city page starts with this single prompt entry; no city names are added here.
        cityList.add("请选择");
        AddressTabFragment cityFragment = AddressTabFragment.newInstance(cityList, 2);
        fragments.add(cityFragment);
    }

    public interface Callback {
        void onSelectAddress(AddressDetail address);
    }
}

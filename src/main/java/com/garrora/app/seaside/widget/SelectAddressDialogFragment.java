/*
 * A bottom-anchored dialog in which the user picks a province and then a city from the tree that
 * AddressUtil.getAddress returns, using a two-page ViewPager tied to a two-tab TabLayout. Each
 * page is an AddressTabFragment, and choices come back as AddressEvent messages on the default
 * EventBus, which the dialog registers for in onCreateView and unregisters from in onDestroyView.
 * An event of type 1 stores the province, clears the city, fills the city page with that
 * province's cities and switches to it; any other type stores the city. On confirm, both names are
 * looked up in the tree to fill in their ids, and the AddressDetail is posted on the EventBus
 * before the dialog closes.
 */
package com.garrora.app.seaside.widget;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.SeaFragmentPagerAdapter;
import com.garrora.app.seaside.bean.course.AddressBean;
import com.garrora.app.seaside.bean.course.AddressDetail;
import com.garrora.app.seaside.bean.course.AddressUtil;
import com.garrora.app.seaside.databinding.DialogSelectAddressBinding;
import com.garrora.app.seaside.events.AddressEvent;
import com.garrora.app.seaside.fragment.course.AddressTabFragment;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class SelectAddressDialogFragment extends DialogFragment {

    /**
     * The child fragment manager, so the two pages are owned by this dialog rather than by the
     * host activity.
     */
    private FragmentManager fragmentManager;
    /**
     * Cleared and refilled in initFragments, so index 0 is always the province page and index 1
     * the city page, matching tab positions 0 and 1.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private SeaFragmentPagerAdapter pagerAdapter;
    /**
     * Tree of provinces, each with a sub list of cities; onMessage and the confirm handler both
     * search it by exact name.
     */
    private List<AddressBean> addressData;
    private ArrayList<String> provinceList;
    /**
     * This same list instance is given to cityFragment, then cleared, refilled and passed to
     * refresh in onMessage.
     */
    private ArrayList<String> cityList;

    private AddressTabFragment provinceFragment;
    private AddressTabFragment cityFragment;

    private DialogSelectAddressBinding binding;
    private TabLayout tbSelectAddress;
    private ViewPager vpSelectAddress;
    private TextView textView1, textView2;

    /**
     * The selection being built: onMessage sets the names, the confirm handler sets the ids, and
     * this object itself is what gets posted.
     */
    private AddressDetail address = new AddressDetail();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate, while the dialog is not yet built, so the
        // no-title full-width style applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidthDialogStyle);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the window size is set later, in onStart.
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_select_address,null,false);


        initView();

        // Registering after initView matters: a sticky AddressEvent can be delivered during this
        // call, and onMessage needs the tab text views, cityList and cityFragment to exist.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    public static SelectAddressDialogFragment newInstance(){
        SelectAddressDialogFragment fragment = new SelectAddressDialogFragment();
        return  fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Full width, 320 dp high (dip2px turns dp into pixels for this screen), anchored to the
        // bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, AndroidScreenUtil.dip2px(getContext(),320));
        window.setGravity(Gravity.BOTTOM);
        // Every time the dialog is shown, it opens on the province page.
        vpSelectAddress.setCurrentItem(0);
    }


    private void initClick() {
       // With both names set, the ids are resolved and posted; otherwise a toast asks for
       // whichever name is missing, checking the province first.
       RxView.clicks(binding.tvConfirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(address.getProvince()) && !TextUtils.isEmpty(address.getCity())) {
                    // The names must match exactly; once the province is found, only its sub list
                    // is searched for the city, and both loops stop at the first match. Ids become
                    // strings by appending them to "".
                    for (AddressBean provinceBean : addressData) {
                        if (address.getProvince().equals(provinceBean.getName())) {
                            address.setProvinceId("" + provinceBean.getId());
                            for (AddressBean cityBean : provinceBean.getSub()) {
                                if (address.getCity().equals(cityBean.getName())) {
                                    address.setCityId("" + cityBean.getId());
                                    break;
                                }
                            }
                            break;
                        }
                    }

                    // If either name was not found, its id stays empty, so nothing is posted, the
                    // dialog stays open and no toast is shown.
                    if (!TextUtils.isEmpty(address.getProvinceId()) && !TextUtils.isEmpty(address.getCityId())){
                        EventBus.getDefault().post(address);
                        dismiss();
                    }

                }else {
                    if (TextUtils.isEmpty(address.getProvince())){
                        ToastUtil.showToastLong(getContext(),"请选择省份");
                    }else {
                        ToastUtil.showToastLong(getContext(),"请选择城市");
                    }
                }
            }
        });
    }

    private void initView(){
        // Both steps read views from binding, so this runs only after the layout has been
        // inflated.
        initClick();

        initTabsLayout();

    }

    private void initTabsLayout() {
        // The page list must be filled before the adapter is built from it.
        initFragments();

        tbSelectAddress = binding.tbSelectAddress;
        vpSelectAddress = binding.vpSelectAddress;
        // The pages are built anew on each show, so the pager keeps no state of the last one.
        vpSelectAddress.setSaveEnabled(false);

        pagerAdapter = new SeaFragmentPagerAdapter(fragmentManager, fragments);

        vpSelectAddress.setAdapter(pagerAdapter);

        // Makes the tab highlight follow swipes; the tab listener below does the reverse, moving
        // the pager when a tab is tapped.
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
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views are
        // attached after it; getTabAt(0) and getTabAt(1) depend on the adapter having two pages.
        tbSelectAddress.setupWithViewPager(vpSelectAddress);
        // With only two pages, a limit of 2 keeps both attached, so the city page stays in place
        // while the province page is shown.
        vpSelectAddress.setOffscreenPageLimit(2);


        // The tab labels are kept in fields so that onMessage can replace them with the chosen
        // names.
        View tabview1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_address, null);
        textView1 = (TextView) tabview1.findViewById(R.id.text);
        textView1.setText("省份");
        tbSelectAddress.getTabAt(0).setCustomView(tabview1);


        View tabview2 = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_address, null);
        textView2 = (TextView) tabview2.findViewById(R.id.text);
        textView2.setText("城市");
        tbSelectAddress.getTabAt(1).setCustomView(tabview2);

    }

    private void initFragments(){

        fragmentManager = getChildFragmentManager();

        provinceList = new ArrayList<>();

        // Entries named 请选择 are left out here, and also from each city list in onMessage.
        addressData = AddressUtil.getAddress();
        for (AddressBean addressBean : addressData) {
            if (!"请选择".equals(addressBean.getName())) {
                provinceList.add(addressBean.getName());
            }
        }

        fragments.clear();

        provinceFragment =  AddressTabFragment.newInstance(provinceList,1);

        fragments.add(provinceFragment);

        cityList = new ArrayList<>();

        // The city page starts with an empty list until a province is chosen.
        cityFragment =  AddressTabFragment.newInstance(cityList,2);

        fragments.add(cityFragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register call in onCreateView, so each view lifecycle registers exactly
        // once.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Sticky, so the most recent AddressEvent is delivered at registration as well; MAIN because
     * the handler updates views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessage(AddressEvent event) {

        // Example: a type 1 event with province P sets tab 1 to P, resets tab 2, clears city and
        // cityId, refills cityList from P's sub list and moves to page 1. If no province is named
        // P, only the labels and address change, and the city list keeps its old contents.
        if (event.getType() == 1){
            textView1.setText(event.getValue());

            textView2.setText("城市");
            address.setProvince(event.getValue());
            address.setCity("");
            address.setCityId("");
            for (AddressBean addressBean : addressData) {
                if (addressBean.getName().equals(event.getValue())) {
                    cityList.clear();
                    for (AddressBean cityBean : addressBean.getSub()) {
                        if (!"请选择".equals(cityBean.getName())) {
                            cityList.add(cityBean.getName());
                        }
                    }
                    cityFragment.refresh(cityList);

                    binding.vpSelectAddress.setCurrentItem(1);

                    break;
                }
            }
        }else {
            // Only the city name is stored here; its id is resolved when confirm is tapped.
            address.setCity(event.getValue());
            textView2.setText(event.getValue());
        }


    }



}

/*
 * Shows a list of address strings in a RecyclerView. newInstance stores the list and a type in the
 * arguments. onCreateView copies both into fields and builds an AddressAdapter over the
 * addressList field. refresh later swaps the list's contents in place and scrolls back to the top.
 * Because the adapter holds that same list object, the list must be changed in place and never
 * replaced.
 */
package com.garrora.app.seaside.fragment.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.AddressAdapter;
import com.garrora.app.seaside.databinding.FragmentAddressBinding;

import java.util.ArrayList;

public class AddressTabFragment extends BaseFragment {

    public static final String ADDRESS_LIST="addressList";
    private FragmentAddressBinding binding;
    private AddressAdapter adapter;
    private ArrayList<String> addressList=new ArrayList<>();
    /**
     * Read from the "type" argument and passed unchanged to the adapter.
     */
    private int addressType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        Bundle bundle = getArguments();
        // The list is cleared first, so recreating the view refills it instead of appending a
        // second copy of the addresses.
        addressList.clear();
        // The arguments must come from newInstance. A missing bundle or a null address list makes
        // this call throw.
        addressList.addAll(bundle.getStringArrayList(ADDRESS_LIST));
        addressType=bundle.getInt("type");
        initView();
        return binding.getRoot();
    }

    private void initView(){
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(context));
        adapter=new AddressAdapter(context,addressList,R.layout.item_address,addressType);
        binding.rvAddress.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public static AddressTabFragment newInstance(ArrayList<String> address,int addressType) {
        AddressTabFragment fragment = new AddressTabFragment();
        Bundle bundle=new Bundle();
        bundle.putStringArrayList(ADDRESS_LIST,address);
        bundle.putInt("type",addressType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void refresh(final ArrayList<String> address){
        addressList.clear();
        addressList.addAll(address);
        // adapter is null until onCreateView has run. In that case only the list changes, and
        // onCreateView later refills it from the arguments.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
            LinearLayoutManager layoutManager= (LinearLayoutManager) binding.rvAddress.getLayoutManager();
            // An offset of 0 places item 0 flush with the top edge.
            layoutManager.scrollToPositionWithOffset(0,0);
        }
    }
}

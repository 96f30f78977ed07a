/*
 * Single-choice list of strings. Tapping a row stores its text as the selection and rebinds all
 * rows so only the matching text is drawn blue. It then posts an AddressEvent carrying the text to
 * the default EventBus 150 ms later.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ItemAddressBinding;
import com.garrora.app.seaside.events.AddressEvent;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAdapter extends BaseRecyclerApdater<String> {

    /**
     * One event object, tagged with the constructor's type, is reused and mutated on every tap.
     */
    private AddressEvent event;

    private String value;

    public AddressAdapter(Context context, List<String> list, int layoutId, int type) {
        super(context, list, layoutId);
        event = new AddressEvent(type);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemAddressBinding binding = (ItemAddressBinding) holder.getBinding();
        final String text = list.get(position);
        binding.tvText.setText(text);
        binding.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value = text;
                // Rebinds every row so the old selection turns black and the new one blue.
                notifyDataSetChanged();
                event.setValue(value);
                // The Handler is created on the click's thread, the main thread, and posts the
                // event after 150 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(event);
                    }
                }, 150);
            }
        });
        // Selection matches by text, so duplicate strings in the list are highlighted together.
        if (text.equals(value)){
            binding.tvText.setTextColor(ResUtil.getColor(R.color.sea_blue));
        } else {
            binding.tvText.setTextColor(ResUtil.getColor(R.color.black));
        }
    }
}

/*
 * A floating-window view whose layout holds an image; tapping the image posts an ExciseEvent,
 * carrying the URL given at construction, to the default EventBus. onCreateView inflates the
 * binding before initView wires the click stream, because initView reads the image from that
 * binding.
 */
package com.garrora.app.seaside.util.window;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.widget.floatingwindows.service.FloatingWindowView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.FloatwindowExciseBinding;
import com.garrora.app.seaside.events.ExciseEvent;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 悬浮窗口中 用的上课
 */

public class ExerciseFloatingWindow extends FloatingWindowView {

    private Context context;
    private String url;

    public ExerciseFloatingWindow(Context context, String url) {
        super(context);
        this.url = url;
    }

    private FloatwindowExciseBinding exciseBinding;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater layoutInflater) {
        // The view is inflated with no parent and not attached, because the root is handed back to
        // the floating-window framework, which places it.
        exciseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.floatwindow_excise, null, false);
        initView();
        return exciseBinding.getRoot();
    }

    private void initView() {


        // debounce emits only after one second with no further tap, so three taps 0.3 s apart post
        // a single event about a second after the last tap; in RxJava 1 that emission happens on
        // the computation scheduler, not the UI thread.
        RxView.clicks(exciseBinding.imageView)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A fresh event is built for each emission, holding the URL fixed when the
                        // window was constructed.
                        ExciseEvent exciseEvent=new ExciseEvent();
                        exciseEvent.setUrl(url);
                        EventBus.getDefault().post(exciseEvent);
                    }
                });

    }

}

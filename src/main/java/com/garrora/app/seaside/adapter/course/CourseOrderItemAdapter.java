/*
 * Binds course order rows and runs a countdown on each one to its payment deadline.
 * onBindViewHolder puts the bean on the row binding and wires the course-detail and pay buttons to
 * ActivityHandler. It then anchors the bean's deadline and creates a java.util.Timer whose task
 * sends a message once a second to a Handler created on the binding thread. That Handler redraws
 * the remaining time, or at zero switches the row to its finished view, posts a LoadOrderEvent on
 * EventBus and cancels its timer. Every Timer is collected in timers so release() can stop them
 * when the screen goes away.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.CourseOrderItemBean;
import com.garrora.app.seaside.databinding.ItemCourseOrderBinding;
import com.garrora.app.seaside.events.LoadOrderEvent;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.TimeUtil;
import com.garrora.app.seaside.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CourseOrderItemAdapter extends BaseRecyclerApdater<CourseOrderItemBean> {

    /**
     * timer, handler, timerTask and orderBinding are overwritten on each bind, so they refer to
     * the most recently bound row; timers keeps every Timer ever created.
     */
    private Timer timer;
    private final List<Timer> timers = new ArrayList<Timer>();
    private Handler handler;
    private TimerTask timerTask;
    private ItemCourseOrderBinding orderBinding;

    public CourseOrderItemAdapter(Context context, List<CourseOrderItemBean> data, int mLayoutId) {
        super(context, data, mLayoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        // The holder is kept out of the recycling pool, so its views stay tied to the bean whose
        // countdown Handler keeps writing into them.
        holder.setIsRecyclable(false);
        final ItemCourseOrderBinding orderBinding = (ItemCourseOrderBinding) holder.getBinding();
        this.orderBinding = orderBinding;
        final CourseOrderItemBean itemBean = list.get(position);
        orderBinding.setBean(itemBean);

        orderBinding.goToOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The course detail screen receives only the course id, under the "course_id" key.
                intent.putExtra("course_id", itemBean.getCourseId());
                ActivityHandler.toCourseInfoActivity(context, intent);
            }
        });

        orderBinding.llToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two analytics events are counted first; the pay screen then gets the course,
                // class, grade and subject ids as extras.
                UmengUtil.countEvent("2040102");
                UmengUtil.countEvent("2040203");
                Intent intent1 = new Intent();
                intent1.putExtra("course_id", itemBean.getCourseId());
                intent1.putExtra("class_id", itemBean.getClassId());
                intent1.putExtra("grade_id", itemBean.getGradeId());
                intent1.putExtra("subject_id", itemBean.getSubjectId());
                ActivityHandler.toPayCourseActivity(context, intent1);
            }
        });

        // getPayEndTime is taken as seconds left, converted to ms and anchored to now. For
        // example, 900 gives a deadline 900000 ms ahead. Only the first bind of a bean anchors it.
        if (itemBean.getTheEndTime() == 0) {
            itemBean.setTheEndTime(System.currentTimeMillis() + itemBean.getPayEndTime() * 1000L);
        }
        // Read once here for the first draw; the Handler recomputes it from the clock on each tick
        // rather than decrementing it, so a late tick does not accumulate drift.
        long restTime = itemBean.getTheEndTime() - System.currentTimeMillis();
        // A new Timer is created per bind; adding it to timers is what lets release() cancel it
        // after this.timer has moved on to a later row.
        final Timer timer = new Timer();
        this.timer = timer;
        timers.add(timer);
        final Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Example: with the end time 61000 ms away, the text shows
                // TimeUtil.getPayTimeLeft(61000); at 0 or below the row switches to its finished
                // view.
                long restTime = itemBean.getTheEndTime() - System.currentTimeMillis();
                if (restTime > 0) {
                    orderBinding.toPayLayout.setVisibility(View.VISIBLE);
                    orderBinding.hasFinish.setVisibility(View.GONE);
                    orderBinding.tvTimeLeftToPay.setText(SeaApplication.applicationContext.getString(R.string.time_left_to_pay, TimeUtil.getPayTimeLeft(restTime)));
                } else {
                    orderBinding.toPayLayout.setVisibility(View.GONE);
                    orderBinding.hasFinish.setVisibility(View.VISIBLE);
                    // Subscribers to LoadOrderEvent can reload the orders once the deadline has
                    // passed; cancelling the timer stops any further ticks from being scheduled.
                    EventBus.getDefault().post(new LoadOrderEvent());
                    timer.cancel();
                }
            }
        };
        this.handler = handler;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so it only sends an empty message and
                // leaves all view work to the Handler; sending stops once release() has cleared
                // the handler field.
                if (CourseOrderItemAdapter.this.handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        };
        // Only orders in state 1 tick, first after 1000 ms and then every 1000 ms; orders in any
        // other state get the single static draw below.
        if (itemBean.getOrderState() == 1) {
            timer.schedule(timerTask, 1000, 1000);
        }
        // State 2 or an already passed deadline shows the finished view at once and cancels the
        // timer, even one scheduled just above; for example, state 1 with restTime -5 ends here.
        if (itemBean.getOrderState() == 2 || restTime <= 0) {
            orderBinding.toPayLayout.setVisibility(View.GONE);
            orderBinding.hasFinish.setVisibility(View.VISIBLE);
            timer.cancel();
        } else {
            orderBinding.toPayLayout.setVisibility(View.VISIBLE);
            orderBinding.hasFinish.setVisibility(View.GONE);
            orderBinding.tvTimeLeftToPay.setText(SeaApplication.applicationContext.getString(R.string.time_left_to_pay, TimeUtil.getPayTimeLeft(restTime)));
        }
    }

    /**
     * Stops every bound row's timer. The fields hold only the most recent bind, so only that
     * row's pending messages are dropped.
     */
    public void release() {
        // Cancelling each collected Timer stops the countdown of every row bound so far, and
        // clearing the list drops the references to them.
        for (Timer t : timers) {
            t.cancel();
        }
        timers.clear();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (orderBinding != null) {
            orderBinding.llToPay.setOnClickListener(null);
        }
    }
}

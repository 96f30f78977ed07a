/*
 * Turns a received PushBean into navigation. switchPushMessage reads the bean's push type, fills
 * an Intent and passes it to ActivityHandler to open a screen. Types 1 to 4 build a
 * HomeworkIndexBean from the bean's ids and state, then use the state to pick the detail or the
 * result screen. Types 5 to 8 open the tab screen with tab index 2. Any other type opens nothing.
 */
package com.garrora.app.seaside.push;

import android.content.Context;
import android.content.Intent;

import com.garrora.app.seaside.bean.homework.HomeworkIndexBean;
import com.garrora.app.seaside.bean.push.PushBean;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.LogUtil;

public class PushUtil {

    /**
     * These codes are matched against pushBean.getPushType(). Codes 1–4 share the homework branch
     * and codes 5–8 share the tab branch.
     */
    private static final int HOMEWORK_NOT_FINISH = 1;
    private static final int HOMEWORK_CORRECT_FINISH = 2;
    private static final int HOMEWORK_CORRECT_NOT_FINISH = 3;
    private static final int REGISTERED_SUCCESS = 4;

    private static final int RE_ARRANGE_COURSE = 5;
    private static final int RE_LEAVE_APPLY = 6;
    private static final int RE_QUIT_APPLY = 7;
    private static final int RE_HELP_CALL = 8;


    public static void switchPushMessage(Context context, PushBean pushBean) {
        Intent intent = new Intent();

        switch (pushBean.getPushType()) {
            //作业宝通知
            case HOMEWORK_NOT_FINISH:
            case HOMEWORK_CORRECT_FINISH:
            case HOMEWORK_CORRECT_NOT_FINISH:
            case REGISTERED_SUCCESS:
                HomeworkIndexBean homework = new HomeworkIndexBean();

                // Concatenation turns each id into text, so an id of 12 is stored as "12".
                homework.setChapterId(pushBean.getChapterId() + "");
                homework.setCourseId(pushBean.getCourseId() + "");
                homework.setDateId(pushBean.getDateId() + "");
                homework.setHomeworkType(pushBean.getState());

                intent.putExtra("homework", homework);
                // The state is stored twice: once as the bean's homework type and once as a
                // separate "type" extra.
                intent.putExtra("type", pushBean.getState());

                // state -1: no homework submitted yet
                if (pushBean.getState() == -1) {
                    ActivityHandler.toHomeworkDetailActivity(context, intent);
                } else {
                    // Any state other than -1 lands here, so a state of 0 or 2 opens the result
                    // screen.
                    ActivityHandler.toHomworkResultActivity(context, intent);
                }
                break;

            //直播课通知
            case RE_ARRANGE_COURSE:
            case RE_LEAVE_APPLY:
            case RE_QUIT_APPLY:
            case RE_HELP_CALL:
                LogUtil.i("PUSHTEDT MESSAGE");
                Intent intent1 = new Intent();
                // The tab screen receives the fixed value 2 under the TAB_INDEX extra.
                intent1.putExtra("TAB_INDEX", 2);
                ActivityHandler.toTabActivity(context, intent1);

                break;
            // Push types outside 1–8 end here without starting any activity.
            default:
                break;
        }
    }
}

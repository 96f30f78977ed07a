/*
 * A plain View with only the XML-inflation constructor; it adds no drawing or behaviour.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 直播课程 视频软件
 */

public class CourseLiveVideo extends View {


    public CourseLiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

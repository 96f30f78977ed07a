/*
 * WebView that records whether it has drawn and calls an optional PlayFinish callback on every
 * draw.
 */
package com.garrora.app.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SwebView extends WebView {
    /**
     * Set to true by each onDraw. It stays true until setShowContent resets it.
     */
    private boolean showContent = false;
    PlayFinish df;
     public SwebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
     public SwebView(Context c){
         super(c);
     }
     public boolean isShowContent(){
         return showContent;
     }

    public void setShowContent(boolean showContent) {
        this.showContent = showContent;
    }
    public void setDf(PlayFinish df){
         this.df = df;
     }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the superclass draw and before the flag is set. It fires again on each
        // redraw.
        if (df != null)
        df.After();
        showContent = true;
    }

    public interface PlayFinish{
        void After();
    }
}

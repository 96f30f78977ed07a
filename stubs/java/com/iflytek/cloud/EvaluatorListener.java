// Stand-in for the iFlytek speech SDK: the callbacks of one evaluation session.
package com.iflytek.cloud;

import android.os.Bundle;

public interface EvaluatorListener {
    void onResult(EvaluatorResult result, boolean isLast);

    void onError(SpeechError error);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onVolumeChanged(int volume, byte[] data);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}

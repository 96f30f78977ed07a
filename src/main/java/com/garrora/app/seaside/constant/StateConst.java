/*
 * Two separate sets of integer state codes, one for playback and one for recording. Both sets use
 * values from 0 to 3, so a value only has meaning inside its own set. The playback set has no
 * state 1.
 */
package com.garrora.app.seaside.constant;

public final class StateConst {

	private StateConst() {

	}

	public final static int STATE_IDLE = 0;

	public final static int STATE_PLAY = 2;
	public final static int STATE_PAUSE = 3;
	public final static int STATE_REPLAY = 4;

	private final static int STATE_COMPLETE = 5;

	//初始状态
	public static final int RECORD_STATE_READY = 0;
	//录音中状态
	public static final int RECORD_STATE_RECORDING = 1;
	//录音完成
	public static final int RECORD_STATE_FINISHED = 2;
	//录音被取消
	public static final int RECORD_STATE_CANCEL = 3;



}

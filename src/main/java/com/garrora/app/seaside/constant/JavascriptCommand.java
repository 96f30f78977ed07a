/*
 * Each constant is PREFIX followed by a script call, mostly into the page's $.practice object and
 * one into jQuery. This gives javascript: URL strings meant to run inside a loaded web page.
 */
package com.garrora.app.seaside.constant;

public final class JavascriptCommand {

	/**
	 * The private constructor means the class is never instantiated; only its static strings are
	 * read.
	 */
	private JavascriptCommand(){

	}

	/**
	 * javascript前缀
	 */
	public static final String PREFIX = "javascript:";


	/**
	 * 清除缓存
	 */
	public static final String CLEAR_CACHE = PREFIX + "$.practice.client.clearLocalStorage()";

	/**
	 * 禁用发音（H5页面全部禁用）
	 */
	public static final String DISABLE_MEDIA_PLAY = PREFIX + "$.practice.media.disabledPlay();";

	/**
	 * 关闭输入法
	 */
	public static final String INPUT_BLUR = PREFIX + "$('input').blur();";


	/**
	 * 禁用发音（H5页面全部禁用）--disable与enable合并
	 */
	public static final String ENABLE_MEDIA_PLAY = PREFIX + "$.practice.media.disabledPlay();";

	/**
	 * 停止所有发音
	 */
	public static final String STOP_MEDIA_PLAY = PREFIX + "$.practice.media.stop();";

	/**
	 * 暂停所有发音
	 */
	public static final String PAUSE_MEDIA_PLAY = PREFIX + "$.practice.media.pause();";




}

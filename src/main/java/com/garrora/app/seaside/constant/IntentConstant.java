/*
 * String keys for extras passed between screens and for cached grade data, plus one integer
 * request code. Every key is final except PRACTICE_STATUS.
 */
package com.garrora.app.seaside.constant;

public final class IntentConstant {

	private IntentConstant() {

	}

	public static final String FROM = "from";

	public static final String URL = "url";

	/**
	 * Not final, so any code can reassign it. A sender and a reader must use the same value at the
	 * time they run.
	 */
	public static String PRACTICE_STATUS = "practice_status";

	public static final String STATUS = "status";

	public static final String TITLE = "title";
	public static final String UUID = "uuid";

	public static final String TASK_ID = "task_id";

	public static final String NEXT_TASK_ID = "next_task_id";

	public static final String TYPE = "type";

	public static final String VOICE_URL = "voiceUrl";

	public static final String VOICE_DURATION = "voiceDuration";

	public static final String RECORD = "record";

	//活动学情报告传递的参数
	public static final String PracticeBrushTurnResultBean = "PracticeBrushTurnResultBean";
	public static final String PracticeTaskResultBean = "PracticeTaskResultBean";

	/**
	 * 0x65 is 101 in decimal.
	 */
	public static final int SELECT_GRADE = 0x65;

	/**
	 * This key and the three grade keys below all start with "sea_" and name cached grade data.
	 */
	public static final String CACHE_GRADE_NAME =
			"sea_grade_name";

	public static final String CACHE_GRADE_ID =
			"sea_grade_id";

	public static final String CACHE_GRADE_GROUP =
			"sea_grade_group";

	public static final String CACHE_GRADE_LIST =
			"sea_new_grade_list";



}

/*
 * Named string codes for user actions, all made of digits, each with a short comment naming the
 * action it stands for. The codes come in several lengths: seven digits such as 2040001 and
 * 1010101, five digits such as 50101 and 10101, and six digits from 200001 to 200005 for upload
 * and recording results. Every code string in the class is distinct, so a value alone tells one
 * action from another. The last part adds integer keys and string map keys grouped for voice-play
 * and error records.
 */
package com.garrora.app.seaside.constant;

public final class UmengStatisticConstant {

	/**
	 * The private constructor means the class is never instantiated; callers only read its static
	 * codes.
	 */
	private UmengStatisticConstant() {

	}

	/*********************************** 我的 *********************************/
	/**
	 * 选课
	 */
	public static final String ACT_2040001 = "2040001";

	/**
	 * 查看课程表
	 */
	public static final String ACT_2040002 = "2040002";

	/**
	 * 上课
	 */
	public static final String ACT_2040003 = "2040003";

	/**
	 * 常见问题
	 */
	public static final String ACT_2040004 = "2040004";

	/**
	 * 修改密码
	 */
	public static final String USER_RESET_PASSWORD = "50101";

	/**
	 * 注册
	 */
	public static final String USER_REGIST = "50201";

	/**
	 * ★课程顾问
	 */
	public static final String ACT_2040104 = "2040104";

	/**
	 * 联系我们
	 */
	public static final String ACT_2040105 = "2040105";

	/**
	 * ★基本信息
	 */
	public static final String ACT_2040201 = "2040201";

	/**
	 * ★修改年级
	 */
	public static final String ACT_2040202 = "2040202";

	/**
	 * 接收消息
	 */
	public static final String ACT_2040203 = "2040203";

	/**
	 * 编辑个人信息 (保存信息)
	 */
	public static final String ACT_2040301 = "2040301";

	/**
	 * 编辑地址信息(保存信息)
	 */
	public static final String ACT_2040302 = "2040302";

	/**
	 * 删除地址
	 */
	public static final String ACT_2040303 = "2040303";

	/**
	 * 保存地址
	 */
	public static final String ACT_2040401 = "2040401";

	/**
	 * 查看作业
	 */
	public static final String ACT_2040501 = "2040501";

	/**
	 * 历史学情报告
	 */
	public static final String ACT_2040502 = "2040502";

	/**
	 * Has no describing comment, unlike its neighbours. Its value comes next after ACT_2040502 in
	 * the 20405xx group.
	 */
	public static final String ACT_2040503 = "2040503";

	//个人信息
	/**
	 * 1、选课
	 */
	public static final String MINE_ORDER_1 = "2040101";

	/**
	 * 2、课程
	 */
	public static final String MINE_ORDER_2 = "2040102";

	/**
	 * 3、订单
	 */
	public static final String MINE_ORDER_3 = "2040103";

	/**
	 * 课程列表
	 */
	public static final String PERSONAL_INFOMATION_COURSE_LIST = "40101";

	/**
	 * 直播间
	 */
	public static final String PERSONAL_INFOMATION_COURSE_LIVE = "40102";

	/**
	 * 4.常见问题
	 */
	public static final String PERSONAL_INFOMATION_FEEDBACK = "40301";

	/**
	 * 电话反馈 （咨询电话）
	 */
	public static final String PERSONAL_INFOMATION_FEEDBACK_PHONE_CALL = "40302";

	/**
	 * 6.退出登录
	 */
	public static final String PERSONAL_INFOMATION_LOGOUT = "40401";

	/**
	 * 5.清除缓存
	 */
	public static final String PERSONAL_INFOMATION_CLEAR_CACHE = "40201";

	/**
	 * 4.发布动态，消息反馈到直播间为一组
	 */
	public static final String MESSAGE_FEEDBACK_TO_COURSE_LIVE = "30101";

	/**
	 * 1.选择年级
	 */
	public static final String GRADE_1 = "2020101";

	/**
	 * 2.选择年级
	 */
	public static final String GRADE_2 = "2020102";

	/*********************************** 课程详情 *********************************/

	/**
	 * 1.查看课表
	 */
	public static final String COURSE_DETAIL_1 = "2020201";

	/**
	 * 2.直播间
	 */
	public static final String COURSE_DETAIL_2 = "2020202";

	/**
	 * 3.更多课程
	 */
	public static final String COURSE_DETAIL_3 = "2020203";

	/**
	 * 4.ikt上课
	 */
	public static final String COURSE_DETAIL_4 = "2020204";

	/**
	 * 5.我要报名
	 */
	public static final String COURSE_DETAIL_5 = "2020205";

	/**
	 * 6.自由学习
	 */
	public static final String COURSE_DETAIL_6 = "2020206";

	/**
	 * 1.点击领取一卡通(展示一卡通弹窗)
	 */
	public static final String COURSE_ORDER_1 = "2020301";

	/**
	 * 2.完善信息（一卡通）
	 */
	public static final String COURSE_ORDER_2 = "2020302";

	/**
	 * 3.点亮知识岛
	 */
	public static final String COURSE_ORDER_3 = "2020303";

	/**
	 * 师资
	 */
	public static final String COURSE_ORDER_4 = "2020304";

	/**
	 * 直播课
	 */
	public static final String COURSE_ORDER_5 = "2020305";

	/**
	 * 课程表
	 */
	public static final String COURSE_ORDER_6 = "2020306";

	/**
	 * 兑换课程弹层模块中的激活宝贝 [老用户]
	 */
	public static final String COURSE_ORDER_7 = "2020307";

	/**
	 * 查看老学情报告
	 */
	public static final String STUDY_REPORT_SEE_ANSWER_DETAIL = "20101";

	/**
	 * 查看错题按钮
	 */
	public static final String STUDY_REPORT_SEE_WRONG_ANSWER = "20102";

	/**
	 * 查看大题按钮
	 */
	public static final String STUDY_REPORT_CLICK_ONE_QUESTION = "20103";

	/**
	 * 某个题
	 */
	public static final String STUDY_REPORT_SEE_QUESTION_DETAIL = "20104";

	/* 查看错题 (新学情报告) */
	public static final String PRACTICE_REPORT_VIEW_WRONG = "1020101";

	/*点击题（新学情报告）*/
	public static final String PRACTICE_REPORT_CLICK_QUESTION = "1020102";

	/**
	 * 查看作业详情
	 */
	public static final String PRACTICE_REPORT_PRACTICE_DETAIL = "1020103";

	/**
	 * 周学情报告
	 */
	public static final String STUDY_REPORT_WEEK = "1020201";

	/*********************************** 课程页 *********************************/
	/**
	 * 1.上传答案
	 */
	public static final String TODO_UPLOAD_ANSWER = "10101";

	/**
	 * 2.上传图片
	 */
	public static final String TODO_UPLOAD_HOMEWORK = "10102";

	/***
	 * 查看订正原图
	 */
	public static final String FINISH_SEE_CORRECT_IMAGE = "10301";

	/*查看正确音频*/
	public static final String FINISH_LISTEN_CORRECT_AUDIO = "10302";

	/* 查看唱读听写原题 */
	public static final String FINISH_ANSWER_DETAIL = "10303";

	/* 评价 */
	public static final String FINISH_EVALUATE = "10304";

	/* 上传自己的作业 */
	public static final String FINISH_UPLOAD_EVALUATE = "10305";
	/*********************************** 待审核 *********************************/
	/* 待订正 */
	/**
	 * 查看订正原图
	 */
	public static final String HAS_WRONG_SEE_CORRECT_IMAGE = "10201";

	/**
	 * 再次提交
	 */
	public static final String HAS_WRONG_UPLOAD_RESTART = "10204";

	/*听正确音频*/
	public static final String HAS_WRONG_LISTEN_CORRECT_AUDIO = "10202";
	/* 查看唱读听写原题 */
	public static final String HAS_WRONG_ANSWER_DETAIL = "10203";

	/**
	 * 上传作业
	 */
	public static final String HAS_WRONG_UPLOAD_HOMEWORK = "10205";

	/* 听音频 */
	public static final String FINISHED_LISTEN_AUDIO = "1010401";

	/* 查看题目详情 */
	public static final String FINISHED_SEE_DETAIL = "1010402";

	/* 待订正作业列表-听朗读音频 */
	public static final String TO_CORRET_LISTEN_AUDIO = "1010301";

	/* 待订正作业列表-作业详情 */
	public static final String TO_CORRET_PRACTICE_DETAIL = "1010302";

	/* 待订正作业列表-重新上传 */
	public static final String TO_CORRET_REUPLOAD = "1010303";

	/* 待订正作业列表-提交订正 */
	public static final String TO_CORRET_SUBMIT_PRACTICE = "1010304";

	/* 待校对作业列表-听朗读音频 */
	public static final String TO_REVIEW_TO_READ_LISTEN_AUDIO = "1010204";

	/* 待校对作业-再次校对 */
	public static final String TO_REVIEW_CORRECTING = "1010201";

	/* 待校对作业-听朗读音频 */
	public static final String TO_REVIEW_TO_READ = "1010202";

	/* 待校对作业-开始校对 */
	public static final String TO_REVIEW_TO_CORRECT = "1010203";

	/* 上传视频-上传作业 */
	public static final String TO_SUBMIT_UPLOAD_IMAGE = "1010101";

	/* 上传视频-第一步 点击观看指导课 */
	public static final String TO_SUBMIT_VIDEO_CLICK = "1010103";

	/* 上传视频-第二步播放录音 */
	public static final String TO_SUBMIT_LUYIN = "1010102";

	/* 上传视频-提交作业 */
	public static final String TO_SUBMIT_SUBMIT_PRACTICE = "1010104";

	/* 上传视频-未答题且未录音点击“直接提交” */
	public static final String TO_SUBMIT_HAS_NO_ANSWER_SUBMIT = "1010105";


	/* 上传视频-未答题且未录音退出练习 */
	public static final String TO_SUBMIT_HAS_NO_ANSWER_QUIT = "1010106";

	/**
	 * 上传作业-听写训练-继续下一轮按钮点击
	 */
	public static final String TO_SUBMIT_BRUSH_CONTINUE_NEXT_TURN = "1010108";

	/**
	 * 上传作业-听写训练-停止听写
	 */
	public static final String TO_SUBMIT_BRUSH_STOP_BRUSH = "1010107";

	/**
	 * 上传作业-作业完成-下一个作业
	 */
	public static final String TO_SUBMIT_TASK_FINISH_NEXT_TASK = "1010109";

	/**
	 * 上传作业-作业完成-返回主页
	 */
	public static final String TO_SUBMIT_TASK_FINISH_BACK_HOME = "1010110";


	/**
	 * 上传图片成功
	 */
	public static final String UPLOAD_IMAGE_SUCCESS = "200002";

	/**
	 * 上传图片失败
	 */
	public static final String UPLOAD_IMAGE_FAIL = "200001";

	/**
	 * 上传音频成功
	 */
	public static final String UPLOAD_VOICE_SUCCESS = "200004";

	/**
	 * 上传音频失败
	 */
	public static final String UPLOAD_VOICE_FAIL = "200003";

	/**
	 * 科大讯飞录音成功
	 */
	public static final String KDXF_LUYIN_SUCCESS = "200005";

	/**
	 * 聊天消息类型
	 */
	public static final String VOICE_PLAY_ID = "voice_play";

	/**
	 * 聊天缓存消息长度
	 */
	public static final int VOICE_PLAY_KEY = 100000;

	/**
	 * First of three string keys that share the VOICE_PLAY_MAP_ prefix. Their values are
	 * "user_id", "voice_url" and "voice_play_length".
	 */
	public static final String VOICE_PLAY_MAP_USER_ID = "user_id";

	/**
	 * Same VOICE_PLAY_MAP_ group as the key above; it names the voice URL entry.
	 */
	public static final String VOICE_PLAY_MAP_VOICE_URL = "voice_url";

	/**
	 * Last key of the VOICE_PLAY_MAP_ group; it names the play-length entry.
	 */
	public static final String VOICE_PLAY_MAP_VOICE_PLAY_LENGTH = "voice_play_length";

	/**
	 * * ************************* error **********************
	 */

	public static final int KDXF_ERROR_KEY = 10000001;

	/**
	 * 用户id
	 */
	public static final String KDXF_ERROR_USER_ID = "kdxf_error_user_id";

	/**
	 * 手机号
	 */
	public static final String KDXF_ERROR_PHONE_NUM = "kdxf_error_phone_num";

	/**
	 * 科大讯飞错误码
	 */
	public static final String KDXF_ERROR_CODE = "kdxf_error_code";

	/**
	 * 科大讯飞错误url
	 */
	public static final String KDXF_ERROR_URL = "kdxf_error_url";

	/**
	 * 科大讯飞错误码原因
	 */
	public static final String KDXF_ERROR_DESCRIPTION = "kdxf_error_description";

	/**
	 * 科大讯飞错误
	 */
	public static final String KDXF_ERROR = "kdxf_error";

}

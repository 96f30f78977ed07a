package com.garrora.app.seaside.constant;

/**
 *
 * @deprecated 课程相关常量
 */
@Deprecated
public abstract class CourseConstant {

}

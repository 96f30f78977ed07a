/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.garrora.app.seaside.bean.homework;

public class HomeworkQuestionBean {
}

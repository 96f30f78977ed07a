/*
 * An empty class that declares no fields or methods of its own.
 */
package com.garrora.app.seaside.bean;

public class CourseIndexBean {
}

/*
 * Declares no fields; only the shared BaseRequest parameters go out.
 */
package com.garrora.app.seaside.net.request;

public class GetCourseInfoRequest extends BaseRequest {
}

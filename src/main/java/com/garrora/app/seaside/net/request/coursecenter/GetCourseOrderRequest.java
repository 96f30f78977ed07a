/*
 * Course-order request with no fields of its own beyond BaseRequest.
 */
package com.garrora.app.seaside.net.request.coursecenter;

import com.garrora.app.seaside.net.request.BaseRequest;

public class GetCourseOrderRequest extends BaseRequest {

}

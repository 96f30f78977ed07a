/*
 * Grade-list request that adds no fields; only BaseRequest's content is sent.
 */
package com.garrora.app.seaside.net.request;

public class GetGradeListRequest extends BaseRequest {

}

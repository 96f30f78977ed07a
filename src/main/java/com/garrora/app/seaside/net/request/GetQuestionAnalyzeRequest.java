/*
 * Declares no fields; only the shared parameters go out.
 */
package com.garrora.app.seaside.net.request;

public class GetQuestionAnalyzeRequest extends BaseRequest {
}

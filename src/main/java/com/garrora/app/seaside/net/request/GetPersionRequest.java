/*
 * BaseRequest subclass whose only addition is a toString prefixing the superclass text.
 */
package com.garrora.app.seaside.net.request;

public class GetPersionRequest extends BaseRequest {

    @Override
    public String toString() {
        return "GetPersionRequest{" +
                "} " + super.toString();
    }
}

/*
 * A static switch on the Audience Network code: 1000, 1001 and 1002 give 1, 2 and 3, and any other
 * code gives 0.
 */
package com.facebook.ads.internal.view.c.a;

import com.facebook.ads.AdError;

// Maps Audience Network's errors onto the adapters' codes: 0 internal error, 1 network error, 2 no fill, 3 invalid request
public class FanErrorMapper {
    public static int toErrorCode(AdError adError) {
        // A null adError throws NullPointerException here.
        switch (adError.getErrorCode()) {
            case 1000:
                return 1;
            case 1001:
                return 2;
            case 1002:
                return 3;
            default:
                return 0;
        }
    }
}

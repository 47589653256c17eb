/*
 * A static switch with no state: AdMob codes 1, 2 and 3 become 3, 1 and 2, and every other value,
 * 0 included, gives 0.
 */
package com.facebook.ads.internal.p;

// Maps AdMob's load error codes onto the adapters' codes: 0 internal error, 1 network error, 2 no fill, 3 invalid request
public class AdmobErrorMapper {
    public static int toErrorCode(int admobErrorCode) {
        switch (admobErrorCode) {
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }
}

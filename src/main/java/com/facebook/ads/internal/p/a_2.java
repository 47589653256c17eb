package com.facebook.ads.internal.p;

// Maps AdMob's load error codes onto the adapters' codes: 0 internal error, 1 network error, 2 no fill, 3 invalid request
public class a_2 {
    public static int a(int admobErrorCode) {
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

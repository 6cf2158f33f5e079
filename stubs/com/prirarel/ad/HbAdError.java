/*
 * Stand-in for the ad-mediation SDK's ad error (the SDK is not served by any registry).
 */
package com.prirarel.ad;

public class HbAdError {
    private final int code;
    private final String message;

    public HbAdError(String message) {
        this(0, message);
    }

    public HbAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "HbAdError{code=" + code + ", message=" + message + "}";
    }
}

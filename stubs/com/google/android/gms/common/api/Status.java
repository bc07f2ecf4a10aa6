// Stand-in for Google Play services com.google.android.gms.common.api.Status: the outcome of a call,
// 0 for success as in the real CommonStatusCodes.
package com.google.android.gms.common.api;

public final class Status implements Result {

    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + (statusCode == SUCCESS ? "SUCCESS" : String.valueOf(statusCode)) + "}";
    }
}

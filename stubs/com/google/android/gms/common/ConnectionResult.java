// Stand-in for Google Play services com.google.android.gms.common.ConnectionResult: the reason a
// connection failed. The local stand-in client never fails, so it never makes one.
package com.google.android.gms.common;

public final class ConnectionResult {
}

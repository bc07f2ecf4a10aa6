// Stand-in for the AppNext SDK callback com.appnext.core.callbacks.OnAdLoaded.
package com.appnext.core.callbacks;

public interface OnAdLoaded {

    void adLoaded();
}

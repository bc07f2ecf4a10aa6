// Stand-in for the AppNext SDK callback com.appnext.core.callbacks.OnAdClicked.
package com.appnext.core.callbacks;

public interface OnAdClicked {

    void adClicked();
}

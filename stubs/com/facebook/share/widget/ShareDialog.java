// Stand-in for the Facebook SDK com.facebook.share.widget.ShareDialog: shows nothing and shares
// nothing; no one is told of a finished share.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {

    public ShareDialog(Activity activity) {
    }

    public void show(ShareLinkContent content) {
    }
}

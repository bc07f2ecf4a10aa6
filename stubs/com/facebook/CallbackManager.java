// Stand-in for the Facebook SDK com.facebook.CallbackManager: the stand-in dialogs and login answer
// their callbacks themselves, so no activity result is ever Facebook's to handle here.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}

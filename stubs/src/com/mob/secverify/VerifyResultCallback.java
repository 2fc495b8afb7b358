// Stand-in for MobTech SecVerify's VerifyResultCallback: the app registers its callbacks for
// verify on the VerifyCallCallback it is handed.
package com.mob.secverify;

import com.mob.secverify.datatype.VerifyResult;

public interface VerifyResultCallback {

    void initCallback(VerifyCallCallback callback);

    interface OtherLoginCallback {
        void handle();
    }

    interface CancelCallback {
        void handle();
    }

    final class VerifyCallCallback {
        /**
         * This stub's verify only ever runs complete or failure; SecVerify also fires otherLogin
         * and cancel from its page.
         */
        OtherLoginCallback otherLogin;
        CancelCallback cancel;
        ResultCallback.CompleteCallback<VerifyResult> complete;
        ResultCallback.ErrorCallback failure;

        public void onOtherLogin(OtherLoginCallback callback) {
            otherLogin = callback;
        }

        public void onCancel(CancelCallback callback) {
            cancel = callback;
        }

        public void onComplete(ResultCallback.CompleteCallback<VerifyResult> callback) {
            complete = callback;
        }

        public void onFailure(ResultCallback.ErrorCallback callback) {
            failure = callback;
        }
    }
}

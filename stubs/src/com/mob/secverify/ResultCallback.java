// Stand-in for MobTech SecVerify's ResultCallback: the completion and error callbacks.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public interface ResultCallback<R> {

    interface CompleteCallback<R> {
        void handle(R data);
    }

    interface ErrorCallback {
        void handle(VerifyException e);
    }
}

// Stand-in for MobTech SecVerify's PreVerifyCallback (result of preVerify).
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public abstract class PreVerifyCallback {

    public abstract void onComplete(Object data);

    public abstract void onFailure(VerifyException e);
}

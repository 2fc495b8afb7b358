// Stand-in for the QQ open SDK's UnionInfo: QQ is not reachable here, so the union id request
// answers with an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UnionInfo {

    public UnionInfo(Context context, QQToken token) {
    }

    public void getUnionId(IUiListener listener) {
        listener.onError(new UiError(Tencent.ERROR_UNAVAILABLE, "QQ is not available", null));
    }
}

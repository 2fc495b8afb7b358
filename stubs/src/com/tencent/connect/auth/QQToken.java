// Stand-in for the QQ open SDK's QQToken: the app id and open id of a session.
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;
    private String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}

package app.qqlogin.callback;

import app.qqlogin.entity.QQUserEntity;

/**
 * QQ 登录结果回调
 */
public interface QQLoginCallback {
    /**
     * 登录成功
     */
    void onSuccess(QQUserEntity userInfo);

    /**
     * 登录失败
     */
    void onError(String errorInfo);
}

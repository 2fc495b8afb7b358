package app.bidding.home;

import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.bean.BaseBean;

/**
 * Answer of the start's token check: when the server no longer knows the stored token
 * (10010002, login required), the token is cleared, so the app shows the user as logged out.
 */
public final class TokenExpiredConsumer implements io.reactivex.functions.Consumer<BaseBean> {
    public static final TokenExpiredConsumer instance = new TokenExpiredConsumer();

    @Override
    public final void accept(BaseBean bean) {
        if (bean.getCode() == 10010002) {
            SPUtils.getInstance().put("token", "");
        }
    }
}

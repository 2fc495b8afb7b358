/*
 * On click, routes through ARouter to the web page screen and passes a fixed title and the
 * agreement URL as string extras. It holds no state, so one INSTANCE is shared.
 */
package app.vip;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 打开VIP会员协议H5文件
 */
public final class OpenAgreementClickListener implements View.OnClickListener {
    public static final OpenAgreementClickListener INSTANCE = new OpenAgreementClickListener();

    @Override
    public final void onClick(View it) {
        ARouter.getInstance().build("/goodies/web")
                .withString("title", "VIP\u4f1a\u5458\u670d\u52a1\u534f\u8bae")
                .withString("url", "http://docs.example/word/vip_user_agreement.html")
                .navigation();
    }
}

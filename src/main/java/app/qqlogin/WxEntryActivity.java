/*
 * Base activity for WeChat SDK callbacks: a subclass supplies the WxAuthHelper, whose AuthCode
 * value is registered as the app id, and the SDK parses the incoming intent and calls onResp. Auth
 * and share outcomes become local broadcasts under one action, then the activity closes.
 */
package app.qqlogin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

public abstract class WxEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;
    public WxAuthHelper authHelper;

    public abstract WxAuthHelper createAuthHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        authHelper = createAuthHelper();
        // Without a helper no SDK object is created, so onNewIntent and onResp both return early.
        if (authHelper == null) {
            return;
        }
        String appId = authHelper.unionIdListener.code;
        wxApi = WXAPIFactory.createWXAPI(this, appId, true);
        wxApi.registerApp(appId);

        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent, which the SDK then parses
        // as well.
        setIntent(intent);
        if (wxApi == null) {
            return;
        }
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("WXEntryActivity", baseResp.errCode + baseResp.errStr);
        if (authHelper == null) {
            return;
        }

        // A successful auth yields a code to forward; any other error code sends null, which
        // WxAuthHelper turns into the cancel marker.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                String code = ((SendAuth.Resp) baseResp).code;
                authHelper.sendAuthCode(this, code);
            } else {
                authHelper.sendAuthCode(this, null);
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {

            Objects.requireNonNull(authHelper);
            Intent intent = new Intent("wx_auth_receiver_action");
            // Share results use the same action as auth codes but a boolean extra, true only for
            // ERR_OK.
            intent.putExtra("key_wx_share_call_back", baseResp.errCode == BaseResp.ErrCode.ERR_OK);
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(intent);
        }

        // Closes the activity after any response, including types neither branch handles.
        onBackPressed();
    }
}

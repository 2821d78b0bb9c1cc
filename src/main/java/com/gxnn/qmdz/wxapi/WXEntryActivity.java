/*
 * Each intent WeChat delivers, at creation or later through onNewIntent, goes to handleIntent,
 * which calls back onReq or onResp, and both finish the screen. A successful auth response starts
 * a background thread that trades the code for an access token and openid, fetches the profile,
 * and posts it on EventBus from that thread. Cancelled, denied or non-auth responses only show a
 * toast.
 */
package com.gxnn.qmdz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.main.core.net.ApiClient;
import app.project.base.event.WxLoginEvent;
import app.util.data.LogUtils;
import app.util.data.ToastUtils;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's callback screen. An authorised login is turned into the user's WeChat profile through
 * WeChat's OAuth API and posted as a WxLoginEvent, which LoadingActivity binds to the account.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument has the SDK check WeChat's signature before handling intents.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just delivered.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // The lookups are network calls, so they run on a new thread; finish below doesn't
            // wait for them, and the thread outlives the screen.
            new Thread(() -> fetchUser(code)).start();
        } else {
            ToastUtils.show("微信登录已取消");
        }
        finish();
    }

    private void fetchUser(String code) {
        try {
            JSONObject token = get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + APP_ID
                    + "&secret=" + APP_SECRET + "&code=" + code + "&grant_type=authorization_code");
            // A reply without access_token or openid makes getString throw; the catch logs it and
            // no event is posted.
            JSONObject user = get("https://api.weixin.qq.com/sns/userinfo?access_token="
                    + token.getString("access_token") + "&openid=" + token.getString("openid"));
            // optString fills absent profile fields with empty strings, so the event never carries
            // null.
            EventBus.getDefault().post(new WxLoginEvent(user.optString("nickname"), user.optString("headimgurl"),
                    user.optString("unionid"), user.optString("openid")));
        } catch (Exception e) {
            LogUtils.error("WXEntryActivity", "wechat user: " + e);
        }
    }

    private static JSONObject get(String url) throws Exception {
        try (Response response = ApiClient.CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            // The HTTP status isn't checked. Any body is parsed as JSON, and a body that isn't
            // JSON throws and ends the lookup in fetchUser's catch.
            return new JSONObject(response.body().string());
        }
    }
}

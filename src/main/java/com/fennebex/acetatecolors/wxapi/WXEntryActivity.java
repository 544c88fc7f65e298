/*
 * Activity that receives WeChat Open SDK callback intents and hands each one, from onCreate or
 * onNewIntent, to IWXAPI.handleIntent, which calls onReq or onResp here. Responses are posted as a
 * WechatLoginRespEvent on the app's event bus; requests are only logged; both then finish the
 * activity.
 */
package com.fennebex.acetatecolors.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.app.common.event.WechatLoginRespEvent;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent() consistent with the intent now being
        // handled when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.e("onReq = " + new Gson().toJson(baseReq));
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        EventBusCenter.getInstance().post(new WechatLoginRespEvent(baseResp));
        // The activity only relays the response, so it closes once the event is posted and any
        // handling is left to subscribers.
        finish();
    }
}

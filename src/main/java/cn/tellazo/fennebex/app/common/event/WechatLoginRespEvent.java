/*
 * Event wrapping the WeChat SDK base response object that is passed to its constructor.
 */
package cn.tellazo.fennebex.app.common.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WechatLoginRespEvent {

    public BaseResp baseResp;

    public WechatLoginRespEvent(BaseResp baseResp) {
        this.baseResp = baseResp;
    }
}

package cn.tellazo.fennebex.login.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

/**
 * Text content response whose label and value each hold a zh and an en string.
 */
public class HtmlContentResponseEntity extends BaseResponseEntity {


    /**
     * data : {"label":{"zh":"aaa","en":" bbb"},"value":{"zh":"aaa","en":"bbb"}}
     */

    public Data data;

    public static class Data {
        /**
         * zh : aaa
         * en :  bbb
         */

        public MultiNameEntity label;
        /**
         * zh : aaa
         * en : bbb
         */

        public MultiNameEntity value;

    }
}

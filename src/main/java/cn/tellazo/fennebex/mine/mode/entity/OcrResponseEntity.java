/*
 * OCR response: base response fields plus a ContentRecognizeResultEntity in data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class OcrResponseEntity extends BaseResponseEntity {

    public ContentRecognizeResultEntity data;
}

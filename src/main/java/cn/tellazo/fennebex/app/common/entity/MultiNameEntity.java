/*
 * Holds one name in Chinese and English and picks one of them from the stored language setting.
 */
package cn.tellazo.fennebex.app.common.entity;

import cn.tellazo.fennebex.app.cache.MMKVManager;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultiNameEntity implements Serializable {

    /**
     * Gson maps the hyphenated JSON keys onto these underscore-named fields.
     */
    @SerializedName("zh-cn")
    public String zh_cn;
    @SerializedName("en-us")
    public String en_us;

    public MultiNameEntity() {
    }

    public MultiNameEntity(String zh_cn, String en_us) {
        this.zh_cn = zh_cn;
        this.en_us = en_us;
    }

    /**
     * Returns an empty string for a null bean. Only "en" selects en_us; "zh" and every other value
     * fall back to zh_cn, so a setting of "fr" yields the Chinese name. The chosen field itself
     * may still be null.
     */
    public static String getLocalName(MultiNameEntity bean) {
        if (bean != null) {
            switch (MMKVManager.getLanguage()) {
                case "zh":
                    return bean.zh_cn;
                case "en":
                    return bean.en_us;
                default:
                    return bean.zh_cn;
            }
        } else {
            return "";
        }
    }
}

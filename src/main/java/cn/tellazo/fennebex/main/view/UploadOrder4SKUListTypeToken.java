/*
 * Guava TypeToken subclass that captures List<UploadOrder4SKU> as a generic type and keeps a
 * reference to a MainActivity.
 */
package cn.tellazo.fennebex.main.view;

import cn.tellazo.fennebex.mine.mode.entity.UploadOrder4SKU;

import com.google.common.reflect.TypeToken;

import java.util.List;

class UploadOrder4SKUListTypeToken extends TypeToken<List<UploadOrder4SKU>> {
        final MainActivity mainActivity;

        UploadOrder4SKUListTypeToken(final MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }
    }

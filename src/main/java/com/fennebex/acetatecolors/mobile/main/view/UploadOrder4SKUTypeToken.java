/*
 * Guava TypeToken subclass that keeps the type List<UploadOrder4SKU> available at runtime.
 */
package com.fennebex.acetatecolors.mobile.main.view;

import cn.tellazo.fennebex.mine.mode.entity.UploadOrder4SKU;

import com.google.common.reflect.TypeToken;

import java.util.List;

class UploadOrder4SKUTypeToken extends TypeToken<List<UploadOrder4SKU>>{
}

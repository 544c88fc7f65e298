/*
 * Materials payload in which the option names sit one level deeper, in data.value.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.util.List;

public class MaterialsPageEntity {

    public Data data;

    public static class Data {
        public List<MultiNameEntity> value;
    }
}

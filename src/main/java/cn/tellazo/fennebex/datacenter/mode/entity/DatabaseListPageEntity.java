/*
 * Wraps the DatabaseInfoEntity items one level down, inside data.data.
 */
package cn.tellazo.fennebex.datacenter.mode.entity;

import java.util.List;

public class DatabaseListPageEntity {
    public Data data;

    public static class Data {
        public List<DatabaseInfoEntity> data;
    }
}

/*
 * Simple id, name and type holder for list display, with public fields and getters that return ""
 * in place of null.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.io.Serializable;

/**
 * 客户，联系人等列表展示的通用实体类
 */

public class CommonEntity implements Serializable {
    public String strId;
    public String strName;
    public String strType;//类型 1客户，2联系人,0组织

    /**
     * Leaves all three fields null; the getters still return "".
     */
    public CommonEntity() {
    }

    public CommonEntity(String strName) {
        this.strName = strName;
    }

    /**
     * Takes name before id, the reverse of the three-argument constructor, so swapping the
     * arguments stores the name as the id.
     */
    public CommonEntity(String strName, String strId) {
        this.strId = strId;
        this.strName = strName;
    }

    public CommonEntity(String strId, String strName, String strType) {
        this.strId = strId;
        this.strName = strName;
        this.strType = strType;
    }

    public String getStrType() {
        return strType == null ? "" : strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }

    public String getStrId() {
        return strId == null ? "" : strId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }

    public String getStrName() {
        return strName == null ? "" : strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }
}

/*
 * Customers grouped by a leading character, each group with its list; Gson maps JSON key "char", a
 * Java keyword, to character.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerListPageEntity {
    public List<CustomerGroupByAlphabet> data;

    public static class CustomerGroupByAlphabet {
        @SerializedName("char")
        public String character;
        public List<CustomerBriefEntity> list;


    }
}

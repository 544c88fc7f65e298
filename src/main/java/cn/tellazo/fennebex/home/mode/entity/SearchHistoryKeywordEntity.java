/*
 * One search keyword, used as the element type of the keyword history list.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class SearchHistoryKeywordEntity {

    public String keyword;
}

/*
 * Request body naming the single search-history keyword to delete.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class DeleteSearchHistoryKeywordsBO {

    public String keyword;
}

/*
 * Paging parameters: a page number, which Java starts at 0, and a page size that defaults to 20.
 */
package cn.tellazo.fennebex.app.common.entity;

public class PageParamBO {
    public int page;//页数
    public int page_size = 20;//每页的记录数
}

/*
 * Request body holding all cart ids as one string in cartIds.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class DeleteMyCartBO {
    public String cartIds;
}

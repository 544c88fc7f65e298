/*
 * Holds the list of ContactUsEntity items under a single data field.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.util.List;

public class ContactUsPageEntity {
    public List<ContactUsEntity> data;
}

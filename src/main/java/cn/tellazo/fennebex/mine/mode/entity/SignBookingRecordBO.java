/*
 * Request body holding the single id used for a booking sign-in.
 */
package cn.tellazo.fennebex.mine.mode.entity;

/**
 * 签到
 */
public class SignBookingRecordBO {

    public String id;// 预约详情ID
}

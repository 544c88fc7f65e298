/*
 * Pairs a Calendar date with a boolean selection flag.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.util.Calendar;

public class DateInWeekEntity {
    public Calendar date;
    public boolean selected;

}

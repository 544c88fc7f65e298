/*
 * Request body naming the sample series whose detail is wanted.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class SampleDetailBO {
   public String sample_series_id;
}

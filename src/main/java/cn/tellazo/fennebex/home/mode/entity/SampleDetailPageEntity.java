/*
 * Wrapper that places the sample detail one level below the response data.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class SampleDetailPageEntity {
     public SampleDetailEntity data;
}

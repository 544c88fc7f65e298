/*
 * Request body removing one sample series from a collection folder.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class DeleteCollectedSampleBO {
    public String collect_folder_id;
    public String sample_series_id;
}

/*
 * Request body for an OCR call, carrying a file string and a channel string.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class OcrBO {
    public String file;

    public String channel;
}

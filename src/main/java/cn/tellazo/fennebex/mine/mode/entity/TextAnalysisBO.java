/*
 * Request body holding one text string to be analysed.
 */
package cn.tellazo.fennebex.mine.mode.entity;

/**
 * 文本解析请求
 */
public class TextAnalysisBO {

    public String text;// 待解析的文本
}

/*
 * Holds one extra field of a booking: a multilingual name object plus title and content strings.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.io.Serializable;

public class BooksExtraDataDTO implements Serializable {
    private MultiNameEntity name;//字段 名
    /**
     * 扩展字段名
     */
    private String title = "";
    /**
     * 扩展字段数据
     */
    private String content = "";

    /**
     * Returns name as stored, possibly null, while the title and content getters return "" in
     * place of null.
     */
    public MultiNameEntity getName() {
        return name;
    }

    public void setName(MultiNameEntity name) {
        this.name = name;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * Event carrying one id string for a search history entry.
 */
package cn.tellazo.fennebex.app.common.event;

/**
 * 添加搜索历史
 */
public class AddSearchHistoryEvent {

    public String id;
    public AddSearchHistoryEvent(String id){this.id = id;}
}

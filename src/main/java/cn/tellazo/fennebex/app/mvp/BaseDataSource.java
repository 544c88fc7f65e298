package cn.tellazo.fennebex.app.mvp;

// mvp中Model层数据源的基础接口
public interface BaseDataSource {

}

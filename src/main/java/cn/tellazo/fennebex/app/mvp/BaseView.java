/*
 * View-side contract: receive a presenter and show or hide a loading dialog.
 */
package cn.tellazo.fennebex.app.mvp;

/*
 * view接口基类，提供一些如显示隐藏等待框的接口契约
 */
public interface BaseView {

    void setPresent(BasePresent presenter);

    void showLoadingDialog();

    void dismissLoadingDialog();

}

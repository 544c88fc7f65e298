/*
 * Contract for the shopping cart: loading it, adding one item or a batch, changing a line's
 * quantity and deleting by id. Each write reports a BaseResponseEntity to its own View method, and
 * the read reports a MyCartResponseEntity. Every DataSource call returns a Disposable for the
 * running request.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.ChangeCartCountBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;

import io.reactivex.disposables.Disposable;

public interface MyCartContract {
    interface View extends BaseView {
        void onError(int code, String message);

        void onGetCartListSuccess(MyCartResponseEntity response);

        void onAddCartSuccess(BaseResponseEntity response);

        void onChangeCartCountSuccess(BaseResponseEntity response);

        void onAddBatchCartSuccess(BaseResponseEntity response);

        void onDeleteCartSuccess(BaseResponseEntity response);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void add(AddToCartBO request);

        public abstract void changeCount(ChangeCartCountBO request);

        /**
         * Single and batch adds both take an AddToCartBO. Only the method called tells them apart,
         * and each has its own View success method.
         */
        public abstract void addBatch(AddToCartBO request);

        public abstract void delete(String id);

        public abstract void getList(int page);
    }

    interface DataSource<T> extends BaseDataSource {
        /**
         * Takes no page argument, unlike Present.getList(int page).
         */
        Disposable getList(CommonCallback<MyCartResponseEntity> callback);

        Disposable add(AddToCartBO request, CommonCallback<BaseResponseEntity> callback);

        Disposable changeCount(ChangeCartCountBO request, CommonCallback<BaseResponseEntity> callback);

        Disposable addBatch(AddToCartBO request, CommonCallback<BaseResponseEntity> callback);

        Disposable delete(String id, CommonCallback<BaseResponseEntity> callback);
    }
}

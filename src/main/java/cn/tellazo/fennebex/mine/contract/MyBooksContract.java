/*
 * Contract for bookings: reading the booking list, reading booking records filtered by a string
 * map, adding a booking record and checking in to one. Each Present method pairs with a same-named
 * DataSource method that adds a CommonCallback and returns a Disposable. The View's success
 * methods receive the list and record root entities for the two reads, and a BaseResponseEntity
 * for the two writes. Failures from any call go to the shared onError.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.AddBooksOrderBO;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.SignBookingRecordBO;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public interface MyBooksContract {

    interface View extends BaseView {

        void onError(int code, String message);

        void onGetBookingListSuccess(MyBooksListRootEntity response);

        void onGetBookingRecordListSuccess(MyBooksRecordsRootEntity response);

        void onAddBookingRecordSuccess(BaseResponseEntity response);

        void onSignBookingRecordSuccess(BaseResponseEntity response);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * 获取预约列表
         */
        public abstract void getBookingList();

        /**
         * 获取预约记录列表
         */
        public abstract void getBookingRecordList(Map<String, String> map);

        /**
         * 添加预约
         */
        public abstract void addBookingRecord(AddBooksOrderBO request);

        /**
         * 签到
         */
        public abstract void signBookingRecord(SignBookingRecordBO request);

    }

    interface DataSource<T> extends BaseDataSource {

        Disposable getBookingList(CommonCallback<MyBooksListRootEntity> callback);

        /**
         * Takes the same Map<String, String> that the Present method receives, so query fields are
         * carried without a dedicated request object.
         */
        Disposable getBookingRecordList(Map<String, String> map, CommonCallback<MyBooksRecordsRootEntity> callback);

        Disposable addBookingRecord(AddBooksOrderBO request, CommonCallback<MyBooksListRootEntity> callback);

        Disposable signBookingRecord(SignBookingRecordBO request, CommonCallback<BaseResponseEntity> callback);

    }
}

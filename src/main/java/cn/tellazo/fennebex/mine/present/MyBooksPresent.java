/*
 * Serves the booking screen: it fetches the booking list and the booking records, and it adds or
 * signs a record. Both reads have an offline branch. getBookingList replays the last list that the
 * online path cached through MMKVManager. getBookingRecordList rebuilds records from the local
 * database, filtered by booking time, keyword and state, and returns them as a single page. The
 * two write actions always go to MyBooksDataSource. Every online call keeps its disposable in
 * mCompositeDisposable until onDestroy clears it, and initModel must set the data source before
 * any call.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.data.OffLineBookInfoDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineBookInfoData;
import cn.tellazo.fennebex.mine.contract.MyBooksContract;
import cn.tellazo.fennebex.mine.mode.datasource.MyBooksDataSource;
import cn.tellazo.fennebex.mine.mode.entity.AddBooksOrderBO;
import cn.tellazo.fennebex.mine.mode.entity.BooksExtraDataDTO;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.SignBookingRecordBO;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyBooksPresent extends MyBooksContract.Present {


    private final MyBooksContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public MyBooksPresent(MyBooksContract.View view) {
        super(view);
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // The screen is gone: requests still running are dropped, so no reply reaches its view.
        mCompositeDisposable.clear();
    }

    @Override
    public void getBookingList() {

        if (App.IS_OFFLINE_MODE) {
            // Returns whatever the last successful online fetch cached; if no fetch has saved a
            // list yet, the result is whatever MMKVManager gives for an empty cache.
            MyBooksListRootEntity offLineBooksData = MMKVManager.getOffLineBooksData();


            if (null == mView) {
                return;
            }
            mView.onGetBookingListSuccess(offLineBooksData);

        } else {
            mCompositeDisposable.add(mDataSource.getBookingList(new CommonCallback<MyBooksListRootEntity>() {
                @Override
                public void onSuccess(MyBooksListRootEntity data) {
                    // cache the list for offline mode
                    MMKVManager.saveOffLineBooksData(new Gson().toJson(data));

                    // The list is cached before this check, so the offline copy is refreshed even
                    // when no view is attached.
                    if (null == mView) {
                        return;
                    }
                    mView.onGetBookingListSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    if (null == mView) {
                        return;
                    }
                    mView.onError(5, msg);
                }
            }));
        }


    }

    /**
     * Adding a record has no offline branch, so it reaches the data source even when
     * App.IS_OFFLINE_MODE is set. A failure uses code 5, like every other failure in this
     * presenter.
     */
    @Override
    public void addBookingRecord(AddBooksOrderBO addBooksOrderBO) {
        mCompositeDisposable.add(mDataSource.addBookingRecord(addBooksOrderBO, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }
                mView.onAddBookingRecordSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) {
                    return;
                }
                mView.onError(5, msg);
            }
        }));
    }

    @Override
    public void getBookingRecordList(Map<String, String> options) {


        // The map must carry booking_time, keyword and state with non-null values, because isEmpty
        // is called on each of them.
        if (App.IS_OFFLINE_MODE) {

            String booking_time = options.get("booking_time");
            String keyword = options.get("keyword");
            String state = options.get("state");


            List<OffLineBookInfoData> result = new ArrayList<>();
            // When all three values are empty, no filter applies and every stored record is read;
            // if any one is set, all three go to getAllByFilter.
            if (booking_time.isEmpty() && keyword.isEmpty() && state.isEmpty())
                result = OffLineBookInfoDataSaver.getAll();
            else {
                result = OffLineBookInfoDataSaver.getAllByFilter(booking_time, keyword, state);
            }

            MyBooksRecordsRootEntity booksOrderBO = new MyBooksRecordsRootEntity();

            MyBooksRecordsInfoEntity myBooksRecordsInfoEntity = new MyBooksRecordsInfoEntity();
            // Offline results always form one page, with current page and last page both set to 1.
            myBooksRecordsInfoEntity.setCurrent_page(1);
            myBooksRecordsInfoEntity.setLast_page(1);
            List<MyBooksRecordsInfoEntity.MyBooksRecordsEntity> result_Books = new ArrayList<>();
            for (OffLineBookInfoData item : result) {
                MyBooksRecordsInfoEntity.MyBooksRecordsEntity myBooksRecordsEntity = new MyBooksRecordsInfoEntity.MyBooksRecordsEntity();


                // Each stored row is copied field by field, and the record id comes from the row's
                // SId.
                myBooksRecordsEntity.setId(item.SId);
                myBooksRecordsEntity.setCreate_time(item.create_time);
                myBooksRecordsEntity.setUpdate_time(item.update_time);

                myBooksRecordsEntity.setBooking_id(item.booking_id);
                myBooksRecordsEntity.setBooking_name(item.booking_name);
                myBooksRecordsEntity.setBooking_time(item.booking_time);
                myBooksRecordsEntity.setCustomer_num(item.customer_num);
                myBooksRecordsEntity.setCompany(item.company);
                myBooksRecordsEntity.setReal_name(item.real_name);
                // country_id, is_speaking and state are stored as text and parsed to int, with an
                // empty value becoming -1: "12" gives 12 and "" gives -1. Text that is not a
                // number makes parseInt throw NumberFormatException.
                if (!JMUtils.judgeIsEmpty(item.country_id)) {
                    myBooksRecordsEntity.setCountry_id(Integer.parseInt(item.country_id));
                } else {
                    myBooksRecordsEntity.setCountry_id(-1);
                }

                myBooksRecordsEntity.setCountry(item.country);
                myBooksRecordsEntity.setCustomer_level(item.customer_level);
                myBooksRecordsEntity.setCustomer_code(item.customer_code);
                myBooksRecordsEntity.setEmail(item.email);
                myBooksRecordsEntity.setStaff_uid(item.staff_uid);
                myBooksRecordsEntity.setStaff_name(item.staff_name);
                myBooksRecordsEntity.setStart_time(item.start_time);
                myBooksRecordsEntity.setEnd_time(item.end_time);
                if (!JMUtils.judgeIsEmpty(item.is_speaking)) {
                    myBooksRecordsEntity.setIs_speaking(Integer.parseInt(item.is_speaking));
                } else {
                    myBooksRecordsEntity.setIs_speaking(-1);
                }
                myBooksRecordsEntity.setIs_join_speaking(item.is_join_speaking);
                myBooksRecordsEntity.setSpeaking_time(item.speaking_time);
                myBooksRecordsEntity.setSpeaking_start_time(item.speaking_start_time);
                myBooksRecordsEntity.setSpeaking_end_time(item.speaking_end_time);


                // extra_data_json is decoded with Gson into a list of BooksExtraDataDTO; a null
                // string gives a null list.
                List<BooksExtraDataDTO> goodsListBean = new Gson()
                        .fromJson(item.extra_data_json, new TypeToken<List<BooksExtraDataDTO>>() {

                        }.getType());

                myBooksRecordsEntity.setExtra_data(goodsListBean);

                myBooksRecordsEntity.setRemark(item.remark);

                if (!JMUtils.judgeIsEmpty(item.state)) {
                    myBooksRecordsEntity.setState(Integer.parseInt(item.state));
                } else {
                    myBooksRecordsEntity.setState(-1);
                }

                result_Books.add(myBooksRecordsEntity);
            }

            myBooksRecordsInfoEntity.setData(result_Books);
            booksOrderBO.setData(myBooksRecordsInfoEntity);

            if (null == mView) {
                return;
            }

            // As in the other offline read, the view is answered synchronously and nothing is
            // added to mCompositeDisposable.
            mView.onGetBookingRecordListSuccess(booksOrderBO);
        } else {
            // Online, the options map is sent as it is and the reply is forwarded unchanged;
            // unlike getBookingList, nothing is cached here.
            mCompositeDisposable.add(mDataSource.getBookingRecordList(options, new CommonCallback<MyBooksRecordsRootEntity>() {
                @Override
                public void onSuccess(MyBooksRecordsRootEntity data) {
                    if (null == mView) {
                        return;
                    }

                    mView.onGetBookingRecordListSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    if (null == mView) {
                        return;
                    }
                    mView.onError(5, msg);
                }
            }));
        }

    }

    /**
     * Signing also has no offline branch; success goes to onSignBookingRecordSuccess and failure
     * to code 5.
     */
    @Override
    public void signBookingRecord(SignBookingRecordBO signBookingRecordBO) {
        mCompositeDisposable.add(mDataSource.signBookingRecord(signBookingRecordBO, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) {
                    return;
                }
                mView.onSignBookingRecordSuccess(data);

            }

            @Override
            public void onError(String msg) {
                if (null == mView) {
                    return;
                }
                mView.onError(5, msg);
            }
        }));
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Every online call in this presenter goes through this data source.
        mDataSource = new MyBooksDataSource();
    }
}

/*
 * Gives the view its list of applications, either from the server or, in offline mode, from
 * locally stored rows. Offline, getList loads the rows matching the keyword and keeps those whose
 * update_time falls within the optional start and end days. It rebuilds each kept row into a
 * MyApplicationGroupEntity by decoding its stored JSON fields with Gson, then answers the view
 * synchronously. Online, the request goes through MyApplicationDataSource, created in initModel,
 * and its disposable is held until onDestroy clears it.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.common.entity.KeywordWithPageBO;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.data.OffLineHasApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineHasApplicationData;
import cn.tellazo.fennebex.mine.contract.MyApplicationContract;
import cn.tellazo.fennebex.mine.mode.datasource.MyApplicationDataSource;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationGroupEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationListPageEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationListResponseEntity;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyApplicationPresent extends MyApplicationContract.Present {


    private final MyApplicationContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public MyApplicationPresent(MyApplicationContract.View view) {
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
    protected void initModel() {
        super.initModel();
        // Every online getList call goes through this object.
        mDataSource = new MyApplicationDataSource();
    }

    @Override
    public void getList(KeywordWithPageBO keywordWithPageBO, int type) {


        if (App.IS_OFFLINE_MODE) {
            // Only the keyword narrows the database query; the date bounds are applied in the loop
            // below.
            List<OfflineHasApplicationData> allByKeys = OffLineHasApplicationDataSaver.getAllByKeys(keywordWithPageBO.keyword);

            MyApplicationListResponseEntity entity = new MyApplicationListResponseEntity();
            MyApplicationListPageEntity data = new MyApplicationListPageEntity();


            List<MyApplicationGroupEntity> result = new ArrayList<>();

            // A null or empty result skips the loop, and the view still receives an entity whose
            // data list is empty.
            if (null != allByKeys && allByKeys.size() > 0) {
                long startTime;
                // Non-empty start_time and end_time are yyyy-MM-dd dates, as the screen sends them;
                // they become the first and the last second of those days. An empty value becomes 0.
                if (JMUtils.judgeIsEmpty(keywordWithPageBO.start_time)) {
                    startTime = 0;
                } else {
                    // Parsing starts at position 0, and the start of the day is divided by 1000,
                    // so update_time values are compared as seconds.
                    startTime = TimeUtils.getStartOfDay(new SimpleDateFormat(TimeUtils.DEFAULT_FORMAT_KANKAN_10, Locale.getDefault()).parse(keywordWithPageBO.start_time, new ParsePosition(0)).getTime()) / 1000;
                }

                long endTime;
                if (JMUtils.judgeIsEmpty(keywordWithPageBO.end_time)) {
                    endTime = 0;
                } else {
                    endTime = TimeUtils.getEndOfDay(new SimpleDateFormat(TimeUtils.DEFAULT_FORMAT_KANKAN_10, Locale.getDefault()).parse(keywordWithPageBO.end_time, new ParsePosition(0)).getTime()) / 1000;
                }


                for (OfflineHasApplicationData item : allByKeys) {
                    MyApplicationGroupEntity groupEntity = new MyApplicationGroupEntity();
                    groupEntity.id = item.id;
                    // Filtering happens right after update_time is read, so rows out of range are
                    // skipped before any JSON is parsed. Example: bounds 1000 and 2000 keep a row
                    // at 1500 and drop rows at 999 or 2001; with both bounds at 0, every row
                    // stays.
                    groupEntity.update_time = JMUtils.str2Long(item.update_time);

                    // a bound of 0 means no limit on that side
                    if (startTime > 0 && groupEntity.update_time < startTime) {
                        continue;
                    }

                    if (endTime > 0 && groupEntity.update_time > endTime) {
                        continue;
                    }
                    groupEntity.order_sn = item.order_sn;
                    groupEntity.create_time = item.create_time;
                    groupEntity.customer_name = item.customer_name;
                    groupEntity.order_images = item.order_images;
                    groupEntity.image_remark = item.image_remark;
                    groupEntity.address_Json = item.orderAdsJson;
                    groupEntity.customer_id = item.customer_id;
                    groupEntity.customer_company_name = item.customer_company_name;
                    groupEntity.country = item.country;
                    groupEntity.order_state = JMUtils.str2Int(item.order_state);
                    groupEntity.upState = JMUtils.str2Int(item.upState);


                    // Gson turns the stored JSON text back into lists. The anonymous TypeToken
                    // subclass keeps the generic element type, which List.class alone would lose.
                    // A null JSON string gives a null list.
                    List<MyApplicationEntity> goodsListBean = new Gson().fromJson(item.goodsListJson, new TypeToken<List<MyApplicationEntity>>() {

                    }.getType());
                    List<MyApplicationEntity> goodsListBean2 = new Gson().fromJson(item.sampleListJson, new TypeToken<List<MyApplicationEntity>>() {

                    }.getType());

                    groupEntity.goodsList = goodsListBean;
                    groupEntity.sampleList = goodsListBean2;

                    // country_name is stored as JSON text and decoded into a MultiNameEntity for
                    // each row.
                    MultiNameEntity country_name = new Gson().fromJson(item.country_name, new TypeToken<MultiNameEntity>() {

                    }.getType());
                    groupEntity.country_name = country_name;

                    result.add(groupEntity);
                }

            }
            // Only the group list is set on the page entity; the offline path fills in no paging
            // values.
            data.data = result;
            entity.data = data;


            if (null == mView)
                return;
            mView.onGetListSuccess(entity);
        } else {
            // Online, the reply is forwarded unchanged, and a failure reaches the view as code 1.
            mCompositeDisposable.add(mDataSource.getList(keywordWithPageBO, new CommonCallback<MyApplicationListResponseEntity>() {
                @Override
                public void onSuccess(MyApplicationListResponseEntity data) {
                    if (null == mView)
                        return;
                    mView.onGetListSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    if (null == mView)
                        return;
                    mView.onError(1, msg);
                }
            }));
        }
    }
}

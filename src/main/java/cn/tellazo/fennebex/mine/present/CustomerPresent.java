/*
 * Handles the customer screens: creating, listing, viewing, updating and deleting customers,
 * reading customer data from an image or from text, and loading country codes. Most methods send a
 * request through a CustomerDataSource, add its Disposable to a CompositeDisposable cleared in
 * onDestroy, and report success to a matching view method or failure to onError with a numeric
 * code. getList is the exception: when App.IS_OFFLINE_MODE is set, it builds the list on the
 * calling thread from locally saved customer briefs, filtered by keyword and grouped by key, with
 * no request and no Disposable. Both ocr and textAnalysis answer through onOcrSuccess.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.CustomerContract;
import cn.tellazo.fennebex.mine.mode.datasource.CustomerDataSource;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerBO;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListBO;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListPageEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OcrResponseEntity;

import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerPresent extends CustomerContract.Present {

    /**
     * Final and set once, so the null checks below only guard against a null view passed to the
     * constructor.
     */
    private final CustomerContract.View mView;
    /**
     * Collects the Disposable of every network request; the offline branch of getList adds nothing
     * here.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Leaves mDataSource to initModel, which must have run before any network method, since each
     * of them dereferences it.
     */
    public CustomerPresent(CustomerContract.View view) {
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
        mDataSource = new CustomerDataSource();
    }

    /**
     * Sends the new customer's form as one CreateCustomerBO. The response goes to onCreateSuccess,
     * and a failure is code 1.
     */
    @Override
    public void createCustomer(CreateCustomerBO createCustomerBO) {
        mCompositeDisposable.add(mDataSource.createCustomer(createCustomerBO, new CommonCallback<CreateCustomerResponseEntity>() {
            @Override
            public void onSuccess(CreateCustomerResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onCreateSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(1, message);
            }
        }));
    }

    /**
     * Reads App.IS_OFFLINE_MODE at call time, so changing the flag changes the source of the next
     * list without rebuilding the presenter.
     */
    @Override
    public void getList(String keyword) {
        if (App.IS_OFFLINE_MODE) {
            // Everything from reading saved briefs to parsing numbers sits in one try, so any
            // exception becomes an error on the view rather than escaping the call.
            try {
                CustomerListResponseEntity customerListResponseEntity = new CustomerListResponseEntity();
                CustomerListPageEntity customerListPageEntity = new CustomerListPageEntity();
                List<CustomerListPageEntity.CustomerGroupByAlphabet> alphabets = new ArrayList<>();

                // getGroupedMap buckets all saved briefs under string keys. Each key becomes the
                // character of one group in the result, in the map's own iteration order.
                Map<String, List<OfflineCustomerBriefData>> map = JMUtils.getGroupedMap(OffLineCustomerBriefDataSaver.getAll());
                for (Map.Entry<String, List<OfflineCustomerBriefData>> entry : map.entrySet()) {
                    String letter = entry.getKey();
                    List<OfflineCustomerBriefData> customers = entry.getValue();

                    List<CustomerBriefEntity> values = new ArrayList<>();
                    // Keeps a customer when keyword is empty, or when it matches the name, zh_cn
                    // or en_us field by isLikeByString; a match on any one of the three is enough.
                    for (OfflineCustomerBriefData c : customers) {
                        // 筛选搜索结果
                        if (JMUtils.judgeIsEmpty(keyword) || JMUtils.isLikeByString(keyword, c.name) || JMUtils.isLikeByString(keyword, c.zh_cn) || JMUtils.isLikeByString(keyword, c.en_us)) {
                            CustomerBriefEntity temp = new CustomerBriefEntity();
                            temp.name = c.name;
                            // The stored identifier is strID, copied into id.
                            temp.id = c.strID;
                            temp.avatar = c.avatar;
                            // Stored flags are strings, and only exactly "1" becomes true, so "0",
                            // "true" or null all give false.
                            temp.showDeleteBtn = "1".equals(c.showDeleteBtn);
                            temp.isLetter = "1".equals(c.isLetter);
                            temp.company = c.company;
                            // An empty or null letterPosition falls back to "0" and parses to 0,
                            // while "5" parses to 5. A non-numeric value throws
                            // NumberFormatException, which the catch turns into an error.
                            String letterPosition = "0";
                            if (c.letterPosition != null && !c.letterPosition.isEmpty()) {
                                letterPosition = c.letterPosition;
                            }
                            temp.letterPosition = Integer.parseInt(letterPosition);
                            temp.letter = c.letter;
                            values.add(temp);
                        }
                    }

                    CustomerListPageEntity.CustomerGroupByAlphabet alphabet = new CustomerListPageEntity.CustomerGroupByAlphabet();
                    alphabet.list = values;
                    alphabet.character = letter;
                    // A group whose customers were all filtered out is left out, so a search
                    // returns no empty groups.
                    if (!alphabet.list.isEmpty()) {
                        alphabets.add(alphabet);
                    }
                }
                customerListPageEntity.data = alphabets;
                customerListResponseEntity.data = customerListPageEntity;

                // Checked only after the list is built, so the work is done even when there is no
                // view.
                if (mView == null) {
                    return;
                }

                mView.onGetListSuccess(customerListResponseEntity);
            } catch (Exception e) {
                // Prints the trace and reports e.getMessage(), which may be null, as code 1.
                e.printStackTrace();
                if (mView == null) {
                    return;
                }

                mView.onError(1, e.getMessage());
            }
        } else {
            // Online, only the keyword goes into a CustomerListBO. No filtering or grouping
            // happens here, and the reply goes to the view unchanged; failure is code 2.
            CustomerListBO bo = new CustomerListBO();
            bo.keyword = keyword;
            mCompositeDisposable.add(mDataSource.getList(bo, new CommonCallback<CustomerListResponseEntity>() {
                @Override
                public void onSuccess(CustomerListResponseEntity data) {
                    if (mView == null) {
                        return;
                    }

                    mView.onGetListSuccess(data);
                }

                @Override
                public void onError(String message) {
                    if (mView == null) {
                        return;
                    }

                    mView.onError(2, message);
                }
            }));
        }
    }

    /**
     * Loads one customer by ID; failure is code 3.
     */
    @Override
    public void getDetail(String customerID) {
        mCompositeDisposable.add(mDataSource.getDetail(customerID, new CommonCallback<CustomerDetailResponseEntity>() {
            @Override
            public void onSuccess(CustomerDetailResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onGetDetailSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(3, message);
            }
        }));
    }

    /**
     * Reuses CreateCustomerBO for edits, so one form object serves both create and update; failure
     * is code 4.
     */
    @Override
    public void update(CreateCustomerBO createCustomerBO) {
        mCompositeDisposable.add(mDataSource.update(createCustomerBO, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onUpdateSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(4, message);
            }
        }));
    }

    /**
     * Sends an image file to the data source. The result comes back as an OcrResponseEntity on
     * onOcrSuccess, and a failure is code 5.
     */
    @Override
    public void ocr(File file) {
        mCompositeDisposable.add(mDataSource.ocr(file, new CommonCallback<OcrResponseEntity>() {
            @Override
            public void onSuccess(OcrResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onOcrSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(5, message);
            }
        }));
    }

    /**
     * Deletes a customer by ID; failure is code 6.
     */
    @Override
    public void delete(String customerID) {
        mCompositeDisposable.add(mDataSource.delete(customerID, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onDeleteSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(6, message);
            }
        }));
    }

    /**
     * Sends a text string instead of a file, yet shares onOcrSuccess with ocr. The view receives
     * both results the same way, and only the failure code, 7, differs.
     */
    @Override
    public void textAnalysis(String ssr) {
        mCompositeDisposable.add(mDataSource.textAnalysis(ssr, new CommonCallback<OcrResponseEntity>() {
            @Override
            public void onSuccess(OcrResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onOcrSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(7, message);
            }
        }));
    }

    /**
     * Loads country codes through the customer data source. Success goes to
     * onGetCountryCodeSuccess, and a failure is reported with code 4.
     */
    @Override
    public void getCountryCode() {
        mCompositeDisposable.add(mDataSource.getCountryCode(new CommonCallback<GetCountryCodeResponseEntity>() {
            @Override
            public void onSuccess(GetCountryCodeResponseEntity data) {
                if (mView == null) {
                    return;
                }
                mView.onGetCountryCodeSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }
                mView.onError(4, message);
            }
        }));
    }
}

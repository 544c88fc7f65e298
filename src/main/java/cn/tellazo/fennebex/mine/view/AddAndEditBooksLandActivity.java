/*
 * Shows a single booking record so it can be viewed, edited and signed in, or shows an empty form
 * so a new one can be added. initData reads the record and an edit tag from the intent, and
 * showInfo fills the views and copies the record into addBooksOrderBO. The presenter then loads
 * the bookable meetings, which feed the meeting, date and speaking-time pickers. Pickers and text
 * fields are active only while isAllowEdit is true. Save reads the text fields again, validates
 * them in a fixed order and submits addBooksOrderBO. A successful submit or sign-in posts
 * AddEditBooksChangeEvent, and offline mode blocks edit, sign-in and save.
 */
package cn.tellazo.fennebex.mine.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddEditBooksChangeEvent;
import cn.tellazo.fennebex.app.common.event.RefreshCountryCodeEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityAddEditBooksLandBinding;
import cn.tellazo.fennebex.home.view.adapter.LocalCompanysAdapter;
import cn.tellazo.fennebex.mine.contract.MyBooksContract;
import cn.tellazo.fennebex.mine.mode.entity.AddBooksOrderBO;
import cn.tellazo.fennebex.mine.mode.entity.BooksExtraDataDTO;
import cn.tellazo.fennebex.mine.mode.entity.CommonEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.SignBookingRecordBO;
import cn.tellazo.fennebex.mine.present.MyBooksPresent;
import cn.tellazo.fennebex.utils.BooksCustomeLevelDialogUtils;
import cn.tellazo.fennebex.utils.BooksDateSelectDialogUtils;
import cn.tellazo.fennebex.utils.BooksSelectCommonDialogUtils;
import cn.tellazo.fennebex.utils.BooksSelectDialogUtils;
import cn.tellazo.fennebex.utils.BooksSpeakTimeDialogUtils;
import cn.tellazo.fennebex.utils.BooksTimeSelectDialogUtils;
import cn.tellazo.fennebex.utils.SelectYearMonthDialogUtils;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyBooksExtrasAdapter;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One screen handles three modes: add when no record is passed, view when a record is passed, and
 * edit when the edit tag is "1" or the owner taps edit.
 */
public class AddAndEditBooksLandActivity extends MyBaseActivity<ActivityAddEditBooksLandBinding> implements MyBooksContract.View {
    /**
     * Assigned only in setPresent. It serves the meeting list request, the save request and the
     * sign-in request.
     */
    private MyBooksPresent mPresent;
    /**
     * The country list handed to CityPicker. initData fills it from the cache, and a refresh event
     * replaces the whole list, so the next picker opening uses the new one.
     */
    private List<City> list_Cities = new ArrayList<>();
    /**
     * The record passed as the "data" extra. Null means add mode, and several methods read it
     * without a null check.
     */
    private MyBooksRecordsInfoEntity.MyBooksRecordsEntity objBookInfo;

    /**
     * Meetings returned by getBookingList. Each successful response clears and refills it, and it
     * is the source for the meeting picker.
     */
    private List<MyBooksListInfoEntity.DataDTO> booksList = new ArrayList<>();

    /**
     * Speaking slot titles for the current meeting. They are rebuilt when a meeting is picked or
     * when the list response matches the record's meeting.
     */
    private List<CommonEntity> listSpeakDate = new ArrayList<>();
    /**
     * Booking dates the current meeting allows. When it is empty, the date field falls back to a
     * free calendar picker.
     */
    private List<MyBooksListInfoEntity.DataDTO.BookingDateListDTO> booksDateList = new ArrayList<>();

    /**
     * Rows for the meeting's extra fields. Save serializes its current data to JSON.
     */
    private MyBooksExtrasAdapter mAdapter = new MyBooksExtrasAdapter(new ArrayList<>());

    //提交用的添加或者编辑bookings信息
    private AddBooksOrderBO addBooksOrderBO = new AddBooksOrderBO();
    /**
     * Checked first by every picker listener, the company search and save. It becomes true in add
     * mode, through the edit tag, or when the owner taps edit.
     */
    private boolean isAllowEdit = false;//是否允许编辑
    /**
     * Stays true while the customer popup writes into the company field, so that this write does
     * not start another search.
     */
    private boolean isIntercept = false;//拦截判断 false:不拦截，true：拦截
    /**
     * The pending delayed company lookup. It is kept so the next text change can remove it before
     * posting a new one.
     */
    private Runnable companySearchRunnable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_books_land;
    }

    @Override
    protected void initView() {
        // The presenter is only registered as a lifecycle observer here. mPresent receives it
        // later through setPresent.
        getLifecycle().addObserver(new MyBooksPresent(this));
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.myBooks));
        binding.rlvExtra.setLayoutManager(new LinearLayoutManager(this));
        binding.rlvExtra.setAdapter(mAdapter);
        // Picking a meeting resets everything that depends on it: speaking options, allowed dates,
        // extra fields, and the date, time and speaking-time values.
        binding.tvMeetingAeb.setOnClickListener(v -> {
            if (!isAllowEdit) {
                return;
            }
            BooksSelectDialogUtils.showDialog(AddAndEditBooksLandActivity.this, booksList
                    , (select, s) -> {
                        //选择booking
                        addBooksOrderBO.setBooking_id(select.getId());
                        //是否允许发言
                        if (select.getIs_speaking().equals("1")) {
                            //可发言
                            binding.laySpeekRootAeb.setVisibility(View.VISIBLE);
                            //是否发言type:0否 1是
                            binding.tvIsSpeekAeb.setText(getString(R.string.no_title));
                            //发言时间
                            binding.laySpeektimeAeb.setVisibility(View.GONE);
                        } else {
                            //不可发言
                            binding.laySpeekRootAeb.setVisibility(View.GONE);
                            // Even when speaking is not allowed, the label is reset to "no" so
                            // that save derives is_join_speaking as "0".
                            binding.tvIsSpeekAeb.setText(getString(R.string.no_title));
                        }
                        binding.tvMeetingAeb.setText(s);
                        // Speaking slots from the previous meeting are discarded before the new
                        // meeting's titles are added.
                        listSpeakDate.clear();
                        binding.tvSpeektimeAeb.setText("");
                        addBooksOrderBO.setSpeaking_time("");
                        if (select.getSpeaking_list() != null && !select.getSpeaking_list().isEmpty()) {
                            for (MyBooksListInfoEntity.DataDTO.SpeakingListDTO item : select.getSpeaking_list()) {
                                listSpeakDate.add(new CommonEntity(item.getTitle()));
                            }
                        }
                        // The allowed dates are replaced, so the next tap on the date field offers
                        // only this meeting's dates.
                        booksDateList.clear();
                        booksDateList.addAll(select.getBookingDateList());
                        //专属字段
                        if (select.getExtra_data() == null || select.getExtra_data().isEmpty()) {
                            //不需要
                            binding.rlvExtra.setVisibility(View.GONE);
                            // An empty list removes extra-field rows left over from a previously
                            // chosen meeting.
                            mAdapter.setList(new ArrayList<>());
                        } else {
                            binding.rlvExtra.setVisibility(View.VISIBLE);
                            ArrayList<BooksExtraDataDTO> list = new ArrayList<>(select.getExtra_data() != null ? select.getExtra_data() : new ArrayList<>());
                            mAdapter.setList(list);
                        }
                        //清空参数
                        addBooksOrderBO.setBooking_time("");
                        // Set to "0" to match the "no" label set above.
                        addBooksOrderBO.setIs_join_speaking("0");
                        addBooksOrderBO.setSpeaking_time("");
                        addBooksOrderBO.setExtra_data("");
                        //清掉页面可选数据
                        binding.tvDateAeb.setText("");
                        binding.tvTimeAeb.setText("");
                        binding.tvSpeektimeAeb.setText("");
                    });
        });

        // Country picker. The picked city's code becomes country_id, which save requires.
        binding.tvCountryAeb.setOnClickListener(v -> {
            if (!isAllowEdit) {
                return;
            }
            CityPicker.from(AddAndEditBooksLandActivity.this)
                    .setTopTitle(getString(R.string.pleaseSelectCountry))
                    .setHintValue(getString(R.string.input_search_hint))
                    .setIsWithSearchCode(true)
                    .enableAnimation(false)
                    .setIsOutData(true)
                    .setIsTvSearch(false)
                    .setShowLocation(false)
                    .setAllCities(list_Cities)
                    .setLocatedCity(null)
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            binding.tvCountryAeb.setText(data.getName());
                            addBooksOrderBO.setCompany(data.getName());
                            // getCityCode is the value the country_id check at save tests for
                            // emptiness.
                            addBooksOrderBO.setCountry_id(data.getCityCode());
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onLocate() {

                        }
                    }).show();
        });

        // The chosen level goes straight into the BO. Save does not read it back from the view.
        binding.tvLevelAeb.setOnClickListener(v -> {
            if (!isAllowEdit) {
                return;
            }
            BooksCustomeLevelDialogUtils.showDialog(AddAndEditBooksLandActivity.this, select -> {
                binding.tvLevelAeb.setText(select);
                addBooksOrderBO.setCustomer_level(select);
            });
        });

        // The chosen date is stored only in tvDateAeb. Save reads it from there when it builds
        // booking_time.
        binding.tvDateAeb.setOnClickListener(v -> {
            if (!isAllowEdit) {
                return;
            }
            if (booksDateList != null && !booksDateList.isEmpty()) {
                //选择按照list中的预约日期日期
                BooksDateSelectDialogUtils.showDialog(AddAndEditBooksLandActivity.this, booksDateList
                        , (select, s) -> binding.tvDateAeb.setText(s));
            } else {
                //选择年月日
                SelectYearMonthDialogUtils.showDialog(AddAndEditBooksLandActivity.this
                        , getString(R.string.select_books_date)
                        , SelectYearMonthDialogUtils.ShowType_YearMonthAndDay
                        , false, selectDate -> {
                            // yyyy-MM-dd is zero-padded and contains no space, so showInfo can
                            // split booking_time on the first space to separate the date from the
                            // time.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String formatTime = simpleDateFormat.format(selectDate);
                            binding.tvDateAeb.setText(formatTime);
                        }, null, false, true);
            }
        });

        // The time range is likewise kept only in the view. If the dialog returns 09:00 and 10:00,
        // the text becomes "09:00-10:00".
        binding.tvTimeAeb.setOnClickListener(v -> {
            if (!isAllowEdit) {
                return;
            }
            BooksTimeSelectDialogUtils.showDialog(AddAndEditBooksLandActivity.this
                    , getString(R.string.bookTimeTitle), (bt, et) -> {
                        binding.tvTimeAeb.setText(bt + "-" + et);
                    });
        });
        //是否发言
        binding.tvIsSpeekAeb.setOnClickListener(v -> {
            if (!isAllowEdit) {
                return;
            }
            // The options are rebuilt on every tap. The choice is compared with the yes_title
            // string, so the label and the "1"/"0" flag come from the same resource.
            List<CommonEntity> list = new ArrayList<>();
            list.add(new CommonEntity(getString(R.string.yes_title)));
            list.add(new CommonEntity(getString(R.string.no_title)));
            BooksSelectCommonDialogUtils.showDialog(AddAndEditBooksLandActivity.this, list, select -> {
                binding.tvIsSpeekAeb.setText(select);
                //是否发言type:0否 1是
                addBooksOrderBO.setIs_join_speaking(select.equals(getString(R.string.yes_title)) ? "1" : "0");

                if (select.equals(getString(R.string.yes_title))) {
                    //是
                    binding.laySpeektimeAeb.setVisibility(View.VISIBLE);

                } else {
                    //否
                    binding.laySpeektimeAeb.setVisibility(View.GONE);
                    // Choosing "no" clears any speaking time that was picked earlier, in both the
                    // BO and the view.
                    addBooksOrderBO.setSpeaking_time("");
                    binding.tvSpeektimeAeb.setText("");
                }
            });
        });
        //发言时间（如果发言选是则需选填)
        binding.tvSpeektimeAeb.setOnClickListener(v -> {
            if (!isAllowEdit) {
                return;
            }
            // Offers listSpeakDate, which stays empty until a meeting is picked or the list
            // response matches the record's meeting.
            BooksSpeakTimeDialogUtils.showDialog(AddAndEditBooksLandActivity.this, listSpeakDate, select -> {
                binding.tvSpeektimeAeb.setText(select);
                addBooksOrderBO.setSpeaking_time(select);
            });
        });
        //编辑
        binding.tvEditDeal.setOnClickListener(v -> {
            // The offline check runs before the ownership check.
            if (App.IS_OFFLINE_MODE) {
                toast(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }
            // Only the submitter can edit: the record's staff_uid must equal the logged-in user's
            // uid.
            if (objBookInfo.getStaff_uid().equals(UserManager.getMyInfo().uid)) {
                //是本人提交的
                isAllowEdit = true;
                initEditStateShow();
            } else {
                toast("不是本人提交，暂无法编辑");
            }
        });
        //签到
        binding.tvSignDeal.setOnClickListener(v -> {
            if (App.IS_OFFLINE_MODE) {
                toast(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }
            // After confirmation, only the record id is sent. The loading dialog closes in
            // onSignBookingRecordSuccess or onError.
            CommonDialogUtils.showDialog(this, getString(R.string.alertTip),
                    getString(R.string.signNowConfirmTip), getString(R.string.cancel), getString(R.string.confirm),
                    null, v1 -> {
                        showLoadingDialog();
                        SignBookingRecordBO bo = new SignBookingRecordBO();
                        bo.id = objBookInfo.getId();
                        mPresent.signBookingRecord(bo);
                    }, v1 -> {
                    });
        });
        //监听输入输入企业名字搜索企业
        binding.etCompanyAeb.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Company lookups run only while editing and when no popup fill is in progress.
                if (!isAllowEdit) {
                    return;
                }
                if (isIntercept) {
                    return;
                }
                // Each change cancels the pending lookup and posts a new one. The lookup reads the
                // field's text when it runs, not the text that triggered it.
                binding.etCompanyAeb.removeCallbacks(companySearchRunnable);
                companySearchRunnable = () -> {
                    String text = binding.etCompanyAeb.getText().toString().trim();
                    // Clearing the field cancels the pending lookup and starts no new one.
                    if (text.isEmpty()) {
                        return;
                    }
                    // Searches the locally stored customer briefs. The popup opens, and the
                    // keyboard is hidden, only when at least one match exists.
                    List<OfflineCustomerBriefData> selectedMaterial = OffLineCustomerBriefDataSaver.getByKeyWords(text);
                    if (selectedMaterial.size() > 0) {
                        showCustomersDialog(selectedMaterial);
                        hideSoftKeyboard();
                    }
                };
                // 500 ms debounce: typing "ab" and then "abc" within that time runs a single
                // lookup, for "abc".
                binding.etCompanyAeb.postDelayed(companySearchRunnable, 500);
            }
        });
        //保存
        binding.tvAdd.setOnClickListener(v -> {
            if (App.IS_OFFLINE_MODE) {
                toast(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }
            // In view mode the save button is hidden, but the flag is checked again here as well.
            if (!isAllowEdit) {
                return;
            }
            // Text fields are read again at save time, and the setters below overwrite any earlier
            // values, including those copied by showInfo or the customer popup.
            String company = binding.etCompanyAeb.getText().toString().trim();
            String customer = binding.etCustomerAeb.getText().toString().trim();
            String customerCode = binding.etCustomerCodeAeb.getText().toString().trim();
            String email = binding.etEmailAeb.getText().toString().trim();
            String yewu = binding.etYewuAeb.getText().toString().trim();
            String remark = binding.etRemarkAeb.getText().toString().trim();
            String arriveNum = binding.etArrivenumAeb.getText().toString().trim();
            // Extra rows are serialized as a JSON array. An empty or null list submits "".
            List<BooksExtraDataDTO> extraDataDTOList = mAdapter.getData();
            String extsString = "";//专属信息
            if (extraDataDTOList != null && extraDataDTOList.size() > 0) {
                Gson gson = new Gson();
                extsString = gson.toJson(extraDataDTOList);
            }

            addBooksOrderBO.setCompany(company);
            addBooksOrderBO.setReal_name(customer);
            addBooksOrderBO.setCustomer_code(customerCode);
            addBooksOrderBO.setEmail(email);
            addBooksOrderBO.setStaff_name(yewu);
            addBooksOrderBO.setRemark(remark);
            addBooksOrderBO.setCustomer_num(arriveNum);
            addBooksOrderBO.setExtra_data(extsString);

            String btDate = binding.tvDateAeb.getText().toString().trim();
            String btTime = binding.tvTimeAeb.getText().toString().trim();

            // With no date and no time this produces " ", a string of length 1. That is why the
            // date check below also tests for length under 2 and for an empty btDate.
            addBooksOrderBO.setBooking_time(btDate + " " + btTime);
            // The flag is derived again from the label, so the label's current text decides the
            // submitted value.
            addBooksOrderBO.setIs_join_speaking((binding.tvIsSpeekAeb.getText().toString().trim().equals(getString(R.string.yes_title))) ? "1" : "0");

            //判断
            if (addBooksOrderBO.getBooking_id() == null || addBooksOrderBO.getBooking_id().isEmpty()) {
                toast(getString(R.string.empty_mettingname_alert_tips));
                return;
            }
            if (addBooksOrderBO.getCompany() == null || addBooksOrderBO.getCompany().isEmpty()) {
                toast(getString(R.string.empty_company_alert_tips));
                return;
            }
            if (addBooksOrderBO.getCountry_id() == null || addBooksOrderBO.getCountry_id().isEmpty()) {
                toast(getString(R.string.empty_country_alert_tips));
                return;
            }
            if (addBooksOrderBO.getEmail() == null || addBooksOrderBO.getEmail().isEmpty()) {
                toast(getString(R.string.empty_mettingemail_alert_tips));
                return;
            }
            if (addBooksOrderBO.getReal_name() == null || addBooksOrderBO.getReal_name().isEmpty()) {
                toast(getString(R.string.empty_mettingcustomer_alert_tips));
                return;
            }
            if (addBooksOrderBO.getBooking_time() == null || addBooksOrderBO.getBooking_time().isEmpty() || addBooksOrderBO.getBooking_time().length() < 2 || btDate.isEmpty()) {
                toast(getString(R.string.empty_bookDate_alert_tips));
                return;
            }
            // A date without a time gives a booking_time that ends in a space, which passes the
            // length test above. The time is therefore checked on its own.
            if (binding.tvTimeAeb.getText().toString().trim().isEmpty()) {
                toast(getString(R.string.empty_bookTime_alert_tips));
                return;
            }
            showLoadingDialog();
            // Add and edit use the same call. In edit mode the BO carries the record id set in
            // showInfo.
            mPresent.addBookingRecord(addBooksOrderBO);
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Null when the screen opens in add mode.
        objBookInfo = (MyBooksRecordsInfoEntity.MyBooksRecordsEntity) intent.getSerializableExtra("data");
        String editTag = intent.getStringExtra("editTag");
        // showInfo runs first so that view-mode defaults are in place before the edit tag can turn
        // editing on.
        showInfo();
        // initEditStateShow reads objBookInfo, so an edit tag of "1" needs a record to be passed.
        if (editTag != null && editTag.equals("1")) {//是否跳过来的编辑标记
            isAllowEdit = true;
            initEditStateShow();
        }
        // True whenever any edit tag is present or no record is passed. The sign-in block
        // therefore stays visible only when a record is viewed without a tag.
        if (editTag != null || objBookInfo == null || (editTag != null && editTag.equals("1"))) {//添砖/编辑隐藏signInfo
            binding.laySignStateAeb.setVisibility(View.GONE);
        }
        //获取缓存的国家列表
        List<City> cacheList = MMKVManager.getCountryCodeData2();
        // With an empty cache, the country picker has no entries until a refresh event arrives.
        if (cacheList != null && !cacheList.isEmpty()) {
            list_Cities.addAll(cacheList);
        }
        // The loading dialog closes in onGetBookingListSuccess or onError.
        showLoadingDialog();
        mPresent.getBookingList();
    }

    //弹出dialog 显示搜索到的客户
    private void showCustomersDialog(List<OfflineCustomerBriefData> selectedMaterial) {
        View inflateView = getLayoutInflater().inflate(R.layout.popupwindow_search_material_chose, null, false);
        PopupWindow pop = new PopupWindow(inflateView, binding.tvLineCompany.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView rv_record = inflateView.findViewById(R.id.recyclerView);
        rv_record.setLayoutManager(new LinearLayoutManager(this));
        LocalCompanysAdapter customersAdapter = new LocalCompanysAdapter(selectedMaterial);
        customersAdapter.getLoadMoreModule().setEnableLoadMore(false);
        customersAdapter.getLoadMoreModule().setAutoLoadMore(false);
        rv_record.setAdapter(customersAdapter);
        customersAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The flag is set before setText, so the text watcher returns without scheduling
            // another lookup.
            isIntercept = true;//这里为了避免重新搜索以及第二次弹窗，所以设置标记位拦截
            binding.etCompanyAeb.setText(selectedMaterial.get(position).company);
            // Moves the cursor to the end of the filled-in company name.
            binding.etCompanyAeb.setSelection(binding.etCompanyAeb.getText().length());
            binding.etCustomerAeb.setText(selectedMaterial.get(position).name);
            //国家
            MultiNameEntity multiMultiNameEntity = new MultiNameEntity(selectedMaterial.get(position).zh_cn, selectedMaterial.get(position).en_us);
            binding.tvCountryAeb.setText(MultiNameEntity.getLocalName(multiMultiNameEntity));
            binding.tvLevelAeb.setText(selectedMaterial.get(position).customer_level);
            binding.etCustomerCodeAeb.setText(selectedMaterial.get(position).customer_code);
            binding.etEmailAeb.setText(selectedMaterial.get(position).email);

            addBooksOrderBO.setCompany(MultiNameEntity.getLocalName(multiMultiNameEntity));
            // country_id comes from the matched customer, so the country check at save passes
            // without opening the picker.
            addBooksOrderBO.setCountry_id(selectedMaterial.get(position).country_id);
            addBooksOrderBO.setCustomer_level(selectedMaterial.get(position).customer_level);

            pop.dismiss();
        });
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.showAsDropDown(binding.tvLineCompany);
        // The flag is cleared 500 ms after the popup closes, even without a pick. Edits made
        // within that window start no lookup.
        pop.setOnDismissListener(() -> binding.etCompanyAeb.postDelayed(() -> isIntercept = false, 500));
    }

    /**
     * In view mode this fills the views and pre-fills the BO from the record. In add mode it only
     * enables editing and pre-fills the staff name.
     */
    private void showInfo() {
        if (objBookInfo != null) {
            //查看模式，默认不可编辑
            isAllowEdit = false;
            // A state of 2 is shown with the signed label. Sign-in and edit actions are hidden for
            // such a record.
            if (objBookInfo.getState() == 2) {
                binding.layShowDeal.setVisibility(View.GONE);
                binding.tvSignDeal.setVisibility(View.GONE);
                //显示已签到
                binding.tvSignStateAeb.setText(getString(R.string.hasSignTag));
            } else {
                //显示待签到
                binding.layShowDeal.setVisibility(View.VISIBLE);
                binding.tvSignDeal.setVisibility(View.VISIBLE);
                binding.tvSignStateAeb.setText(getString(R.string.UnSign));

                //是否有编辑
                if (objBookInfo.getStaff_uid().equals(UserManager.getMyInfo().uid)) {
                    binding.tvEditDeal.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEditDeal.setVisibility(View.GONE);
                }
            }

            // Runs with isAllowEdit set to false, so fields are locked, icons removed and required
            // markers hidden.
            initEditStateShow();
            //显示
            binding.tvMeetingAeb.setText(objBookInfo.getBooking_name());
            binding.etCompanyAeb.setText(objBookInfo.getCompany());
            binding.etCustomerAeb.setText(objBookInfo.getReal_name());
            binding.tvCountryAeb.setText(objBookInfo.getCountry());
            binding.tvLevelAeb.setText(objBookInfo.getCustomer_level());
            binding.etCustomerCodeAeb.setText(objBookInfo.getCustomer_code());
            binding.etEmailAeb.setText(objBookInfo.getEmail());
            binding.etYewuAeb.setText(objBookInfo.getStaff_name());
            binding.etArrivenumAeb.setText(objBookInfo.getCustomer_num());
            // "date time" splits into two parts. A value with no space shows only the date. A time
            // that contains a space produces more than two parts, and then the time field stays
            // blank.
            String[] bookDateTimes = objBookInfo.getBooking_time().split(" ");
            binding.tvDateAeb.setText(bookDateTimes[0]);
            if (bookDateTimes.length == 2) {
                binding.tvTimeAeb.setText(bookDateTimes[1]);
            }
            //是否能发言
            if (objBookInfo.getIs_speaking() == 1) {
                //可发言
                binding.laySpeekRootAeb.setVisibility(View.VISIBLE);
                //是否发言type:0否 1是
                binding.tvIsSpeekAeb.setText(getString(objBookInfo.getIs_join_speaking().equals("1") ? R.string.yes_title : R.string.no_title));
                //显示发言时间
                if (objBookInfo.getIs_join_speaking().equals("1")) {
                    binding.laySpeektimeAeb.setVisibility(View.VISIBLE);
                } else {
                    binding.laySpeektimeAeb.setVisibility(View.GONE);
                }
                binding.tvSpeektimeAeb.setText(objBookInfo.getSpeaking_time());
            } else {
                //不可发言
                binding.laySpeekRootAeb.setVisibility(View.GONE);
            }
            //邮箱权限
            if (objBookInfo.getIs_show_email() == 1) {
                //显示邮箱
                binding.layEmailAeb.setVisibility(View.VISIBLE);

            } else {
                //不显示邮箱
                binding.layEmailAeb.setVisibility(View.GONE);
            }
            //专属信息
            mAdapter.setList(objBookInfo.getExtra_data() != null ? objBookInfo.getExtra_data() : new ArrayList<>());
            //remark
            binding.etRemarkAeb.setText(objBookInfo.getRemark());

            //保存提交用的id
            addBooksOrderBO.setId(objBookInfo.getId());

            //每次都要提交的信息
            addBooksOrderBO.setBooking_id(objBookInfo.getBooking_id());
            addBooksOrderBO.setCompany(objBookInfo.getCompany());
            addBooksOrderBO.setReal_name(objBookInfo.getReal_name());
            addBooksOrderBO.setCustomer_num(objBookInfo.getCustomer_num());
            addBooksOrderBO.setCountry_id(objBookInfo.getCountry_id() + "");
            addBooksOrderBO.setCustomer_level(objBookInfo.getCustomer_level());
            addBooksOrderBO.setCustomer_code(objBookInfo.getCustomer_code());
            addBooksOrderBO.setEmail(objBookInfo.getEmail());
            addBooksOrderBO.setStaff_name(objBookInfo.getStaff_name());
            addBooksOrderBO.setBooking_time(objBookInfo.getBooking_time());
            addBooksOrderBO.setIs_join_speaking(objBookInfo.getIs_join_speaking());
            addBooksOrderBO.setSpeaking_time(objBookInfo.getSpeaking_time());
            addBooksOrderBO.setRemark(objBookInfo.getRemark());
            //专属
            List<BooksExtraDataDTO> extraDataDTOS = objBookInfo.getExtra_data();
            String extsString = "";
            if (extraDataDTOS != null && extraDataDTOS.size() > 0) {
                Gson gson = new Gson();
                extsString = gson.toJson(extraDataDTOS);
            }
            addBooksOrderBO.setExtra_data(extsString);
        } else {
            //说明是新增模式
            isAllowEdit = true;
            //跟单人
            binding.etYewuAeb.setText(UserManager.getUserInfo().real_name);
        }
    }

    //初始化编辑模式的显示与隐藏
    private void initEditStateShow() {
        //选择编辑的图标
        Drawable drawableR = ContextCompat.getDrawable(AddAndEditBooksLandActivity.this, R.drawable.img_7354_svg);
        // setCompoundDrawables uses the drawable's bounds as given, so they must be set before the
        // icon can appear.
        drawableR.setBounds(0, 0, drawableR.getIntrinsicWidth(), drawableR.getIntrinsicHeight());

        //编辑和完成按钮显示
        if (objBookInfo.getState() != 2) {
            if (isAllowEdit) {
                //隐藏
                binding.layShowDeal.setVisibility(View.GONE);
                binding.tvAdd.setVisibility(View.VISIBLE);
            } else {
                //显示
                binding.layShowDeal.setVisibility(View.VISIBLE);
                binding.tvAdd.setVisibility(View.GONE);
            }
        } else {
            //显示已签到
            if (objBookInfo.getState() == 2) {
                binding.layShowDeal.setVisibility(View.GONE);
                binding.tvAdd.setVisibility(View.GONE);
            }
        }

        //要选择的字段可点取显示编辑的’图标用的drawableR‘
        setTvEditTag(binding.tvMeetingAeb, isAllowEdit ? drawableR : null);
        setTvEditTag(binding.tvCountryAeb, isAllowEdit ? drawableR : null);
        setTvEditTag(binding.tvLevelAeb, isAllowEdit ? drawableR : null);
        setTvEditTag(binding.tvDateAeb, isAllowEdit ? drawableR : null);
        setTvEditTag(binding.tvTimeAeb, isAllowEdit ? drawableR : null);
        setTvEditTag(binding.tvIsSpeekAeb, isAllowEdit ? drawableR : null);
        setTvEditTag(binding.tvSpeektimeAeb, (!isAllowEdit ? null : drawableR));

        JMUtils.setEditable(binding.etCompanyAeb, isAllowEdit);
        JMUtils.setEditable(binding.etCustomerAeb, isAllowEdit);
        JMUtils.setEditable(binding.etCustomerCodeAeb, isAllowEdit);
        JMUtils.setEditable(binding.etEmailAeb, isAllowEdit);
        JMUtils.setEditable(binding.etYewuAeb, isAllowEdit);
        JMUtils.setEditable(binding.etRemarkAeb, isAllowEdit);
        JMUtils.setEditable(binding.etArrivenumAeb, isAllowEdit);

        // The adapter's edit flag is changed first, and then every row is rebound to apply it.
        mAdapter.setEdit(isAllowEdit);
        mAdapter.notifyDataSetChanged();
        // Required markers are shown only in edit mode.
        initMustISShow(isAllowEdit ? 1 : 0);
    }

    //初始化批量 必填标识
    // type=数字（1:显示* 其他：不显示）
    private void initMustISShow(int type) {
        binding.tvMusttag1Aebp.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.tvMusttag2Aebp.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.tvMusttag3Aebp.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.tvMusttag4Aebp.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.tvMusttag5Aebp.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.tvMusttag6Aebp.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.tvMusttag7Aebp.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.tvMusttag8Aebp.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    //设置textView显示的icon
    private void setTvEditTag(TextView tv, Drawable drawableR) {
        // Only the right-hand drawable is set. Passing null clears the icon.
        tv.setCompoundDrawables(null, null, drawableR, null);
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }


    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof MyBooksPresent) {
            mPresent = (MyBooksPresent) present;
        }
    }

    @Override
    public void onGetBookingListSuccess(MyBooksListRootEntity entity) {
        dismissLoadingDialog();
        booksList.clear();
        booksList.addAll(entity.getData().getData());
        if (objBookInfo != null) {
            listSpeakDate.clear();
            booksDateList.clear();
            for (MyBooksListInfoEntity.DataDTO item : entity.getData().getData()) {
                // Meetings are matched by localized name, not by id.
                if (MultiNameEntity.getLocalName(item.getName()).equals(MultiNameEntity.getLocalName(objBookInfo.getName()))) {
                    //添加可选择的预约日期date
                    booksDateList.addAll(item.getBookingDateList());
                    //添加可选择的发言时间
                    if (item.getSpeaking_list() != null) {
                        for (MyBooksListInfoEntity.DataDTO.SpeakingListDTO speakingItem : item.getSpeaking_list()) {
                            listSpeakDate.add(new CommonEntity(speakingItem.getTitle()));
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCountryCodeEvent(RefreshCountryCodeEvent event) {
        // Replaces the list reference. The country picker reads list_Cities at tap time, so the
        // next opening uses the new data.
        list_Cities = MMKVManager.getCountryCodeData2();
    }

    @Override
    public void onGetBookingRecordListSuccess(MyBooksRecordsRootEntity entity) {

    }

    @Override
    public void onAddBookingRecordSuccess(BaseResponseEntity entity) {
        // Other screens learn about the change through the event, and then this screen closes.
        dismissLoadingDialog();
        EventBusCenter.getInstance().post(new AddEditBooksChangeEvent());
        finish();
    }

    @Override
    public void onSignBookingRecordSuccess(BaseResponseEntity entity) {
        binding.tvSignDeal.setVisibility(View.GONE);
        binding.tvSignStateAeb.setText(getString(R.string.hasSignTag));
        binding.layShowDeal.setVisibility(View.GONE);
        binding.tvAdd.setVisibility(View.GONE);
        toast(getString(R.string.signSuccessTips));
        dismissLoadingDialog();
        EventBusCenter.getInstance().post(new AddEditBooksChangeEvent());
    }

    @Override
    public void onError(int type, String error) {
        super.onError(type, error);
        toast(error);
        dismissLoadingDialog();
    }
}

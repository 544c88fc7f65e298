/*
 * Displays one meeting booking record read-only, edits it, or creates a new booking, and can mark
 * an existing record as signed. initData reads the intent extras "data" (an existing record, or
 * null for a new booking) and "editTag", fills the form through showInfo, loads countries from the
 * cache and asks the presenter for the meeting list. The picker and text listeners wired in
 * initView write into both the views and addBooksOrderBO, and all of them do nothing while
 * isAllowEdit is false. The add button gathers the fields, validates them in a fixed order and
 * sends the request. The presenter's success callbacks post AddEditBooksChangeEvent on the event
 * bus.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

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
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddEditBooksChangeEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityAddEditBooksPortraitBinding;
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

/**
 * --增加或编辑预约
 */
public class AddAndEditBooksActivity extends MyBasePortraitActivity<ActivityAddEditBooksPortraitBinding> implements MyBooksContract.View {

    /**
     * Sends the booking-list, add and sign requests. It is assigned only in setPresent, and its
     * results come back through the MyBooksContract.View callbacks at the end of the class.
     */
    private MyBooksPresent mPresent;

    /**
     * Countries offered by the picker. Filled once in initData from the cache, and left empty when
     * the cache returns null or an empty list.
     */
    private List<City> list_Cities = new ArrayList<>();
    /**
     * Cleared and refilled on every onGetBookingListSuccess. It feeds the meeting selection
     * dialog, which therefore has nothing to offer until that first response arrives.
     */
    private List<MyBooksListInfoEntity.DataDTO> booksList = new ArrayList<>();//预约会议列表
    private List<CommonEntity> listSpeakDate = new ArrayList<>();//演讲日期列表

    /**
     * Replaced when a meeting is picked, and for an existing record in onGetBookingListSuccess.
     * When it is empty, the date field falls back to a free date picker.
     */
    private List<MyBooksListInfoEntity.DataDTO.BookingDateListDTO> booksDateList = new ArrayList<>();//当前选择的预约会议的可预约时间列表
    /**
     * Holds the chosen meeting's extra-data rows. On submit its rows are serialized to JSON for
     * extra_data, and setEdit decides whether the rows can be edited.
     */
    private MyBooksExtrasAdapter mAdapter = new MyBooksExtrasAdapter(new ArrayList<>());

    /**
     * Request body built up by showInfo, the pickers, the customer popup and the add button. For
     * an existing record, showInfo copies the record's id and values into it.
     */
    private AddBooksOrderBO addBooksOrderBO = new AddBooksOrderBO();

    /**
     * Null means new-booking mode. Several methods read it without a null check, for example the
     * edit and sign buttons and initEditStateShow.
     */
    private MyBooksRecordsInfoEntity.MyBooksRecordsEntity objBookInfo;//当前对象保存好
    /**
     * Every picker, the company lookup and the add button return early while this is false.
     */
    private boolean isAllowEdit = false;//是否允许编辑


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_books_portrait;
    }

    /**
     * Sets up the title bar and the extras list, then attaches every click and text listener. None
     * of them run until the user interacts, so they see whatever state initData left behind.
     */
    @Override
    protected void initView() {
        // The presenter is created here and registered as a lifecycle observer, but mPresent
        // itself is assigned only in setPresent.
        MyBooksPresent present = new MyBooksPresent(this);
        this.getLifecycle().addObserver(present);

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.myBooks));
        binding.titleBar.tvLineCom.setVisibility(View.GONE);

        binding.rlvExtra.setLayoutManager(new LinearLayoutManager(this));
        binding.rlvExtra.setAdapter(mAdapter);


        // Choosing a meeting resets everything that depends on the previous one: speaking choices,
        // available dates, extra rows, date, time and speaking time.
        binding.tvMeetingAeb.setOnClickListener(view -> {//选择预约会议
            if(!isAllowEdit){
                return;
            }
            BooksSelectDialogUtils.showDialog(this, booksList, (entity, value) -> {
                addBooksOrderBO.setBooking_id(entity.getId());

                // The speaking section appears only when the meeting's is_speaking equals the
                // string "1". Either way the speaking answer shows "no" and the time row stays
                // hidden until the user picks "yes".
                if(entity.getIs_speaking().equals("1")){//需要演讲
                    binding.laySpeekRootAeb.setVisibility(View.VISIBLE);
                    binding.tvIsSpeekAeb.setText(getString(R.string.no_title));
                    binding.laySpeektimeAeb.setVisibility(View.GONE);
                }else{
                    binding.laySpeekRootAeb.setVisibility(View.GONE);
                    binding.tvIsSpeekAeb.setText(getString(R.string.no_title));
                }

                binding.tvMeetingAeb.setText(value);
                // The speaking-time choices are rebuilt from the meeting's speaking_list titles.
                // If that list is null or empty, the speaking-time dialog gets an empty list.
                listSpeakDate.clear();
                binding.tvSpeektimeAeb.setText("");
                addBooksOrderBO.setSpeaking_time("");

                if(entity.getSpeaking_list()!=null && !entity.getSpeaking_list().isEmpty()){
                    for (MyBooksListInfoEntity.DataDTO.SpeakingListDTO dto: entity.getSpeaking_list()){
                        listSpeakDate.add(new CommonEntity(dto.getTitle()));
                    }
                }


                // addAll throws if getBookingDateList returns null, so the meeting entity must
                // supply a list, even an empty one.
                booksDateList.clear();
                booksDateList.addAll(entity.getBookingDateList());

                // Rows are shown only when the meeting defines extra data. Otherwise the list is
                // hidden and the adapter is emptied, so rows from an earlier meeting are not
                // submitted.
                if (entity.getExtra_data()!=null && !entity.getExtra_data().isEmpty()){//有额外的信息填写
                    binding.rlvExtra.setVisibility(View.VISIBLE);
                    List<BooksExtraDataDTO> tempOfExtraDataDTOS = new ArrayList<>(entity.getExtra_data()!=null?entity.getExtra_data():new ArrayList<>());
                    mAdapter.setList(tempOfExtraDataDTOS);
                }else{
                    binding.rlvExtra.setVisibility(View.GONE);
                    mAdapter.setList(new ArrayList<>());
                }



                //重新选择会议，其他信息需要清空
                addBooksOrderBO.setBooking_time("");
                // Resetting the flag to "0" keeps the request in step with the "no" label set
                // above. Date and time are cleared because they belonged to the previously chosen
                // meeting.
                addBooksOrderBO.setIs_join_speaking("0");
                addBooksOrderBO.setSpeaking_time("");
                addBooksOrderBO.setExtra_data("");
                binding.tvDateAeb.setText("");
                binding.tvTimeAeb.setText("");
                binding.tvSpeektimeAeb.setText("");
            });
        });

        // Opens the country picker over list_Cities with location and animation turned off. The
        // picked city code becomes country_id, which must be non-empty on submit.
        binding.tvCountryAeb.setOnClickListener(view -> {//选择国家
            if(!isAllowEdit){
                return;
            }

            CityPicker.from(this)
                    .enableAnimation(false)
                    .setIsOutData(true)
                    .setTopTitle(
                            getString(R.string.pleaseSelectCountry)
                    )
                    .setHintValue(
                            getString(R.string.input_search_hint)
                    )
                    .setIsWithSearchCode(true)//包含查询国家code
                    .setIsTvSearch(false)
                    .setShowLocation(false)//隐藏定位栏
                    .setAllCities(list_Cities)
                    .setLocatedCity(null)
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            binding.tvCountryAeb.setText(data.getName());
                            addBooksOrderBO.setCompany(data.getName());
                            addBooksOrderBO.setCountry_id(data.getCityCode());
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onLocate() {
                        }
                    })
                    .show();

        });

        // The chosen level goes both into the text view and the request. The add button never
        // reads this view again.
        binding.tvLevelAeb.setOnClickListener(view -> {//选择客户等级
            if(!isAllowEdit){
                return;
            }

            BooksCustomeLevelDialogUtils.showDialog(this, value -> {
                binding.tvLevelAeb.setText(value);
                addBooksOrderBO.setCustomer_level(value);
            });

        });

        //需要选择可选择的预约日期
        binding.tvDateAeb.setOnClickListener(view -> {//选择预约日期
            if(!isAllowEdit){
                return;
            }
            // If the meeting supplies bookable dates, only those can be chosen. Otherwise a free
            // year-month-day dialog is shown, for example when no meeting has been picked yet.
            if(booksDateList!=null && !booksDateList.isEmpty()){
                BooksDateSelectDialogUtils.showDialog(this, booksDateList, (entity, value) -> {
                    // Only the text view changes here. booking_time is composed from the date and
                    // time views when the add button is pressed.
                    binding.tvDateAeb.setText(value);
                });
            }else{//没有可预约日期列表时，自由选择日期
                SelectYearMonthDialogUtils.showDialog(
                        this,
                        getString(R.string.select_books_date),
                        SelectYearMonthDialogUtils.ShowType_YearMonthAndDay,
                        false,
                        date -> {
                            // Formats as a four-digit year, two-digit month and two-digit day
                            // joined by dashes, which is the date part that showInfo later splits
                            // off booking_time.
                            String dataStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                            binding.tvDateAeb.setText(dataStr);
                        },
                        null,
                        false,
                        true);
            }


        });
        binding.tvTimeAeb.setOnClickListener(view -> {//选择会议时间
            if(!isAllowEdit){
                return;
            }
            // Start and end are joined with a dash, so 09:00 and 10:00 give "09:00-10:00". The add
            // button appends this to the date after a single space.
            BooksTimeSelectDialogUtils.showDialog(this, getString(R.string.bookTimeTitle), (start, end) -> {
                binding.tvTimeAeb.setText(start+"-"+end);
            });
        });

        binding.tvIsSpeekAeb.setOnClickListener(view -> {//是否需要演讲（0-否；1-是）
            if(!isAllowEdit){
                return;
            }
            // The two options are the localized yes and no labels, and the chosen label itself
            // decides the flag.
            List<CommonEntity> list_Status = new ArrayList<>();
            list_Status.add(new CommonEntity(getString(R.string.yes_title)));
            list_Status.add(new CommonEntity(getString(R.string.no_title)));
            BooksSelectCommonDialogUtils.showDialog(this, list_Status, value -> {
                binding.tvIsSpeekAeb.setText(value);
                // The flag is "1" only when the picked label equals the localized yes string, and
                // "0" for anything else.
                addBooksOrderBO.setIs_join_speaking(value.equals(getString(R.string.yes_title))?"1":"0");

                // "Yes" reveals the speaking-time row. "No" hides it and clears the speaking time
                // so a stale value is not submitted.
                if(value.equals(getString(R.string.yes_title))){
                    binding.laySpeektimeAeb.setVisibility(View.VISIBLE);
                }else{
                    binding.laySpeektimeAeb.setVisibility(View.GONE);
                    //需要把演讲时间，置空
                    addBooksOrderBO.setSpeaking_time("");
                    binding.tvSpeektimeAeb.setText("");
                }
            });
        });

        binding.tvSpeektimeAeb.setOnClickListener(view -> {//选择演讲时间
            if(!isAllowEdit){
                return;
            }

            // Choices come from listSpeakDate, which is built either when a meeting is picked or,
            // for an existing record, in onGetBookingListSuccess.
            BooksSpeakTimeDialogUtils.showDialog(this, listSpeakDate, value -> {
                binding.tvSpeektimeAeb.setText(value);
                addBooksOrderBO.setSpeaking_time(value);
            });

        });

        // Blocked in offline mode. Editing is unlocked only when the record's staff uid equals the
        // logged-in user's uid; otherwise a fixed toast is shown.
        binding.tvEditDeal.setOnClickListener(view -> {//编辑按钮点击

            if(App.IS_OFFLINE_MODE) {
                toast(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }
            if(objBookInfo.getStaff_uid().equals(UserManager.getMyInfo().uid)){//是登陆的自己用户提交
                isAllowEdit = true;//允许编辑
                initEditStateShow();
            }else{
                toast("不是本人提交，暂无法编辑");
            }



        });
        // Blocked in offline mode. After the user confirms, only the record id is sent. The
        // loading dialog is closed in onSignBookingRecordSuccess or onError.
        binding.tvSignDeal.setOnClickListener(view -> {//现场签单按钮点击

            if(App.IS_OFFLINE_MODE) {
                toast(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }

            CommonDialogUtils.showDialog(
                    this,
                    getString(R.string.alertTip),
                    getString(R.string.signNowConfirmTip),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    null,
                    view1 -> {

                        showLoadingDialog();
                        SignBookingRecordBO signBookingRecordBO = new SignBookingRecordBO();
                        signBookingRecordBO.id = objBookInfo.getId();
                        mPresent.signBookingRecord(signBookingRecordBO);

                    },
                    view1 -> {
                    });

        });
        // Looks up matching customers in the offline customer store as the company name is typed,
        // and offers them in a popup.
        binding.etCompanyAeb.addTextChangedListener(new DefaultTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                if(!isAllowEdit){
                    return;
                }

                // isIntercept is true while the popup fills the form and for 500 ms after it
                // closes, so its own setText does not start a new lookup.
                if(isIntercept){
                    return;
                }
                // Each change replaces any pending delayed lookup, which reads the text as it is
                // when it runs.
                binding.etCompanyAeb.removeCallbacks(companySearchTask);
                // The task reads the text when it runs, skips empty text and opens the popup only
                // if the keyword lookup returns at least one customer.
                companySearchTask = () -> {
                    String companyKeys = binding.etCompanyAeb.getText().toString().trim();
                    if(companyKeys.isEmpty()){
                        return;
                    }
                    List<OfflineCustomerBriefData> companysArrays = OffLineCustomerBriefDataSaver.getByKeyWords(companyKeys);
                    if(companysArrays.size()>0){//找到相关关键字客户，给出选择
                        showCustomersDialog(companysArrays);
                    }

                };
                // Typing "ab" and then "abc" within 500 ms cancels the first task, so only one
                // lookup runs, for "abc".
                binding.etCompanyAeb.postDelayed(companySearchTask, 500);
            }
        });

        // Submits the form. Blocked when offline or not in edit mode.
        binding.tvAdd.setOnClickListener(view -> {//新增按钮点击

            if(App.IS_OFFLINE_MODE) {
                toast(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }

            if(!isAllowEdit){
                return;
            }

            // Every text field is trimmed and copied into the request, overwriting values that
            // showInfo or the customer popup put there.
            String company = binding.etCompanyAeb.getText().toString().trim();
            String real_name = binding.etCustomerAeb.getText().toString().trim();
            String customer_code = binding.etCustomerCodeAeb.getText().toString().trim();
            String email = binding.etEmailAeb.getText().toString().trim();
            String staff_name = binding.etYewuAeb.getText().toString().trim();
            String remark = binding.etRemarkAeb.getText().toString().trim();
            String customer_num = binding.etArrivenumAeb.getText().toString().trim();

            List<BooksExtraDataDTO> listOfExtraDataDTO = mAdapter.getData();
            // The extras are serialized with Gson only when the adapter has rows; otherwise an
            // empty string is sent.
            String extra_dataStr = listOfExtraDataDTO!=null && listOfExtraDataDTO.size()>0? new Gson().toJson(listOfExtraDataDTO):"";

            addBooksOrderBO.setCompany(company);
            addBooksOrderBO.setReal_name(real_name);
            addBooksOrderBO.setCustomer_code(customer_code);
            addBooksOrderBO.setEmail(email);
            addBooksOrderBO.setStaff_name(staff_name);
            addBooksOrderBO.setRemark(remark);
            addBooksOrderBO.setCustomer_num(customer_num);
            addBooksOrderBO.setExtra_data(extra_dataStr);


            // With both date and time empty this becomes " " (length 1), which the length check
            // below rejects.
            addBooksOrderBO.setBooking_time(binding.tvDateAeb.getText().toString().trim()+" "+binding.tvTimeAeb.getText().toString().trim());

            // Recomputed from the label text, so the label's value is sent even when the speaking
            // section is hidden.
            addBooksOrderBO.setIs_join_speaking(binding.tvIsSpeekAeb.getText().toString().trim().equals(getString(R.string.yes_title))?"1":"0");

            // Checks run in order: meeting, company, country, email, customer name, date, time.
            // The first failure shows its toast and stops the submit.
            if(addBooksOrderBO.getBooking_id()==null || addBooksOrderBO.getBooking_id().isEmpty()){
                toast(getString(R.string.empty_mettingname_alert_tips));
                return;
            }else if(addBooksOrderBO.getCompany()==null || addBooksOrderBO.getCompany().isEmpty()){
                toast(getString(R.string.empty_company_alert_tips));
                return;
            }
            else if(addBooksOrderBO.getCountry_id()==null || addBooksOrderBO.getCountry_id().isEmpty()){
                toast(getString(R.string.empty_country_alert_tips));
                return;
            }
            else if(addBooksOrderBO.getEmail()==null || addBooksOrderBO.getEmail().isEmpty()){
                toast(getString(R.string.empty_mettingemail_alert_tips));
                return;
            }
            else if(addBooksOrderBO.getReal_name()==null || addBooksOrderBO.getReal_name().isEmpty()){
                toast(getString(R.string.empty_mettingcustomer_alert_tips));
                return;
            }
            else if(addBooksOrderBO.getBooking_time()==null || addBooksOrderBO.getBooking_time().isEmpty() || addBooksOrderBO.getBooking_time().length()<2 || binding.tvDateAeb.getText().toString().trim().isEmpty()){
                toast(getString(R.string.empty_bookDate_alert_tips));
                return;
            }else if(binding.tvTimeAeb.getText().toString().trim().isEmpty()){
                toast(getString(R.string.empty_bookTime_alert_tips));
                return;
            }

            // The loading dialog stays until onAddBookingRecordSuccess or onError closes it.
            showLoadingDialog();
            mPresent.addBookingRecord(addBooksOrderBO);



        });

    }

    /**
     * showInfo must run before the editTag check: for a record it forces isAllowEdit to false, and
     * this method then turns editing on and reapplies the UI.
     */
    @Override
    protected void initData() {
        //从上个页面传入过来的参数
        objBookInfo = (MyBooksRecordsInfoEntity.MyBooksRecordsEntity) getIntent().getSerializableExtra("data");
        // "1" opens an existing record directly in edit mode. Any other value, or no value, leaves
        // the record read-only.
        String editTag = getIntent().getStringExtra("editTag");//是否直接可编辑

        showInfo();

        if (editTag!=null && editTag.equals("1")){//需要直接编辑
            isAllowEdit = true;
            initEditStateShow();
        }
        //获取国家列表
        List<City> listOfCity = MMKVManager.getCountryCodeData2();
        // A null or empty cache leaves the country picker with no entries.
        if(listOfCity!=null && !listOfCity.isEmpty()){
            list_Cities.addAll(listOfCity);
        }




        // The meeting list is requested in both modes. Until it arrives, booksList, and for a
        // record the date and speaking lists, stay empty.
        showLoadingDialog();
        mPresent.getBookingList();//获取会议列表

    }

    /**
     * Suppresses the company text watcher while the popup writes into the form.
     */
    private boolean isIntercept = false;//客户名称改变时，拦截回调
    /**
     * The pending lookup is kept so the next keystroke can remove it before posting a new one.
     */
    private Runnable companySearchTask;

    /**
     * 显示本地客户Dialog
     */
    private void showCustomersDialog(List<OfflineCustomerBriefData> selectedMaterial){
        // The popup is anchored under tvLineCompany and takes its width. Passing true makes it
        // focusable, so it receives touches and back presses.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_search_material_chose, null, false);
        PopupWindow companysPop = new PopupWindow(view, binding.tvLineCompany.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LocalCompanysAdapter pullDownAdapter = new LocalCompanysAdapter(selectedMaterial);
        // Load-more is turned off because the list already holds every local match.
        pullDownAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pullDownAdapter.getLoadMoreModule().setAutoLoadMore(false);
        recyclerView.setAdapter(pullDownAdapter);
        pullDownAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Set before any setText so the watcher ignores the changes this click makes.
            isIntercept = true;
            binding.etCompanyAeb.setText(selectedMaterial.get(position).company);
            // Moves the cursor to the end of the newly filled company name.
            binding.etCompanyAeb.setSelection(binding.etCompanyAeb.getText().length());
            binding.etCustomerAeb.setText(selectedMaterial.get(position).name);
            MultiNameEntity entity = new MultiNameEntity(selectedMaterial.get(position).zh_cn, selectedMaterial.get(position).en_us);
            binding.tvCountryAeb.setText(MultiNameEntity.getLocalName(entity));
            binding.tvLevelAeb.setText(selectedMaterial.get(position).customer_level);
            binding.etCustomerCodeAeb.setText(selectedMaterial.get(position).customer_code);
            binding.etEmailAeb.setText(selectedMaterial.get(position).email);


            addBooksOrderBO.setCompany(MultiNameEntity.getLocalName(entity));
            // Country id and level go into the request here. Company, name, code and email live
            // only in the views until the add button reads them.
            addBooksOrderBO.setCountry_id(selectedMaterial.get(position).country_id);
            addBooksOrderBO.setCustomer_level(selectedMaterial.get(position).customer_level);
            companysPop.dismiss();
        });
        companysPop.setFocusable(true);
        companysPop.setOutsideTouchable(true);
        companysPop.showAsDropDown(binding.tvLineCompany);


        /**
         * 关闭时
         */
        companysPop.setOnDismissListener(() ->{
            // Keeps the watcher suppressed for 500 ms after the popup closes, and then allows
            // lookups again.
            binding.etCompanyAeb.postDelayed(() ->{
                isIntercept = false;
            },500);
        });

    }



    /**
     * With a record, it shows it read-only, sets the action buttons and copies every value into
     * the request. Without one, it switches to new mode.
     */
    private void showInfo(){
        if (objBookInfo != null){//显示内容

            isAllowEdit = false;

            // State 2 hides the whole action row as well as the sign button. Any other state shows
            // the sign button.
            if (objBookInfo.getState() == 2){//已签单无法操作
                binding.layShowDeal.setVisibility(View.GONE);//编辑和签单都隐藏
                binding.tvSignDeal.setVisibility(View.GONE);
            }else{
                binding.tvSignDeal.setVisibility(View.VISIBLE);
            }

            // The edit button is shown only to the staff member whose uid matches the record.
            if(objBookInfo.getStaff_uid().equals(UserManager.getMyInfo().uid)){//是自己的预约
                binding.tvEditDeal.setVisibility(View.VISIBLE);
            }else{
                binding.tvEditDeal.setVisibility(View.GONE);
            }

            // Runs with isAllowEdit false, so the fields become non-editable and show no arrow
            // icons.
            initEditStateShow();

            binding.tvMeetingAeb.setText(objBookInfo.getBooking_name());
            binding.etCompanyAeb.setText(objBookInfo.getCompany());
            binding.etCustomerAeb.setText(objBookInfo.getReal_name());
            binding.tvCountryAeb.setText(objBookInfo.getCountry());
            binding.tvLevelAeb.setText(objBookInfo.getCustomer_level());
            binding.etCustomerCodeAeb.setText(objBookInfo.getCustomer_code());
            binding.etEmailAeb.setText(objBookInfo.getEmail());
            binding.etYewuAeb.setText(objBookInfo.getStaff_name());
            binding.etArrivenumAeb.setText(objBookInfo.getCustomer_num());

            // A value such as "<date> 09:00-10:00" splits into date and time. Without a space only
            // the date view is filled; with more than one space the time view stays empty.
            String[] arr = objBookInfo.getBooking_time().split(" ");
            binding.tvDateAeb.setText(arr[0]);
            if(arr.length==2){
                binding.tvTimeAeb.setText(arr[1]);
            }

            // Here is_speaking is an int compared with 1. The speaking time is filled even when
            // the time row is hidden.
            if (objBookInfo.getIs_speaking()==1){//显示演讲和活动
                binding.laySpeekRootAeb.setVisibility(View.VISIBLE);
                binding.tvIsSpeekAeb.setText(getString(objBookInfo.getIs_join_speaking().equals("1")?R.string.yes_title:R.string.no_title));

                if(objBookInfo.getIs_join_speaking().equals("1")){//需要演讲
                    binding.laySpeektimeAeb.setVisibility(View.VISIBLE);
                }else{
                    binding.laySpeektimeAeb.setVisibility(View.GONE);
                }
                binding.tvSpeektimeAeb.setText(objBookInfo.getSpeaking_time());
            }else{//隐藏演讲和活动
                binding.laySpeekRootAeb.setVisibility(View.GONE);
            }

            if (objBookInfo.getIs_show_email()==1){//显示email
                binding.layEmailAeb.setVisibility(View.VISIBLE);
            }else{
                binding.layEmailAeb.setVisibility(View.GONE);
            }

            // A null extra-data list is shown as an empty list.
            mAdapter.setList(objBookInfo.getExtra_data()!=null?objBookInfo.getExtra_data():new ArrayList<>());

            binding.etRemarkAeb.setText(objBookInfo.getRemark());


            //传入修改单(恢复单)
            addBooksOrderBO.setId(objBookInfo.getId());
            // Restoring the request from the record means fields the user leaves untouched are
            // sent unchanged. country_id is turned into a string with +"".
            addBooksOrderBO.setBooking_id(objBookInfo.getBooking_id());
            addBooksOrderBO.setCompany(objBookInfo.getCompany());
            addBooksOrderBO.setReal_name(objBookInfo.getReal_name());
            addBooksOrderBO.setCustomer_num(objBookInfo.getCustomer_num());
            addBooksOrderBO.setCountry_id(objBookInfo.getCountry_id()+"");
            addBooksOrderBO.setCustomer_level(objBookInfo.getCustomer_level());
            addBooksOrderBO.setCustomer_code(objBookInfo.getCustomer_code());
            addBooksOrderBO.setEmail(objBookInfo.getEmail());
            addBooksOrderBO.setStaff_name(objBookInfo.getStaff_name());
            addBooksOrderBO.setBooking_time(objBookInfo.getBooking_time());
            addBooksOrderBO.setIs_join_speaking(objBookInfo.getIs_join_speaking());
            addBooksOrderBO.setSpeaking_time(objBookInfo.getSpeaking_time());
            addBooksOrderBO.setRemark(objBookInfo.getRemark());
            List<BooksExtraDataDTO> listOfExtraDataDTO1 = objBookInfo.getExtra_data();
            // Uses the same rule as the submit: JSON only when there are rows, otherwise an empty
            // string.
            String extra_dataStr = listOfExtraDataDTO1!=null && listOfExtraDataDTO1.size()>0? new Gson().toJson(listOfExtraDataDTO1):"";
            addBooksOrderBO.setExtra_data(extra_dataStr);

        }else{//新增模式，显示自己的名称
            // New mode is editable right away, and the staff name is prefilled with the logged-in
            // user's real name.
            isAllowEdit = true;
            binding.etYewuAeb.setText(UserManager.getUserInfo().real_name);

        }
    }

    /**
     * Turns isAllowEdit and the record state into button visibility, arrow icons, field
     * editability and required markers. It reads objBookInfo, so a record must be present.
     */
    private void initEditStateShow(){//根据编辑模式，显示隐藏按钮
        Drawable drawRight = ContextCompat.getDrawable(this, R.drawable.img_7354_svg);
        // setCompoundDrawables uses the drawable's bounds as they are, so without this call the
        // icon would have zero size.
        drawRight.setBounds(0, 0, drawRight.getIntrinsicWidth(), drawRight.getIntrinsicHeight());

        // Unsigned and editing shows the add button. Unsigned and viewing shows the edit and sign
        // row. Signed hides both.
        if (objBookInfo.getState() != 2){
            if (isAllowEdit){
                binding.layShowDeal.setVisibility(View.GONE);//编辑和签单都隐藏
                binding.tvAdd.setVisibility(View.VISIBLE);
            }else{
                binding.layShowDeal.setVisibility(View.VISIBLE);//编辑和签单都显示
                binding.tvAdd.setVisibility(View.GONE);
            }
        }else if(objBookInfo.getState()==2) {//已签单无法操作
            binding.layShowDeal.setVisibility(View.GONE);//编辑和签单都隐藏
            binding.tvAdd.setVisibility(View.GONE);
        }

        // The arrow marks the picker fields only in edit mode, and passing null removes it.
        setTvEditTag(binding.tvMeetingAeb, isAllowEdit?drawRight:null);
        setTvEditTag(binding.tvCountryAeb, isAllowEdit?drawRight:null);
        setTvEditTag(binding.tvLevelAeb, isAllowEdit?drawRight:null);
        setTvEditTag(binding.tvDateAeb, isAllowEdit?drawRight:null);
        setTvEditTag(binding.tvTimeAeb, isAllowEdit?drawRight:null);
        setTvEditTag(binding.tvIsSpeekAeb, isAllowEdit?drawRight:null);
        setTvEditTag(binding.tvSpeektimeAeb, isAllowEdit?drawRight:null);

        JMUtils.setEditable(binding.etCompanyAeb, isAllowEdit);
        JMUtils.setEditable(binding.etCustomerAeb, isAllowEdit);
        JMUtils.setEditable(binding.etCustomerCodeAeb, isAllowEdit);
        JMUtils.setEditable(binding.etEmailAeb, isAllowEdit);
        JMUtils.setEditable(binding.etYewuAeb, isAllowEdit);
        JMUtils.setEditable(binding.etRemarkAeb, isAllowEdit);
        JMUtils.setEditable(binding.etArrivenumAeb, isAllowEdit);

        // The adapter's edit flag changes how its rows bind, so a full refresh is needed to redraw
        // the existing rows.
        mAdapter.setEdit(isAllowEdit);
        mAdapter.notifyDataSetChanged();


        // 1 shows the required markers and 0 hides them.
        initMustISShow(isAllowEdit?1:0);

    }

    /**
     * 根据是否可编辑模式，显示或隐藏必填标记
     */
    private void initMustISShow(int showType){
        binding.tvMusttag1Aebp.setVisibility(showType==1?View.VISIBLE:View.GONE);
        binding.tvMusttag2Aebp.setVisibility(showType==1?View.VISIBLE:View.GONE);
        binding.tvMusttag3Aebp.setVisibility(showType==1?View.VISIBLE:View.GONE);
        binding.tvMusttag4Aebp.setVisibility(showType==1?View.VISIBLE:View.GONE);
        binding.tvMusttag5Aebp.setVisibility(showType==1?View.VISIBLE:View.GONE);
        binding.tvMusttag6Aebp.setVisibility(showType==1?View.VISIBLE:View.GONE);
        binding.tvMusttag7Aebp.setVisibility(showType==1?View.VISIBLE:View.GONE);
        binding.tvMusttag8Aebp.setVisibility(showType==1?View.VISIBLE:View.GONE);
    }

    private void setTvEditTag(TextView editTextView, Drawable drawRight){
        // Replaces the right drawable and clears the left, top and bottom ones.
        editTextView.setCompoundDrawables(null, null, drawRight, null);
    }


    @Override
    public void setPresent(BasePresent present) {
        // Only a MyBooksPresent is accepted. Any other presenter leaves mPresent as it was.
        if (present instanceof MyBooksPresent){
            mPresent = (MyBooksPresent) present;
        }
    }

    @Override
    public void onGetBookingListSuccess(MyBooksListRootEntity entity) {//获取的会议列表回调
        dismissLoadingDialog();
        booksList.clear();
        booksList.addAll(entity.getData().getData());

        if(objBookInfo!=null){
            listSpeakDate.clear();
            booksDateList.clear();
            for (MyBooksListInfoEntity.DataDTO temOfDto: entity.getData().getData()) {
                // Every meeting whose name matches appends its lists. If none matches, both lists
                // stay empty and the date field falls back to the free date picker.
                if(MultiNameEntity.getLocalName(temOfDto.getName()).equals(MultiNameEntity.getLocalName(objBookInfo.getName()))){
                    booksDateList.addAll(temOfDto.getBookingDateList());
                    if(temOfDto.getSpeaking_list()!=null){
                        for (MyBooksListInfoEntity.DataDTO.SpeakingListDTO dto: temOfDto.getSpeaking_list()){
                            listSpeakDate.add(new CommonEntity(dto.getTitle()));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onGetBookingRecordListSuccess(MyBooksRecordsRootEntity entity) {//不使用

    }

    @Override
    public void onAddBookingRecordSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        EventBusCenter.getInstance().post(new AddEditBooksChangeEvent());

        finish();//返回上一页
    }

    @Override
    public void onSignBookingRecordSuccess(BaseResponseEntity entity) {
        // The screen stays open after signing. Only the sign button is hidden; the edit row keeps
        // its current visibility.
        binding.tvSignDeal.setVisibility(View.GONE);//单子签单了，则不可点击，直接隐藏
        toast(getString(R.string.signSuccessTips));

        dismissLoadingDialog();
        EventBusCenter.getInstance().post(new AddEditBooksChangeEvent());
    }

    @Override
    public void onError(int errorCode, String info) {
        super.onError(errorCode, info);
        toast(info);
        dismissLoadingDialog();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}

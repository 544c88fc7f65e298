/*
 * Shows a bookings screen made of a title bar, a search box, a filter dialog and a tab strip of
 * booking names, placed above a fragment that lists booking records. The activity does not filter
 * any records itself. Search text, filter choices and tab changes go out over the event bus as
 * BooksFilterChangeEvent or BooksFilterLocalNameEvent, and the hosted list reacts to them.
 * initView wires the listeners and adds the list fragment. initData then asks the presenter for
 * the booking list, and the success callback fills both the filter dialog's date options and the
 * tabs, each with an "all" entry placed first.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.BooksFilterChangeEvent;
import cn.tellazo.fennebex.app.common.event.BooksFilterLocalNameEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityMyBooksPortraitBinding;
import cn.tellazo.fennebex.mine.contract.MyBooksContract;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsRootEntity;
import cn.tellazo.fennebex.mine.present.MyBooksPresent;
import cn.tellazo.fennebex.utils.BooksFilterDialogUtils;
import cn.tellazo.fennebex.utils.RsLog;

import java.util.ArrayList;
import java.util.List;

public class MyBooksActivity extends MyBasePortraitActivity<ActivityMyBooksPortraitBinding> implements MyBooksContract.View {

    /**
     * Assigned only in setPresent. initData calls it with no null check, so setPresent must have
     * run before initData.
     */
    private MyBooksPresent mPresent;
    /**
     * Tab labels in tab order: index 0 is the "all" entry, followed by one entry per booking. The
     * tab listener and the filter dialog both index into this list with the current tab index.
     */
    private List<MultiNameEntity> shortNamesResult = new ArrayList<>();
    /**
     * Date options shown by the filter dialog. Each booking-list load rebuilds the list, with an
     * "all" option at index 0.
     */
    private List<MyBooksListInfoEntity.SearchDateListDTO> listSearchTime= new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_books_portrait;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new MyBooksPresent(this));

        BooksFilterDialogUtils.resetDialog();

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.myBooks));
        binding.titleBar.tvLineCom.setVisibility(View.GONE);

        binding.searchBtn.setOnClickListener(v ->{
            // The keyword is trimmed before it is posted, so "  abc " is sent as "abc".
            EventBusCenter.getInstance().post(new BooksFilterChangeEvent(2,binding.inputSearch.getText().toString().trim()));
        });

        //文本框监听变化
        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box holds at least one character.
                binding.clearBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        binding.clearBtn.setOnClickListener(v->{
            binding.inputSearch.setText("");
            // Clicking search again re-posts the now empty keyword, so the list drops the previous
            // search instead of keeping it.
            binding.searchBtn.performClick();
        });

        //筛选
        binding.tvFilter.setOnClickListener(v->{
            // If the dialog opens before the booking list has loaded, listSearchTime is still
            // empty.
            BooksFilterDialogUtils.showDialog(this, listSearchTime, new BooksFilterDialogUtils.IOnGenderSelectedListener() {
                @Override
                public void onSelected(int signTag,String strTime) {
                    // Tab index equals list index because both are built from shortNamesResult in
                    // the same order. Before the booking list has loaded there are no tabs and the name is
                    // empty.
                    String shortName=shortNamesResult.isEmpty()?"":MultiNameEntity.getLocalName(shortNamesResult.get(binding.tablayout.getCurrentItemIndex()));
                    // The int tag is sent as text, so a tag of 1 goes out as "1".
                    EventBusCenter.getInstance().post(new BooksFilterChangeEvent(shortName,""+signTag,strTime));
                }
            });
        });

        binding.tablayout.observeIndexChange((dslTabLayoutConfig) -> null, (previousIndex, currentIndex, fromUser, animate) -> {
            // Tab changes fired while there are no tabs yet are ignored, because there is no name
            // to look up.
            if (shortNamesResult!=null && shortNamesResult.size() > 0)
            {
                // Posts the selected tab's local name. The fragment uses it to keep only records
                // whose booking name contains it, and it treats the "all" entry as no filter.
                EventBusCenter.getInstance().post(new BooksFilterLocalNameEvent(MultiNameEntity.getLocalName(shortNamesResult.get(currentIndex))));
            }
            return null;
        });

        //预约记录列表
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            MyBooksFragment fragment = new MyBooksFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }

        hideSoftKeyboard();
    }

    @Override
    protected void initData() {
        // The dialog is closed in onGetBookingListSuccess.
        showLoadingDialog();
        mPresent.getBookingList();
    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof MyBooksPresent) {
            mPresent = (MyBooksPresent) present;
        }
    }

    @Override
    public void onAddBookingRecordSuccess(BaseResponseEntity result) {
    }

    @Override
    public void onGetBookingListSuccess(MyBooksListRootEntity result) {
        dismissLoadingDialog();
        // Assumes result.getData() is non-null. Its data list supplies the tab names and its
        // search-date list supplies the dialog options.
        List<MyBooksListInfoEntity.DataDTO> list = result.getData().getData();
        List<MultiNameEntity> shortNames= new ArrayList<>();
        listSearchTime.clear();
        listSearchTime.addAll(result.getData().getSearchDateList());

        // The prepended "all" date option has an empty title, a localized label from allTab, and
        // selectTag 1.
        MyBooksListInfoEntity.SearchDateListDTO allDate = new MyBooksListInfoEntity.SearchDateListDTO();
        allDate.setTitle("");
        allDate.setTitle_day(getString(R.string.allTab));
        allDate.setSelectTag(1);
        listSearchTime.add(0,allDate);

        // 使用forEach遍历列表元素
        list.forEach(data -> {
            shortNames.add(data.getShort_name()); // 添加短名称
            RsLog.d("Booking ID: " + data.getId() + ", Name: " + data.getName()); // 打印调试信息
        });

        for (MultiNameEntity entity : shortNames) {
            // Each short name is copied into a new MultiNameEntity and appended after any existing
            // entries.
            shortNamesResult.add(new MultiNameEntity(entity.zh_cn,entity.en_us));
        }

        MultiNameEntity entity = new MultiNameEntity();
        entity.zh_cn="全部";
        entity.en_us="All";
        shortNamesResult.add(0,entity);

        // Old tab views are removed before one centred TextView per name is added, so the tab
        // count matches shortNamesResult.
        binding.tablayout.removeAllViews();
        shortNamesResult.forEach(name -> {
            TextView textView = new TextView(MyBooksActivity.this);
            textView.setText(MultiNameEntity.getLocalName(name));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(30,0,0,16);
            binding.tablayout.addView(textView);
        });

        // The add button only becomes active once the booking list has loaded. It opens the
        // add/edit screen without passing any record.
        binding.tvAdd.setOnClickListener(v ->{
            toActivity(AddAndEditBooksActivity.class, -1, true);
        });
    }

    @Override
    public void onSignBookingRecordSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onGetBookingRecordListSuccess(MyBooksRecordsRootEntity result) {

    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}

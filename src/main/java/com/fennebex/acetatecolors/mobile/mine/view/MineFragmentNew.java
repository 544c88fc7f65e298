/*
 * Builds the profile ("mine") screen from the server profile and routes its menu rows to other
 * screens. Two presenters are attached to this fragment's lifecycle, and setPresent stores each
 * one in its typed field. initData asks for the profile. onGetMyInfoSuccess caches it, fills the
 * header and decides which optional rows show; it requests the booking list only when booking is
 * enabled, and onGetBookingListSuccess then shows My Books only if that list has items. Logout and
 * account cancellation both end by clearing the user and posting LogoutEvent, while login and
 * profile-edit events fetch the profile again.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.event.LoginEvent;
import cn.tellazo.fennebex.app.common.event.LogoutEvent;
import cn.tellazo.fennebex.app.common.event.MyInformationEditSuccessEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentMineNewBinding;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.MyBooksContract;
import cn.tellazo.fennebex.mine.contract.MyInfoContract;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyInformationPageResponseEntity;
import cn.tellazo.fennebex.mine.present.MyBooksPresent;
import cn.tellazo.fennebex.mine.present.MyInfoPresent;
import cn.tellazo.fennebex.utils.photoselector.ImageLoad;

import com.fennebex.acetatecolors.mobile.WebViewActivity;
import com.fennebex.acetatecolors.mobile.main.view.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragmentNew extends BaseFragment<FragmentMineNewBinding> implements MyInfoContract.View, MyBooksContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    protected void initView() {
        // Both presenters receive this fragment as their view; mPresent and mPresentBooks are
        // assigned only through setPresent, and initData, the click handlers and the event
        // handlers all depend on them.
        getLifecycle().addObserver(new MyInfoPresent(this));
        getLifecycle().addObserver(new MyBooksPresent(this));

        // This first visibility comes from the cached profile; if that read throws (for instance
        // when the cached profile or its flag is null), the row is hidden, and onGetMyInfoSuccess
        // later overwrites it with the server value.
        try {
            //新增客户列表是否显示
            binding.customerList.setVisibility(UserManager.getMyInfo().is_show_customer.equals("1")?View.VISIBLE:View.GONE);
        }catch (Exception e){
            e.printStackTrace();
            binding.customerList.setVisibility(View.GONE);
        }
        // Every row except logOut goes through onMenuClicked, which picks its target by view id.
        binding.myCart.setOnClickListener(this::onMenuClicked);
        binding.editBtn.setOnClickListener(this::onMenuClicked);
        binding.myApplication.setOnClickListener(this::onMenuClicked);
        binding.myBooks.setOnClickListener(this::onMenuClicked);
        binding.myInfo.setOnClickListener(this::onMenuClicked);
        binding.offlineDownload.setOnClickListener(this::onMenuClicked);
        binding.contactUs.setOnClickListener(this::onMenuClicked);
        binding.customerList.setOnClickListener(this::onMenuClicked);
        binding.wishList.setOnClickListener(this::onMenuClicked);
        binding.addressList.setOnClickListener(this::onMenuClicked);
        binding.history.setOnClickListener(this::onMenuClicked);
        binding.language.setOnClickListener(this::onMenuClicked);
        // Nothing happens until the user confirms: only the positive button clears the user and
        // broadcasts LogoutEvent, and the cancel handler is empty.
        binding.logOut.setOnClickListener(view -> {
            CommonDialogUtils.showDialog(getActivity(), getString(R.string.logout), getString(R.string.logoutConfirmTip), getString(R.string.cancel), getString(R.string.logout), null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager.logout();
                    EventBusCenter.getInstance().post(new LogoutEvent());
                }
            }, view1 -> {

            });
        });
        binding.privacyPolicy.setOnClickListener(this::onMenuClicked);
        binding.cancelAccount.setOnClickListener(this::onMenuClicked);
    }

    @Override
    protected void initData() {
        // The result comes back in onGetMyInfoSuccess, or as a toast through onError.
        mPresent.getMyInfo();
    }

    /**
     * Each branch casts the host activity to call toActivity, so the fragment has to sit in a
     * MyBasePortraitActivity, and in MainActivity for the privacy-policy branch; a view id not
     * listed here does nothing.
     */
    public void onMenuClicked(View view) {
        if (view.getId() == R.id.editBtn) {
            ((MyBasePortraitActivity) getActivity()).toActivity(MyInformationEditActivity.class, -1, true);
        } else if (view.getId() == R.id.myCart) {
            ((MyBasePortraitActivity) getActivity()).toActivity(MyCartActivity.class, -1, true);
        } else if (view.getId() == R.id.myApplication) {
            ((MyBasePortraitActivity) getActivity()).toActivity(MyApplicationActivity.class, -1, true);
        } else if (view.getId() == R.id.myBooks) {
            ((MyBasePortraitActivity) getActivity()).toActivity(MyBooksActivity.class, -1, true);
        } else if (view.getId() == R.id.myInfo) {
            ((MyBasePortraitActivity) getActivity()).toActivity(MyInformationActivity.class, -1, true);
        } else if (view.getId() == R.id.wishList) {
            ((MyBasePortraitActivity) getActivity()).toActivity(WishListActivity.class, -1, true);
        } else if (view.getId() == R.id.addressList) {
            ((MyBasePortraitActivity) getActivity()).toActivity(MyAddressListActivity.class, -1, true);
        } else if (view.getId() == R.id.history) {
            ((MyBasePortraitActivity) getActivity()).toActivity(HistoryActivity.class, -1, true);
        } else if (view.getId() == R.id.language) {
            ((MyBasePortraitActivity) getActivity()).toActivity(LanguageSettingActivity.class, -1, true);
        } else if (view.getId() == R.id.contactUs) {
            ((MyBasePortraitActivity) getActivity()).toActivity(ContactUsActivity.class, -1, true);
        } else if (view.getId() == R.id.customerList) {
            ((MyBasePortraitActivity) getActivity()).toActivity(CustomerListActivity.class, -1, true);
        } else if (view.getId() == R.id.offlineDownload) {
            ((MyBasePortraitActivity) getActivity()).toActivity(OffLineCacheActivity.class, -1, true);
        } else if (view.getId() == R.id.privacyPolicy) {
            // Unlike the other branches, this one passes data: the page title and a type key
            // travel as Bundle extras.
            Bundle bundle = new Bundle();
            bundle.putSerializable("title",getString(R.string.privacyPolicyTitle));
            bundle.putString("type","yinsizhengce");
            ((MainActivity) getActivity()).toActivity(WebViewActivity.class,bundle,-1,false);
        } else if (view.getId() == R.id.cancelAccount) {
            // The cancel request goes out only on confirm; its result arrives in
            // onCancelAccountSuccess, or in onError as a toast.
            CommonDialogUtils.showDialog(getContext(), getString(R.string.kind_tip), getString(R.string.sureToCancelAccount), getString(R.string.cancel), getString(R.string.confirm), null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresent.cancelAccount();
                }
            }, null);
        }
    }

    /**
     * After a login, the profile is fetched again so the header and row visibility match the new
     * user; MAIN thread mode lets the result path touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginedEvent(LoginEvent event) {
        mPresent.getMyInfo();
    }

    /**
     * The profile and account presenter; it is null until setPresent receives a MyInfoPresent.
     */
    private MyInfoPresent mPresent;
    private MyBooksPresent mPresentBooks;

    /**
     * Sorts the incoming presenter into the field of its type; any other presenter type is
     * ignored.
     */
    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof MyInfoPresent) {
            mPresent = (MyInfoPresent) present;
        } else if (present instanceof MyBooksPresent) {
            mPresentBooks = (MyBooksPresent) present;
        }
    }

    @Override
    public void onError(int type, String error) {
        // The error text is toasted whatever the type code.
        ToastUtils.shortToast(getContext(), error);
    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {
    }

    @Override
    public void onGetMyInfoSuccess(MyInformationPageResponseEntity entity) {
        // A response without the nested profile object changes nothing, so the previous header
        // stays on screen.
        if (entity != null && entity.data != null && entity.data.data != null) {
            // The cached copy is what initView reads for the customer-list flag the next time the
            // view is created.
            UserManager.saveMyInfo(entity.data.data);
            binding.name.setText(entity.data.data.real_name);
            binding.phone.setText(entity.data.data.mobile);
            // A null or empty avatar URL falls back to the default icon instead of loading.
            if (entity.data.data.avatar != null && !TextUtils.isEmpty(entity.data.data.avatar)) {
                ImageLoad.loadImage(binding.avatar, entity.data.data.avatar);
            } else {
                binding.avatar.setImageResource(R.mipmap.icon_default_avatar);
            }
            // With "1", the My Books row is left as it is until the booking list arrives; any
            // other value, null included, hides the row at once.
            if ("1".equals(entity.data.data.is_show_booking)){
                mPresentBooks.getBookingList();
            }else {
                binding.myBooks.setVisibility(View.GONE);
            }

            // The same "1" rule drives the customer-list row, replacing the guess made from the
            // cache in initView.
            if("1".equals(entity.data.data.is_show_customer)) {
                binding.customerList.setVisibility(View.VISIBLE);
            }else {
                binding.customerList.setVisibility(View.GONE);
            }
            // 是否显示客户列表
            MMKVManager.SetShowCustomerList(entity.data.data.is_show_customerList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInformationEditSuccessEvent(MyInformationEditSuccessEvent event) {
        mPresent.getMyInfo();
    }

    @Override
    public void onCancelAccountSuccess(BaseResponseEntity entity) {
        // The server message is toasted only if it is present, but the local logout below runs
        // even when the entity is null.
        if (entity != null && !TextUtils.isEmpty(entity.msg)) {
            ToastUtils.shortToast(getContext(), entity.msg);
        }
        UserManager.logout();
        EventBusCenter.getInstance().post(new LogoutEvent());
    }

    @Override
    protected boolean isEventBus() {
        // Opts into event bus handling, which the two @Subscribe handlers in this fragment rely
        // on.
        return true;
    }

    @Override
    public void onAddBookingRecordSuccess(BaseResponseEntity entity) {
    }

    @Override
    public void onGetBookingListSuccess(MyBooksListRootEntity entity) {
        // Size 0 hides the row and any positive size, for example 3, shows it.
        if (entity.getData().getData().size() > 0) {
            binding.myBooks.setVisibility(View.VISIBLE);
        } else {
            binding.myBooks.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetBookingRecordListSuccess(MyBooksRecordsRootEntity entity) {
    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {
    }

    @Override
    public void onSignBookingRecordSuccess(BaseResponseEntity entity) {
    }
}

/*
 * Shows the signed-in user's profile in read-only views and refreshes it through a MyInfoPresent.
 * initView registers the presenter as a lifecycle observer and requests the profile. The result
 * comes back through onGetMyInfoSuccess, which caches the user, fills the views and fetches
 * country codes when none are held. The inited flag gates later refreshes from reloadData and from
 * the edit-success event, each of which calls getMyInfo again.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.text.TextUtils;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.MyInformationEditSuccessEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentMyInformationPortraitBinding;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.MyInfoContract;
import cn.tellazo.fennebex.mine.mode.entity.MyInformationPageResponseEntity;
import cn.tellazo.fennebex.mine.present.MyInfoPresent;
import cn.tellazo.fennebex.utils.image.ImageManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInformationFragment extends BaseFragment<FragmentMyInformationPortraitBinding> implements MyInfoContract.View {
    private MyInfoPresent mPresent;
    private CountryCodeEntity selectedCountryCode;
    /**
     * Read first from the MMKV cache and replaced by the server list in onGetCountryCodeSuccess;
     * it may be null or empty.
     */
    private List<CountryCodeEntity> countryCodeList;
    /**
     * Set once the first fetch has been requested; before that, reloadData and the edit event do
     * nothing.
     */
    private boolean inited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_information_portrait;
    }

    @Override
    protected void initView() {

        getLifecycle().addObserver(new MyInfoPresent(this));


        // Opens the edit screen, whose success is reported back through
        // MyInformationEditSuccessEvent.
        binding.confirmBtn.setOnClickListener(v -> {
            ((MyBasePortraitActivity) getActivity()).toActivity(MyInformationEditActivity.class,
                    -1, true);
        });
        // Needs mPresent to have been assigned through setPresent by now, or this call throws
        // NullPointerException.
        mPresent.getMyInfo();
        countryCodeList = MMKVManager.getCountryCodeData();
        inited = true;
    }

    @Override
    protected void initData() {
        mPresent.getMyInfo();
        countryCodeList = MMKVManager.getCountryCodeData();
        inited = true;
    }

    @Override
    public void reloadData() {
        if(inited) {
            mPresent.getMyInfo();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Presenters of any other type are ignored, leaving mPresent unchanged.
        if (present instanceof MyInfoPresent) {
            this.mPresent = (MyInfoPresent) present;
        }
    }

    @Override
    public void onError(int type, String error) {
        dismissLoadingDialog();
        // In offline mode failures stay silent, but the loading dialog is still dismissed above.
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(error);
        }
    }

    @Override
    public void onGetMyInfoSuccess(MyInformationPageResponseEntity entity) {
        dismissLoadingDialog();
        // Each level of the response is checked for null; if any level is missing, nothing is
        // saved or shown, though the loading dialog is already dismissed.
        if (entity != null) {
            if (entity.data != null) {
                if (entity.data.data != null) {
                    // Caches the profile in UserManager before the views are filled; below, sex
                    // "1" shows male and any other value, null or empty included, shows female.
                    UserManager.saveMyInfo(entity.data.data);
                    // An empty avatar URL leaves the current image in place.
                    if (!TextUtils.isEmpty(entity.data.data.avatar)) {
                        ImageManager.get().load(this, entity.data.data.avatar, binding.avatar);
                    }
                    //用户姓名
                    binding.inputFullName.setText(entity.data.data.real_name);
                    //用户生日
                    binding.birthday.setText(entity.data.data.birthday);
                    binding.country.setText(MultiNameEntity.getLocalName(entity.data.data.country));
                    //用户手机号
                    binding.inputPhone.setText(entity.data.data.mobile);
                    //性别
                    binding.gender.setText(getString(!TextUtils.isEmpty(entity.data.data.sex)
                            && entity.data.data.sex.equals("1") ? R.string.male : R.string.female));
                    // 公司名称
                    binding.inputCorporateName.setText(entity.data.data.company);
                    // 公司网址
                    binding.inputWebsite.setText(entity.data.data.web_link);
                    // 电子邮件
                    binding.inputEmail.setText(entity.data.data.email);
                    // 地址
                    binding.inputAddress.setText(entity.data.data.address);
                    // 职位
                    binding.inputProfession.setText(entity.data.data.position);
                    if (entity.data.data.country != null) {
                        binding.country.setText(MultiNameEntity.getLocalName(entity.data.data.country));

                    }
                    // The server list is requested only when neither the cache nor an earlier
                    // response supplied any codes.
                    if (countryCodeList == null || countryCodeList.size() == 0) {
                        mPresent.getCountryCode();
                    }
                }
            }
        }
    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {
        // A null response or null data keeps whatever list was already held.
        if (entity != null && entity.data != null) {
            countryCodeList = entity.data;
        }
    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {
        ToastUtils.toastMessage(entity.msg);
    }

    @Override
    public void onCancelAccountSuccess(BaseResponseEntity entity) {
    }

    /**
     * Finds the first code whose id equals the cached user's country_id, stores it and shows its
     * local name; with no match the label and selection stay as they were. countryCodeList must be
     * non-null here, or the loop throws.
     */
    private void setCountryInfo() {
        String country_id = UserManager.getUserInfo().country_id;
        for (CountryCodeEntity entity : countryCodeList) {
            if (entity.id.equals(country_id)) {
                selectedCountryCode = entity;
                binding.country.setText(MultiNameEntity.getLocalName(entity.mult_name));
                break;
            }
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Runs on the main thread after an edit succeeds; the dialog shown here is closed by
     * onGetMyInfoSuccess or onError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInformationEditSuccessEvent(MyInformationEditSuccessEvent event) {
        if(inited) {
            showLoadingDialog();
            mPresent.getMyInfo();
        }
    }

}

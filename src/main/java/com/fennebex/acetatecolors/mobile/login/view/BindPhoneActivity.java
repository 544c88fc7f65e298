/*
 * Screen for binding a phone number, either to the current account or as the registration step
 * after a WeChat sign-in, depending on the wechatUserInfo extra. initData reads that extra and
 * starts loading country codes; the success callback fills the list and preselects +86. The user
 * then requests a verification code, which starts a 60-second countdown. Submitting sends either a
 * WeChat bind-and-register request or a plain bind request. The presenter reports each outcome
 * through the on... callbacks, which close the screen on success.
 */
package com.fennebex.acetatecolors.mobile.login.view;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.event.LoginEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityBindPhonePortraitBinding;
import cn.tellazo.fennebex.login.mode.entity.BindPhoneBO;
import cn.tellazo.fennebex.login.mode.entity.BindPhoneByWXBO;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCodeBo;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.WechatUserInfoEntity;
import cn.tellazo.fennebex.login.present.LoginPresent;
import cn.tellazo.fennebex.utils.SelectCountryDialogUtils;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.main.view.MainActivity;

import java.util.List;

public class BindPhoneActivity extends LoginBaseActivity<ActivityBindPhonePortraitBinding> {

    private LoginPresent mPresent;
    private List<CountryCodeEntity> countryCodeList;
    private CountryCodeEntity selectedCountryCode;
    private CountDownTimer timer;
    private WechatUserInfoEntity wechatUserInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_portrait;
    }

    @Override
    protected void initView() {
        // The presenter observes this activity's lifecycle. mPresent is set only through
        // setPresent, so it must be assigned before initData or any click calls through it.
        getLifecycle().addObserver(new LoginPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);

        binding.titleBar.title.setText(R.string.bindPhoneNumber);

        binding.areaCode.setOnClickListener(v -> {
            // Taps are ignored until onGetCountryCodeSuccess has stored the list. Picking a
            // country updates the label and the stored selection, then rechecks whether submit is
            // allowed.
            if (countryCodeList != null) {
                SelectCountryDialogUtils.show(BindPhoneActivity.this, countryCodeList, selectedCountryCode, country -> {
                    binding.areaCode.setText(country.code);
                    selectedCountryCode = country;
                    changeSubmitBtnStatus();
                });
            }
        });

        binding.getCodeBtn.setOnClickListener(v -> {
            String account = binding.inputAccount.getText().toString().trim();
            if (account.isEmpty()) {
                ToastUtils.toastMessage(getString(R.string.pleaseInputAccount));
                return;
            }
            GetCodeBo bo = new GetCodeBo();
            // A code request is typed "reg" only when a WeChat identity with a non-empty openid
            // was passed in; otherwise it is "bind". The country code is read from the visible
            // label.
            if (wechatUserInfo != null && !TextUtils.isEmpty(wechatUserInfo.openid)) {
                bo.type = "reg";
            } else {
                bo.type = "bind";
            }
            bo.codeType = "phone";
            bo.phone = account;
            bo.country_code = binding.areaCode.getText().toString();
            bo.check_register = "0";
            // The button stays disabled until the countdown finishes. Any earlier timer is
            // cancelled first, so two countdowns never write the label at once.
            binding.getCodeBtn.setEnabled(false);
            if (timer != null) {
                timer.cancel();
            }
            timer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left are shown; for example, 59600 ms displays as 59.
                    binding.getCodeBtn.setText(String.format(getString(R.string.getCodeCountdownTip), millisUntilFinished / 1000 + ""));
                }

                public void onFinish() {
                    binding.getCodeBtn.setEnabled(true);
                    binding.getCodeBtn.setText(getString(R.string.getVerifyCode));
                }
            }.start();
            mPresent.getCode(bo);
        });

        binding.inputAccount.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeSubmitBtnStatus();
            }
        });

        binding.inputCode.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeSubmitBtnStatus();
            }
        });

        binding.submitBtn.setOnClickListener(v -> {
            // The selected state serves as the enabled flag. It is set only when account, code and
            // area code are all non-blank, so taps before then do nothing.
            if (v.isSelected()) {
                String account = binding.inputAccount.getText().toString().trim();
                String code = binding.inputCode.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.toastMessage(getString(R.string.pleaseInputAccount));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.toastMessage(getString(R.string.pleaseEnterCode));
                    return;
                }
                // Only a non-null wechatUserInfo is checked here, while the code request also
                // required a non-empty openid. The WeChat branch sends the nickname as both
                // nickname and real name, and an empty email.
                if (wechatUserInfo != null) {
                    //微信登录-绑定手机号
                    BindPhoneByWXBO bindPhoneByWXBO = new BindPhoneByWXBO();
                    bindPhoneByWXBO.code = code;
                    bindPhoneByWXBO.phone = account;
                    bindPhoneByWXBO.country_id = selectedCountryCode.id;
                    bindPhoneByWXBO.openid = wechatUserInfo.openid;
                    bindPhoneByWXBO.platform = "2";
                    bindPhoneByWXBO.nickname = wechatUserInfo.nickname;
                    bindPhoneByWXBO.sex = wechatUserInfo.sex;
                    bindPhoneByWXBO.avatar = wechatUserInfo.avatar;
                    bindPhoneByWXBO.type = "reg";
                    bindPhoneByWXBO.real_name = wechatUserInfo.nickname;
                    bindPhoneByWXBO.email = "";
                    bindPhoneByWXBO.country_code = selectedCountryCode.code;
                    mPresent.bindPhoneByWechat(bindPhoneByWXBO);
                } else {
                    //绑定手机号
                    BindPhoneBO bo = new BindPhoneBO();
                    bo.code = code;
                    bo.phone = account;
                    mPresent.bindPhone(bo);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The extra is absent for a plain bind, leaving wechatUserInfo null, which selects the
        // plain bind path in both handlers. The loading dialog stays up until the country-code
        // callback or onError dismisses it.
        wechatUserInfo = (WechatUserInfoEntity) getIntent().getSerializableExtra("wechatUserInfo");
        mPresent.getCountryCode();
        showLoadingDialog();
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any other presenter type is ignored, which leaves mPresent unchanged.
        if (present instanceof LoginPresent) {
            mPresent = (LoginPresent) present;
        }
    }

    private void changeSubmitBtnStatus() {
        // Whitespace-only input counts as empty, because each field is trimmed before its length
        // is checked.
        boolean submitBtnStatus = binding.inputAccount.getText().toString().trim().length() > 0 &&
                binding.inputCode.getText().toString().trim().length() > 0 &&
                binding.areaCode.getText().toString().trim().length() > 0;
        binding.submitBtn.setSelected(submitBtnStatus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the button after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onError(int tag, String e) {
        toast(e);
        dismissLoadingDialog();
    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity responseEntity) {
        dismissLoadingDialog();
        countryCodeList = responseEntity.data;

        LogUtils.e("json = " + new Gson().toJson(countryCodeList));

        // The first entry whose code equals +86 becomes the default. If none matches, the previous
        // selection and label stay as they were.
        for (CountryCodeEntity countryCodeEntity : countryCodeList) {
            if (countryCodeEntity.code.equals("+86")) {
                selectedCountryCode = countryCodeEntity;
                break;
            }
        }
        if (selectedCountryCode != null) {
            binding.areaCode.setText(selectedCountryCode.code);
        }
    }

    @Override
    public void onBindPhoneSuccess(BaseResponseEntity entity) {
        toast(entity.msg);
        finish();
    }

    @Override
    public void onBindPhoneByWechatSuccess(LoginResponseEntity entity) {
        // The trimmed phone number is stored before LoginEvent is posted and MainActivity is
        // opened; this screen is then closed.
        UserManager.setTempAccount(binding.inputAccount.getText().toString().trim());
        EventBusCenter.getInstance().post(new LoginEvent());
        toActivity(MainActivity.class, -1, false);
        finish();
    }
}

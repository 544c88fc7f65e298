/*
 * Screen for binding a phone number, either to the current account or to a WeChat user passed in
 * through the intent. initData reads the optional WeChat info, requests the country-code list and
 * shows a loading dialog; the presenter then reports back through the onXxx callbacks. The user
 * picks an area code, requests a verification code (starting a 60-second countdown) and submits.
 * Submitting calls bindPhoneByWechat when WeChat info is present, otherwise bindPhone. mPresent is
 * only assigned in setPresent, so every presenter call here depends on that having run first.
 */
package cn.tellazo.fennebex.login.view;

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
import cn.tellazo.fennebex.databinding.ActivityBindPhoneBinding;
import cn.tellazo.fennebex.login.mode.entity.BindPhoneBO;
import cn.tellazo.fennebex.login.mode.entity.BindPhoneByWXBO;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCodeBo;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.WechatUserInfoEntity;
import cn.tellazo.fennebex.login.present.LoginPresent;
import cn.tellazo.fennebex.main.view.MainActivity;
import cn.tellazo.fennebex.utils.SelectCountryDialogUtils;

import com.google.gson.Gson;

import java.util.List;

public class BindPhoneActivity extends LoginBaseActivity<ActivityBindPhoneBinding> {

    /**
     * Assigned only by setPresent and only when a LoginPresent is passed; used by initData and the
     * get-code and submit handlers.
     */
    private LoginPresent mPresent;
    private List<CountryCodeEntity> countryCodeList;
    /**
     * Defaults to the "+86" entry from the loaded list and is replaced by a dialog choice; the
     * WeChat submit path reads its id and code.
     */
    private CountryCodeEntity selectedCountryCode;
    private CountDownTimer timer;
    /**
     * Null means the plain bind path; non-null switches both the code type and the submit request.
     */
    private WechatUserInfoEntity wechatUserInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {

        // The presenter is registered as a lifecycle observer; the activity's own reference
        // arrives later via setPresent.
        getLifecycle().addObserver(new LoginPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(R.string.bindPhoneNumber);

        binding.areaCode.setOnClickListener(v -> {
            // The picker only opens once onGetCountryCodeSuccess has stored the list; taps before
            // that do nothing.
            if (countryCodeList != null) {
                SelectCountryDialogUtils.show(this, countryCodeList, selectedCountryCode, countryCodeEntity -> {
                    binding.areaCode.setText(countryCodeEntity.code);
                    selectedCountryCode = countryCodeEntity;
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

            GetCodeBo codeBo = new GetCodeBo();
            // A non-empty openid marks a WeChat registration, so the code is requested with type
            // "reg"; otherwise "bind".
            if (wechatUserInfo != null && !TextUtils.isEmpty(wechatUserInfo.openid)) {
                codeBo.type = "reg";
            } else {
                codeBo.type = "bind";
            }
            codeBo.codeType = "phone";
            codeBo.phone = account;
            // Sends the displayed area text, e.g. "+86", not the entry id.
            codeBo.country_code = binding.areaCode.getText().toString();
            codeBo.check_register = "0";
            binding.getCodeBtn.setEnabled(false);

            //倒计时
            if (timer != null) {
                timer.cancel();
            }
            // Runs 60000 ms with 1000 ms ticks; each tick shows whole seconds left, e.g. 59999 /
            // 1000 = 59. onFinish re-enables the button.
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.getCodeBtn.setText(String.format(getString(R.string.getCodeCountdownTip), millisUntilFinished / 1000 + ""));
                }

                @Override
                public void onFinish() {
                    binding.getCodeBtn.setEnabled(true);
                    binding.getCodeBtn.setText(getString(R.string.getVerifyCode));
                }
            };
            timer.start();

            mPresent.getCode(codeBo);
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
            // The selected state acts as the enabled flag, kept by changeSubmitBtnStatus;
            // unselected clicks are ignored.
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

                if (wechatUserInfo != null) {
                    BindPhoneByWXBO bindPhoneByWXBO = new BindPhoneByWXBO();
                    bindPhoneByWXBO.code = code;
                    bindPhoneByWXBO.phone = account;
                    // selectedCountryCode is set either by the "+86" match in
                    // onGetCountryCodeSuccess or by a picker choice.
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
                    // The plain bind request carries only code and phone, no country data.
                    BindPhoneBO bindPhoneBO = new BindPhoneBO();
                    bindPhoneBO.code = code;
                    bindPhoneBO.phone = account;
                    mPresent.bindPhone(bindPhoneBO);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra leaves wechatUserInfo null, which selects the plain bind path.
        wechatUserInfo = (WechatUserInfoEntity) getIntent().getSerializableExtra("wechatUserInfo");
        mPresent.getCountryCode();
        // The dialog is closed by onGetCountryCodeSuccess or onError.
        showLoadingDialog();
    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof LoginPresent) {
            mPresent = (LoginPresent) present;
        }
    }


    /**
     * Submit becomes selected only when account, code and area code are all non-empty after
     * trimming, e.g. "  " counts as empty.
     */
    private void changeSubmitBtnStatus() {
        boolean selected = binding.inputAccount.getText().toString().trim().length() > 0 &&
                binding.inputCode.getText().toString().trim().length() > 0 &&
                binding.areaCode.getText().toString().trim().length() > 0;
        binding.submitBtn.setSelected(selected);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the button after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onError(int requestCode, String msg) {
        toast(msg);
        // Closes the loading dialog whatever request failed, after showing the server message.
        dismissLoadingDialog();
    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {
        dismissLoadingDialog();
        countryCodeList = entity.data;
        LogUtils.e("json = " + new Gson().toJson(countryCodeList));
        // The first entry whose code is "+86" becomes the default. If none matches,
        // selectedCountryCode stays null and the area field stays empty, so submit cannot become
        // selected.
        for (CountryCodeEntity countryCodeEntity :
                countryCodeList) {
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

        // The plain bind path only shows the server message and returns to the previous screen.
        toast(entity.msg);
        finish();
    }

    @Override
    public void onBindPhoneByWechatSuccess(LoginResponseEntity entity) {
        // Stores the trimmed phone as the temporary account, posts LoginEvent so listeners can
        // react to the login, then opens MainActivity and closes this screen.
        UserManager.setTempAccount(binding.inputAccount.getText().toString().trim());
        EventBusCenter.getInstance().post(new LoginEvent());
        toActivity(MainActivity.class, -1, false);
        finish();
    }
}

/*
 * Runs the login screen's three sign-in paths and routes each server result back to the screen.
 * Two presenters are attached as lifecycle observers in initView and handed back through
 * setPresent. initData then loads the country codes that the area-code picker and the default
 * selection depend on. Password and code logins build a BO from the inputs. The WeChat path is a
 * chain: sendReq, a WechatLoginRespEvent, an access token, an auth call and finally loginByWX,
 * with the loading dialog kept up across the steps. wechatUserInfo is the shared state that tells
 * onError and onLoginSuccess whether the current attempt came through WeChat.
 */
package cn.tellazo.fennebex.login.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.WebViewActivity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.event.LoginEvent;
import cn.tellazo.fennebex.app.common.event.WechatLoginRespEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityLoginBinding;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCodeBo;
import cn.tellazo.fennebex.login.mode.entity.GetCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.GetWechatAccessTokenBO;
import cn.tellazo.fennebex.login.mode.entity.GetWechatAccessTokenResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.LoginBO;
import cn.tellazo.fennebex.login.mode.entity.LoginByCodeBO;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.WechatAuthBO;
import cn.tellazo.fennebex.login.mode.entity.WechatAuthResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.WechatLoginRealEntity;
import cn.tellazo.fennebex.login.mode.entity.WechatUserInfoEntity;
import cn.tellazo.fennebex.login.present.LoginPresent;
import cn.tellazo.fennebex.login.present.WechatPresent;
import cn.tellazo.fennebex.main.view.MainActivity;
import cn.tellazo.fennebex.utils.AgreementDialogUtils;
import cn.tellazo.fennebex.utils.RegexUtils;
import cn.tellazo.fennebex.utils.SelectCountryDialogUtils;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Login screen: account + password, account + verification code, or WeChat. On first start it
 * asks for the user agreement; accepting it is what lets SplashActivity skip this screen later.
 */
public class LoginActivity extends LoginBaseActivity<ActivityLoginBinding> {
    // Placeholders, the same ones WXEntryActivity and GetWechatAccessTokenBO name.
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * Set only in setPresent and null until a LoginPresent has been handed over there, so initData
     * and the click handlers that call it rely on that having happened first.
     */
    private LoginPresent mPresent;
    private WechatPresent mWechatPresent;
    /**
     * Filled by onGetCountryCodeSuccess; while it is null, taps on the area-code field do nothing.
     */
    private List<CountryCodeEntity> countryCodeList;
    /**
     * Login sends this entry's id as country_id, while the get-code request sends the area-code
     * text shown on screen instead.
     */
    private CountryCodeEntity selectedCountryCode;
    /**
     * At most one countdown runs at a time: a new one cancels the old, and onDestroy cancels it so
     * its callbacks stop writing to the button once the screen is gone.
     */
    private CountDownTimer timer;
    /**
     * Chooses which BO login builds; changed only by changeLoginType.
     */
    private boolean isCodeLogin = false;
    /**
     * Set by a successful WeChat auth and cleared at the start of every password or code login.
     */
    private WechatUserInfoEntity wechatUserInfo;

    private View tabAccount;
    private View tabPhone;
    private View pwdFrame;
    private View forgetPwd;
    private TextView areaCode;
    private TextView getCodeBtn;
    private EditText inputAccount;
    private EditText inputPwd;
    private EditText inputCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The presenter objects are not stored here; mPresent and mWechatPresent are filled only
        // through setPresent.
        getLifecycle().addObserver(new LoginPresent(this));
        getLifecycle().addObserver(new WechatPresent(this));

        View root = binding.getRoot();
        tabAccount = root.findViewById(R.id.tabAccount);
        tabPhone = root.findViewById(R.id.tabPhone);
        pwdFrame = root.findViewById(R.id.rl_pwd);
        forgetPwd = root.findViewById(R.id.forgetPwd);
        areaCode = root.findViewById(R.id.areaCode);
        getCodeBtn = root.findViewById(R.id.getCodeBtn);
        inputAccount = root.findViewById(R.id.inputAccount);
        inputPwd = root.findViewById(R.id.inputPwd);
        inputCode = root.findViewById(R.id.inputCode);

        tabAccount.setOnClickListener(v -> changeLoginType(false));
        tabPhone.setOnClickListener(v -> changeLoginType(true));
        // Starts in password mode so the visible views match isCodeLogin's initial false.
        changeLoginType(false);

        areaCode.setOnClickListener(v -> {
            // Taps before the country list loads, or after it came back with no data, are ignored.
            if (countryCodeList != null) {
                SelectCountryDialogUtils.show(this, countryCodeList, selectedCountryCode, countryCodeEntity -> {
                    areaCode.setText(countryCodeEntity.code);
                    selectedCountryCode = countryCodeEntity;
                });
            }
        });

        getCodeBtn.setOnClickListener(v -> {
            String account = inputAccount.getText().toString().trim();
            // An empty account is rejected before its type is checked.
            if (account.isEmpty()) {
                ToastUtils.toastMessage(getString(R.string.pleaseInputAccount));
                return;
            }
            GetCodeBo bo = new GetCodeBo();
            bo.type = "login";
            // An e-mail asks for an e-mail code. An all-digit account, e.g. 13800000000, asks for
            // a phone code with the area-code text such as +86. Anything else, e.g. letters with
            // no @ domain, is refused before the button is disabled.
            if (RegexUtils.isEmail(account)) {
                bo.email = account;
                bo.codeType = GetCodeBo.TYPE_EMAIL;
            } else if (TextUtils.isDigitsOnly(account)) {
                bo.codeType = GetCodeBo.TYPE_PHONE;
                bo.phone = account;
                bo.country_code = areaCode.getText().toString();
                bo.check_register = "0";
            } else {
                ToastUtils.toastMessage(getString(R.string.pleaseEnterPhoneNumberOrEmail));
                return;
            }
            // The button stays disabled for the whole countdown; onFinish is where it is enabled
            // again.
            getCodeBtn.setEnabled(false);
            if (timer != null) {
                timer.cancel();
            }
            // 60 000 ms in 1 000 ms ticks; the label shows whole seconds left, so 59 980 ms shows
            // 59. The countdown starts before the request is sent and runs whatever the result.
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    getCodeBtn.setText(String.format(getString(R.string.getCodeCountdownTip), millisUntilFinished / 1000 + ""));
                }

                @Override
                public void onFinish() {
                    getCodeBtn.setEnabled(true);
                    getCodeBtn.setText(getString(R.string.getVerifyCode));
                }
            };
            timer.start();
            mPresent.getCode(bo);
        });

        root.findViewById(R.id.loginBtn).setOnClickListener(v -> login());
        root.findViewById(R.id.wechatLoginBtn).setOnClickListener(v -> loginByWechat());
        forgetPwd.setOnClickListener(v -> toSetPassword(SetPasswordActivity.TYPE_RESET_PASSWORD));
        root.findViewById(R.id.registerBtn).setOnClickListener(v -> toSetPassword(SetPasswordActivity.TYPE_REGISTER));
        root.findViewById(R.id.userAgreement).setOnClickListener(v -> toAgreementPage(R.string.userServiceContractTitle, "yonghuxieyi"));
        root.findViewById(R.id.privacyPolicy).setOnClickListener(v -> toAgreementPage(R.string.privacyPolicyTitle, "yinsizhengce"));

        // Disagreeing closes this screen; agreeing is stored, so SplashActivity goes straight to
        // MainActivity from then on.
        if (!MMKVManager.isUserAgreeRules()) {
            // The dialog comes back on every start until the user agrees.
            AgreementDialogUtils.showDialog(this,
                    v -> finish(),
                    v -> MMKVManager.setUserAgreeRules(true),
                    v -> toAgreementPage(R.string.userServiceContractTitle, "yonghuxieyi"),
                    v -> toAgreementPage(R.string.privacyPolicyTitle, "yinsizhengce"));
        }
    }

    @Override
    protected void initData() {
        // The loading dialog shown next is closed by onGetCountryCodeSuccess or onError.
        mPresent.getCountryCode();
        showLoadingDialog();
    }

    @Override
    public void setPresent(BasePresent present) {
        // Each presenter type goes to its own field; any other BasePresent is ignored.
        if (present instanceof LoginPresent) {
            mPresent = (LoginPresent) present;
        } else if (present instanceof WechatPresent) {
            mWechatPresent = (WechatPresent) present;
        }
    }

    /**
     * Password mode shows the password field and the forget-password link; code mode hides them
     * and shows the code field and the get-code button. Text already typed stays when switching.
     */
    private void changeLoginType(boolean codeLogin) {
        isCodeLogin = codeLogin;
        tabAccount.setSelected(!codeLogin);
        tabPhone.setSelected(codeLogin);
        pwdFrame.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        forgetPwd.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        inputCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        getCodeBtn.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
    }

    private void login() {
        // Clearing it marks this attempt as a non-WeChat login. onError then does not open
        // BindPhoneActivity for a leftover WeChat user, and onLoginSuccess stores the typed
        // account.
        wechatUserInfo = null;
        String account = inputAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.toastMessage(getString(R.string.pleaseInputAccount));
            return;
        }
        // country_id is null when the country list never loaded, had no +86 entry, and nothing was
        // picked.
        String countryId = selectedCountryCode != null ? selectedCountryCode.id : null;
        if (isCodeLogin) {
            String code = inputCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.toastMessage(getString(R.string.pleaseInputVerifyCode));
                return;
            }
            LoginByCodeBO bo = new LoginByCodeBO();
            bo.account = account;
            bo.code = code;
            bo.country_id = countryId;
            // Closed again in onLoginSuccess or onError.
            showLoadingDialog();
            mPresent.login(bo);
        } else {
            String pwd = inputPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.toastMessage(getString(R.string.pleaseInputPassword));
                return;
            }
            LoginBO bo = new LoginBO();
            bo.account = account;
            bo.password = pwd;
            bo.auto_reg = "2";
            bo.country_id = countryId;
            showLoadingDialog();
            mPresent.login(bo);
        }
    }

    /**
     * Asks the WeChat app for an auth code; the answer comes back through WXEntryActivity as a
     * WechatLoginRespEvent.
     */
    private void loginByWechat() {
        // A new API object is created and registered with the app id on every tap, before the
        // install check.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            toast(getString(R.string.installWechatFirst));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    private void toSetPassword(int type) {
        Bundle bundle = new Bundle();
        // type picks reset or register in SetPasswordActivity, and the typed account is passed
        // along as "account".
        bundle.putInt("type", type);
        bundle.putString("account", inputAccount.getText().toString().trim());
        toActivity(SetPasswordActivity.class, bundle, -1, false);
    }

    private void toAgreementPage(int titleRes, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(titleRes));
        // type is a key string passed unchanged to WebViewActivity.
        bundle.putString("type", type);
        toActivity(WebViewActivity.class, bundle, -1, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginRespEvent(WechatLoginRespEvent event) {
        // Gson serializes the runtime object of the response, so fields of the concrete auth
        // response such as code are copied into WechatLoginRealEntity.
        WechatLoginRealEntity resp = new Gson().fromJson(new Gson().toJson(event.baseResp), WechatLoginRealEntity.class);
        // A cancelled or denied auth, or one with no code, ends here before any loading dialog is
        // shown.
        if (resp == null || resp.errCode != BaseResp.ErrCode.ERR_OK || TextUtils.isEmpty(resp.code)) {
            toast(getString(R.string.wechatLoginError));
            return;
        }
        GetWechatAccessTokenBO bo = new GetWechatAccessTokenBO();
        bo.appid = WECHAT_APP_ID;
        bo.secret = WECHAT_APP_SECRET;
        bo.code = resp.code;
        bo.grant_type = "authorization_code";
        // The dialog stays up through onGetAccessTokenSuccess and onAuthSuccess. It closes only on
        // a failure there, in onError or in onLoginSuccess.
        showLoadingDialog();
        mWechatPresent.getAccessToken(bo);
    }

    /** Registering (SetPasswordActivity) or a WeChat bind (BindPhoneActivity) logged the user in. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finish();
    }

    @Override
    public void onGetAccessTokenSuccess(GetWechatAccessTokenResponseEntity entity) {
        // The auth call needs both the token and the openid; without either the chain stops and
        // the dialog closes.
        if (entity == null || TextUtils.isEmpty(entity.access_token) || TextUtils.isEmpty(entity.openid)) {
            dismissLoadingDialog();
            toast(getString(R.string.wechatLoginError));
            return;
        }
        mWechatPresent.auth(new WechatAuthBO(entity.access_token, entity.openid));
    }

    @Override
    public void onAuthSuccess(WechatAuthResponseEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.openid)) {
            dismissLoadingDialog();
            toast(getString(R.string.wechatLoginError));
            return;
        }
        // The WeChat profile is kept so that if loginByWX fails with type 102, onError can pass it
        // on to BindPhoneActivity; headimgurl becomes avatar.
        wechatUserInfo = new WechatUserInfoEntity();
        wechatUserInfo.openid = entity.openid;
        wechatUserInfo.nickname = entity.nickname;
        wechatUserInfo.sex = entity.sex;
        wechatUserInfo.avatar = entity.headimgurl;
        // Only the openid goes to the login call; the profile stays in wechatUserInfo.
        mPresent.loginByWX(entity.openid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onError(int type, String error) {
        dismissLoadingDialog();
        // 102: the WeChat account is not bound to a phone yet, which registers it.
        if (type == 102 && wechatUserInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("wechatUserInfo", wechatUserInfo);
            toActivity(BindPhoneActivity.class, bundle, -1, false);
            return;
        }
        // Any other error, and a 102 during a password or code login, is only shown as a toast.
        toast(error);
    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {
        // Dismissed first, so the dialog closes even when the list is missing.
        dismissLoadingDialog();
        countryCodeList = entity.data;
        if (countryCodeList == null) {
            return;
        }
        for (CountryCodeEntity e : countryCodeList) {
            // +86 becomes the default when present. Otherwise selectedCountryCode keeps any
            // earlier value and the area-code text stays as the layout set it.
            if (e.code.equals("+86")) {
                selectedCountryCode = e;
                break;
            }
        }
        if (selectedCountryCode != null) {
            areaCode.setText(selectedCountryCode.code);
        }
    }

    @Override
    public void onGetCodeSuccess(GetCodeResponseEntity entity) {
        toast(entity.msg);
    }

    @Override
    public void onLoginSuccess(LoginResponseEntity entity) {
        // LoginPresent has already saved the user and the token.
        dismissLoadingDialog();
        if (wechatUserInfo == null) {
            // Only account logins store the typed account; a WeChat login leaves the temp account
            // as it was.
            UserManager.setTempAccount(inputAccount.getText().toString().trim());
        }
        // LoginEvent goes out before MainActivity opens and this screen finishes.
        EventBusCenter.getInstance().post(new LoginEvent());
        toActivity(MainActivity.class, -1, false);
        finish();
    }
}

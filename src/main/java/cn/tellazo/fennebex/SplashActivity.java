/*
 * Acts as a start screen. It detects whether the device is a tablet, stores that on the App
 * instance and forces landscape on tablets. After a two-second timer it opens a main screen if
 * MMKVManager reports the user agreed to the rules, and a login screen otherwise. It picks the
 * tablet or mobile variant of each screen and then finishes itself. onDestroy cancels the timer so
 * no navigation happens after the activity is gone.
 */
package cn.tellazo.fennebex;

import android.content.pm.ActivityInfo;
import android.os.CountDownTimer;

import cn.tellazo.base.utils.PhoneUtils;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.databinding.ActivitySplashBinding;
import cn.tellazo.fennebex.login.view.LoginActivity;
import cn.tellazo.fennebex.main.view.MainActivity;

/**
 * 启动页
 */
public class SplashActivity extends MyBaseActivity<ActivitySplashBinding> {

    /**
     * The default is overwritten in initView before the timer can read it.
     */
    private boolean isPad = true;

    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        isPad = PhoneUtils.isPad(SplashActivity.this);
        // The result is stored on App so other screens can read it.
        App.getInstance().setIsOnPad(isPad);

        if (isPad) {
            //平板 强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // The 2000 ms total and 1000 ms interval make onTick fire without effect; only onFinish,
        // about two seconds after start, acts.
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                // The agreement flag is read when the timer ends, not when it starts.
                if (MMKVManager.isUserAgreeRules()) {
                    if (isPad) {
                        toActivity(MainActivity.class, -1, false);
                    } else {
                        toActivity(com.fennebex.acetatecolors.mobile.main.view.MainActivity.class, -1, false);
                    }
                    finish();
                } else {
                    if (isPad) {
                        toActivity(LoginActivity.class, -1, false);
                    } else {
                        toActivity(com.fennebex.acetatecolors.mobile.login.view.LoginActivity.class, -1, false);
                    }
                    finish();
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops onFinish from opening a screen after this one is
        // destroyed; nulling it makes a repeated call skip this block.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}

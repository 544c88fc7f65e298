/*
 * Adds a set of helpers to AppCompatActivity: a lazily built loading dialog, screen-start helpers
 * that pick between plain start and start-for-result, a debug label and soft-keyboard hiding.
 * Subclasses tune it through the hooks isEventBus, showDebugTextView and
 * isLoadingDialogCancelable, which are read during onCreate and, for the bus, again in onDestroy.
 * onDestroy dismisses the dialog and unregisters before calling super.
 */
package cn.tellazo.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.R;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.widget.custom.LoadingDialog;

/**
 * Base of every screen: binds getLayoutId() as the content view, then runs initView() and
 * initData(). Screens whose isEventBus() is true are registered with EventBusCenter from creation
 * to destruction. Every activity result is handed to onReceiveActivityResult with its result code.
 */
public abstract class BaseActivity<VDB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set in onCreate before initView() and null before that, so subclass field initialisers and
     * constructors must not use it.
     */
    protected VDB binding;
    /**
     * Built on the first showLoadingDialog and reused for the life of the screen.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because the debug label is added to android.R.id.content and initView()
        // uses binding; both need the content view set.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // isEventBus() is asked again in onDestroy, so it should give the same answer both times
        // for register and unregister to pair up.
        if (isEventBus()) {
            EventBusCenter.getInstance().register(this);
        }
        if (showDebugTextView()) {
            addDebugTextView();
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog window is not left attached to a
        // destroyed screen.
        dismissLoadingDialog();
        if (isEventBus()) {
            EventBusCenter.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected boolean isEventBus() {
        return false;
    }

    /**
     * When true, the screen's class name is shown in a small label over the content.
     */
    protected boolean showDebugTextView() {
        return false;
    }

    protected boolean isLoadingDialogCancelable() {
        return true;
    }

    private void addDebugTextView() {
        TextView debug = new TextView(this);
        debug.setText(getClass().getSimpleName());
        debug.setTextColor(Color.WHITE);
        // Black at alpha 0x80, about half transparent, so the content under the label stays
        // visible.
        debug.setBackgroundColor(0x80000000);
        ViewGroup content = findViewById(android.R.id.content);
        // The label is added last, so it draws over the content, with its gravity pinning it to
        // the bottom-start corner.
        content.addView(debug, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void showLoadingDialog() {
        // No dialog is shown once the screen is finishing or destroyed, since a dialog needs a
        // live window.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            // isLoadingDialogCancelable() is read only here, so changing its answer later has no
            // effect on the reused dialog.
            mLoadingDialog = new LoadingDialog(this, isLoadingDialogCancelable(), R.color.teal_200);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * A negative requestCode starts the screen without waiting for a result.
     */
    public void toActivity(Class clazz, int requestCode) {
        toActivity(clazz, null, requestCode);
    }

    public void toActivity(Class clazz, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Example: requestCode -1 just starts the screen, while 0 counts as waiting, and its
        // result comes back through onReceiveActivityResult.
        if (requestCode < 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    public void toActivityAndFinish(Class clazz, int requestCode) {
        toActivity(clazz, requestCode);
        finish();
    }

    public void toActivityAndFinish(Class clazz, Bundle extras, int requestCode) {
        toActivity(clazz, extras, requestCode);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not passed on, so a screen that starts several others for results cannot
        // tell from this hook alone which one answered.
        onReceiveActivityResult(data, resultCode);
    }

    /**
     * Every result of a screen started here, whatever its code.
     */
    protected void onReceiveActivityResult(Intent data, int resultCode) {
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        // With no focused view, the decor view's window token still names this window, so the
        // keyboard is hidden either way.
        View target = focus != null ? focus : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
        if (focus != null) {
            focus.clearFocus();
        }
    }
}

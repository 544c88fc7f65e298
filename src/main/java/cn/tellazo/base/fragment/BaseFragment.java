/*
 * Gives pages a bound view, an event-bus registration tied to the view's lifetime and a loading
 * dialog made on demand. onDestroyView dismisses and drops the dialog and unregisters. A page
 * whose view is rebuilt, as in a pager, therefore registers and builds its dialog again each time.
 */
package cn.tellazo.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cn.tellazo.base.R;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.widget.custom.LoadingDialog;

/**
 * Base of every page: inflates getLayoutId() through data binding, then runs initView() and
 * initData() once the view exists. Pages whose isEventBus() is true are registered with
 * EventBusCenter while their view exists. reloadData() is the host's request to refresh.
 */
public abstract class BaseFragment<VDB extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView and still holding the old binding after onDestroyView, so use it only
     * while the view exists.
     */
    protected VDB binding;
    private LoadingDialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here rather than in onCreate, to pair with the unregister in onDestroyView.
        if (isEventBus()) {
            EventBusCenter.getInstance().register(this);
        }
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        // Dropped with the view, so the next showLoadingDialog builds a fresh dialog from the
        // current activity.
        mLoadingDialog = null;
        if (isEventBus()) {
            EventBusCenter.getInstance().unregister(this);
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected boolean isEventBus() {
        return false;
    }

    /**
     * Called by the host page when this page is shown again or its data changed elsewhere.
     */
    public void reloadData() {
    }

    protected boolean isLoadingDialogCancelable() {
        return true;
    }

    public void showLoadingDialog() {
        // No dialog is shown while the page has no activity or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity(), isLoadingDialogCancelable(), R.color.teal_200);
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
}

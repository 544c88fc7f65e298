/*
 * Hosts MyInformationFragment under a title bar reading the edit string and closes itself once a
 * MyInformationEditSuccessEvent arrives on the main thread.
 */
package cn.tellazo.fennebex.mine.view;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.event.MyInformationEditSuccessEvent;
import cn.tellazo.fennebex.databinding.ActivityMyInformationEditBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInformationEditActivity extends MyBaseActivity<ActivityMyInformationEditBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_information_edit;
    }

    @Override
    protected void initView() {
        String strCustomerID = getIntent().getStringExtra("customerId");
        // Without the hideAvatar extra the avatar stays visible; only true hides it, and View.GONE
        // means it takes no layout space.
        boolean hideAvatar = getIntent().getBooleanExtra("hideAvatar", false);

        setCommonTitleBarItemClick(binding.titleBar);

        binding.titleBar.title.setText(getResources().getString(R.string.edit));

        if (hideAvatar) {
            binding.titleBar.avatar.setVisibility(View.GONE);
        }

        MyInformationFragment fragment = new MyInformationFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new fragment is added with no arguments unless one was restored into the container.
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Any posted edit-success event finishes this screen, whatever code posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInformationEditSuccessEvent(MyInformationEditSuccessEvent event) {
        finish();
    }
}

/*
 * Hosts two product-list pages in a ViewPager, the "new" list at index 0 and the "all" list at
 * index 1, and switches between them only through two tab views, because swiping is turned off.
 * The tab click handlers keep the two tabs' selected states mutually exclusive, and the search
 * button opens SearchActivity through the host activity.
 */
package com.fennebex.acetatecolors.mobile.display.view;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.FragmentDisplayPortraitBinding;

import com.fennebex.acetatecolors.mobile.home.view.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class DisplayFragment extends BaseFragment<FragmentDisplayPortraitBinding> {

    private  FragmentManager mFragmentManager ;

    private  List<BaseFragment> mFragments = new ArrayList<>();

    private BaseFragmentAdapter mFragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_display_portrait;
    }

    @Override
    protected void initView() {
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        mFragmentManager = getChildFragmentManager();

        // Page order matters: the tab handlers below select these pages by index 0 and 1.
        mFragments.add(DisplayProductListFragment.newInstance("new"));
        mFragments.add(DisplayProductListFragment.newInstance("all"));
        binding.viewPager.setCanScroll(false);
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);

        binding.newTab.setSelected(true);//一开始显示新款

        binding.newTab.setOnClickListener(view -> {
            // A click on the tab that is already selected returns early, so the pager is not moved
            // again.
            if (binding.newTab.isSelected())
                return;
            binding.newTab.setSelected(true);
            binding.allTab.setSelected(false);
            binding.viewPager.setCurrentItem(0);
        });
        binding.allTab.setOnClickListener(view -> {
            if (binding.allTab.isSelected())
                return;
            binding.newTab.setSelected(false);
            binding.allTab.setSelected(true);
            binding.viewPager.setCurrentItem(1);
        });
        // Casts the host to MyBasePortraitActivity, so this fragment must be placed in one.
        binding.searchBtn.setOnClickListener(view -> {
            ((MyBasePortraitActivity)getActivity()).toActivity(SearchActivity.class,-1,false);
        });
    }

    @Override
    protected void initData() {

    }

}

/*
 * Hosts two DisplayProductListFragment pages, "new" at index 0 and "all" at index 1, in a view
 * pager with swiping turned off, so the two tab views are the only way to switch pages. A tab
 * click selects that tab, deselects the other and moves the pager, and clicking the tab that is
 * already selected does nothing. initData does no work.
 */
package cn.tellazo.fennebex.display.view;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.databinding.FragmentDisplayBinding;

import java.util.ArrayList;
import java.util.List;

public class DisplayFragment extends BaseFragment<FragmentDisplayBinding> {

    private FragmentManager mFragmentManager;
    private BaseFragmentAdapter mFragmentAdapter;
    private List<BaseFragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_display;
    }

    @Override
    protected void initView() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        mFragmentManager = getChildFragmentManager();

        // The order of adding sets the page indices 0 and 1 that the tab listeners pass to
        // setCurrentItem.
        mFragments.add(DisplayProductListFragment.newInstance("new"));
        mFragments.add(DisplayProductListFragment.newInstance("all"));

        binding.viewPager.setCanScroll(false);
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);

        // newTab starts selected to match the pager's first page, index 0.
        binding.newTab.setSelected(true);
        binding.newTab.setOnClickListener(view -> {
            if (binding.newTab.isSelected()) {
                return;
            }
            binding.newTab.setSelected(true);
            binding.allTab.setSelected(false);
            binding.viewPager.setCurrentItem(0);
        });
        binding.allTab.setOnClickListener(view -> {
            if (binding.allTab.isSelected()) {
                return;
            }
            binding.newTab.setSelected(false);
            binding.allTab.setSelected(true);
            binding.viewPager.setCurrentItem(1);
        });
    }

    @Override
    protected void initData() {

    }

}

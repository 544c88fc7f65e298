/*
 * Pages a ViewPager through BaseFragment instances, saving the state of pages that leave and
 * resuming only the current one.
 */
package cn.tellazo.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import cn.tellazo.base.fragment.BaseFragment;

/**
 * State pager adapter for page sets that get replaced: setFragments swaps the pages and every page
 * is rebuilt.
 */
public class BaseFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Replaced as a whole by setFragments; null gives zero pages.
     */
    private List<BaseFragment> mFragments;

    public BaseFragmentStatePagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.mFragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged drop and rebuild all
        // pages, so fragments from an old list are never kept after setFragments. The cost is a
        // full rebuild even when the list did not change.
        return POSITION_NONE;
    }
}

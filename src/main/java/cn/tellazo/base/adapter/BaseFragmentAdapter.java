/*
 * Feeds a ViewPager from a fragment list and resumes only the current page
 * (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT). getItemId and getItemPosition work together, so a
 * fragment keeps its page when the list is reordered and loses it when removed.
 */
package cn.tellazo.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fragment list the caller owns: the list is kept, not copied, so changing it
 * and calling notifyDataSetChanged shows the new pages (each fragment is its own page id).
 */
public class BaseFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> mFragments;

    public BaseFragmentAdapter(FragmentManager fm, List<T> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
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
    public long getItemId(int position) {
        // FragmentPagerAdapter tags kept fragments by this id, and identityHashCode ties the id to
        // the object rather than its index.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        // A fragment no longer in the list gives POSITION_NONE, so the pager removes its page.
        return index >= 0 ? index : POSITION_NONE;
    }
}

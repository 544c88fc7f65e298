// Stand-in for the MagicIndicator library (not served by any registry here): ties a MagicIndicator
// to a ViewPager so the titles follow swipes and start on the pager's current page.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // A repeated bind replaces the listener of the previous one instead of stacking them.
        if (magicIndicator.mBoundPager != null) {
            magicIndicator.mBoundPager.removeOnPageChangeListener(magicIndicator.mBoundListener);
        }
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        };
        viewPager.addOnPageChangeListener(listener);
        magicIndicator.mBoundPager = viewPager;
        magicIndicator.mBoundListener = listener;
        // The library's bind only adds a listener, while this stub also pushes the pager's current
        // page to the indicator at once.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}

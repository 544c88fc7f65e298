// Stand-in for the XBanner library (not served by any registry here): a paged banner; each page is
// the given layout, filled by the caller's loadImage callback; reports taps and page changes and,
// when auto play is on, moves to the next page (wrapping to the first) every few seconds.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    private static final long AUTO_PLAY_INTERVAL_MS = 5000;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mPager;
    private final List<BaseBannerInfo> mData = new ArrayList<>();
    private int mLayoutResId;
    private XBannerAdapter mBannerAdapter;
    private OnItemClickListener mItemClickListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private boolean mAutoPlayAble;
    private boolean mPlaying;
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mData.size();
            if (count > 1) {
                // From the last page this jumps straight back to the first, so the slide runs
                // backwards across every page. The library loops forward through a pager with an
                // effectively endless page count.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, AUTO_PLAY_INTERVAL_MS);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        // Only the pager is added, so the indicator dots and title bar that the library draws over
        // its banner never appear.
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        mLayoutResId = layoutResId;
        mData.clear();
        if (models != null) {
            mData.addAll(models);
        }
        mPager.setAdapter(new BannerPagerAdapter());
        mPager.setCurrentItem(0, false);
        if (mAutoPlayAble) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        mBannerAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Replaces the listener set before. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mPageChangeListener != null) {
            mPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = listener;
        if (listener != null) {
            mPager.addOnPageChangeListener(listener);
        }
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    /** true: the neighbouring pages show at the sides of the current one. */
    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        int side = clipChildrenMode ? getResources().getDisplayMetrics().widthPixels / 10 : 0;
        setClipChildren(!clipChildrenMode);
        mPager.setClipChildren(!clipChildrenMode);
        mPager.setClipToPadding(!clipChildrenMode);
        mPager.setPadding(side, 0, side, 0);
    }

    public void setPageTransformer(Transformer transformer) {
        mPager.setPageTransformer(true, transformer == null ? null : transformer.getTransformer());
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (mAutoPlayAble && mData.size() > 1) {
            mPlaying = true;
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL_MS);
        }
    }

    public void stopAutoPlay() {
        mPlaying = false;
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner pauses auto play until it is lifted.
        if (mPlaying && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoPlayTask);
        } else if (mPlaying && (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            removeCallbacks(mAutoPlayTask);
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL_MS);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            startAutoPlay();
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View view = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
            final BaseBannerInfo model = mData.get(position);
            if (mBannerAdapter != null) {
                mBannerAdapter.loadBanner(XBanner.this, model, view, position);
            }
            view.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}

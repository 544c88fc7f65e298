// Stand-in for the XBanner library (not served by any registry here): page transitions of the
// banner's pager.
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Only two of the library's page transitions are offered here.
 */
public enum Transformer {
    /** Plain slide. */
    Default(null),
    /** Pages fade out as they leave the centre and fade in as they reach it. */
    Alpha((View page, float position) -> page.setAlpha(Math.max(0f, 1f - Math.abs(position))));

    private final ViewPager.PageTransformer mTransformer;

    Transformer(ViewPager.PageTransformer transformer) {
        mTransformer = transformer;
    }

    public ViewPager.PageTransformer getTransformer() {
        return mTransformer;
    }
}

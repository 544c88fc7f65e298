// Stand-in for the Android-PickerView library's resources (not served by any registry here): aapt
// writes no R for this package, so the style the app names through it points at the app's own copy.
package com.bigkoo.pickerview;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int picker_view_slide_anim = cn.tellazo.fennebex.R.style.picker_view_slide_anim;
    }
}

/*
 * Defers one cart confirmation: when run, it passes the stored request to the activity's order
 * presenter through cartConfirm2.
 */
package com.fennebex.acetatecolors.mobile.main.view;

import cn.tellazo.fennebex.mine.mode.entity.MyCartConfirmBO;

class CartConfirmRunnable implements Runnable {
    final MainActivity activity;
    MyCartConfirmBO bo;

    CartConfirmRunnable(MainActivity activity, MyCartConfirmBO bo) {
        this.activity = activity;
        this.bo = bo;
    }

    @Override
    public void run() {
        activity.mPresentOrder.cartConfirm2(this.bo);
    }
}

/*
 * Runnable that sends one offline-saved cart confirmation: when run, it hands its MyCartConfirmBO
 * to the activity's order presenter through cartConfirm2.
 */
package cn.tellazo.fennebex.main.view;

import cn.tellazo.fennebex.mine.mode.entity.MyCartConfirmBO;

class CartConfirmRunnable implements Runnable {
        final MainActivity mainActivity;
        final MyCartConfirmBO bo;

        CartConfirmRunnable(final MainActivity mainActivity, final MyCartConfirmBO bo) {
            this.mainActivity = mainActivity;
            this.bo = bo;
        }

        @Override
        public void run() {
            mainActivity.mPresentOrder.cartConfirm2(bo);
        }
    }

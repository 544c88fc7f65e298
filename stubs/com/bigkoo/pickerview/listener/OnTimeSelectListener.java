// Stand-in for the Android-PickerView library (not served by any registry here): receives the time
// the wheels show when TimePickerView.returnData() is called.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}

// Stand-in for the CityPicker library (not served by any registry here): what the picker reports.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    /** position is the index of data in the picker's full list (-1 for the located city). */
    void onPick(int position, City data);

    /** The location row was tapped while no located city was set. */
    void onLocate();

    /** The picker was closed without a pick. */
    void onCancel();
}

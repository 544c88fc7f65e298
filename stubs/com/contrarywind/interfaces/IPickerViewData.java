// Stand-in for the Android-PickerView wheel library (not served by any registry here): an item that
// gives its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}

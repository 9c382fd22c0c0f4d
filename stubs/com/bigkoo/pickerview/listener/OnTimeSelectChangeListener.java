// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: told the date a time picker's wheels show
// whenever one comes to rest.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

// Stand-in for Android-PickerView's wheel (com.contrarywind), not served here: told the item a wheel came to rest on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

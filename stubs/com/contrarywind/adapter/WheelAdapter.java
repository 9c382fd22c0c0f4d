// Stand-in for Android-PickerView's wheel (com.contrarywind), not served here: the items of a wheel.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}

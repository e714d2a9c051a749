/*
 * Picker adapter that maps positions 0 to count - 1 onto consecutive integers from min to max,
 * shown through the given DecimalFormat. For example, min 1 and max 12 with pattern "00" gives 12
 * items, with position 0 showing "01". Out-of-range lookups return null, 0 or -1, and refreshData
 * swaps the range and format in place.
 */
package com.jalronor.view;

import cn.simonlee.widget.scrollpicker.PickAdapter;

import java.text.DecimalFormat;

/**
 *  自定义一个简单的数字选择2的适配器
 */

public class DatePickerAdapter implements PickAdapter {

    private int mMinValue;
    private int mMaxValue;
    private DecimalFormat mDecimalFormat;

    /**
     * 构造函数
     *
     * @param min           选择的最低值
     * @param max           选择的最高值
     */
    public DatePickerAdapter(int min,int max, DecimalFormat decimalFormat){
        this.mMinValue = min;
        this.mMaxValue = max;
        this.mDecimalFormat = decimalFormat;
    }


    @Override
    public int getCount() {
        // The range is inclusive, hence the + 1. If max is below min the count is zero or
        // negative, so every position is out of range.
        return mMaxValue - mMinValue + 1;
    }

    @Override
    public String getItem(int position) {
        if (position >= 0 && position < getCount()) {
            return mDecimalFormat.format(mMinValue + position);
        }
        return null;
    }

    public int getDate(int position) {
        if (position >= 0 && position < getCount()) {
            return mMinValue + position;
        }
        return 0;
    }

    public int indexOf(int item) {
        if (item >= mMinValue && item <= mMaxValue) {
            return item - mMinValue;
        }
        return -1;
    }

    public void refreshData(int min, int max, DecimalFormat decimalFormat) {
        this.mMinValue = min;
        this.mMaxValue = max;
        this.mDecimalFormat = decimalFormat;
    }
}

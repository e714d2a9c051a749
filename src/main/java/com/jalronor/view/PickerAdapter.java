/*
 * Adapts a list of strings to the scroll picker's PickAdapter. Out-of-range positions give null
 * rather than throwing.
 */
package com.jalronor.view;

import cn.simonlee.widget.scrollpicker.PickAdapter;

import java.util.List;

/**
 * A picker of the given texts.
 */
public class PickerAdapter implements PickAdapter {

    private final List<String> mList;

    public PickerAdapter(List<String> list) {
        // The list is kept, not copied, so later changes to it show in the picker.
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        if (position >= 0 && position < getCount()) {
            return mList.get(position);
        }
        return null;
    }
}

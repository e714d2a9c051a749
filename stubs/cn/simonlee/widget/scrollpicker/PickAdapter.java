/*
 * Stand-in for simonlee's ScrollPicker (cn.simonlee.widget.scrollpicker, not served here): the
 * texts a ScrollPickerView offers, read again each time it draws.
 */
package cn.simonlee.widget.scrollpicker;

public interface PickAdapter {
    int getCount();

    String getItem(int position);
}

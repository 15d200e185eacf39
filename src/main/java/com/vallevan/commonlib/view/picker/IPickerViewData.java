package com.vallevan.commonlib.view.picker;

/**
 * Items of the options picker that give their own text.
 */
public interface IPickerViewData {
    /**
     * Text shown for this item on the first wheel instead of toString().
     */
    String getPickerViewText();
}

package com.common.picker.bigkoo.pickerview.view;

import android.view.View;

import com.common.picker.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Picker of one or two linked option columns: the first wheel shows the first list, the second
 * wheel the second-level list that belongs to the first wheel's row. Wheels of the layout past
 * the columns in use are hidden. On OK the builder's listener gets the rows.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private int option1;
    private int option2;

    public OptionsPickerView(PickerOptions options) {
        super(options, 2);
        option1 = options.option1;
        option2 = options.option2;
        wheels.get(0).setOnItemSelectListener(index -> {
            if (options2Items != null) {
                // The second column keeps its row where the new list is long enough.
                showColumn2(index, wheels.get(1).getCurrentItem());
            }
            notifyChanged();
        });
        if (wheels.size() > 1) {
            wheels.get(1).setOnItemSelectListener(index -> notifyChanged());
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        int columns = options2Items == null ? 1 : 2;
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(i < columns ? View.VISIBLE : View.GONE);
        }
        applySelection();
    }

    /** Selects these rows without telling the change listener. */
    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        if (options1Items != null) {
            applySelection();
        }
    }

    private void applySelection() {
        wheels.get(0).setItems(options1Items, option1);
        if (options2Items != null) {
            showColumn2(wheels.get(0).getCurrentItem(), option2);
        }
    }

    private void showColumn2(int row1, int row2) {
        wheels.get(1).setItems(options2Items.get(row1), row2);
    }

    private int row2() {
        return options2Items == null ? 0 : wheels.get(1).getCurrentItem();
    }

    private void notifyChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(wheels.get(0).getCurrentItem(), row2(), 0);
        }
    }

    @Override
    public void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels.get(0).getCurrentItem(), row2(), 0, v);
        }
    }
}

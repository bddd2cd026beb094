/*
 * Shows a two-wheel picker for the user's height and writes the confirmed height back into the
 * passed User. The first wheel holds the unit and the second holds the values for that unit. The
 * constructor builds and shows the picker at once, preselecting the unit from the stored height
 * unit and the value that matches currentValue. mOptions1 and mOptions2 mirror the last known
 * wheel positions, and checkSelectOptions keeps them current on every scroll. On confirm the User
 * is updated, the listener is told, and the picker closes.
 */
package com.uni.top.common.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.common.picker.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.common.picker.bigkoo.pickerview.view.OptionsPickerView;
import com.uni.top.common.R;
import com.uni.top.common.util.CommonUtils;
import com.uni.top.common.util.User;
import com.yj.util.IOnUnitListener;
import com.yj.util.UnitListenerKt;
import com.yj.util.UserUnitType;
import com.yj.util.XQUnitUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogHeightSelect2 {
    private final Context mContext;
    private final User mUserInfoBean;
    /**
     * Incoming display text of the current height; initOptionPicker strips the unit name from it
     * so it can match an entry of the value list.
     */
    private String mCurrentValue = "";


    private OptionsPickerView<String> mPvOptions;
    /**
     * Last known positions of the unit wheel and the value wheel. checkSelectOptions reads the old
     * pair to convert a value when the unit changes, so both must hold the previous selection
     * before it runs.
     */
    private int mOptions1 = 0;
    private int mOptions2 = 0;


    public interface OnDialogHeightListener {
        void onSelectHeight(@NonNull User userInfoBean);
    }

    /**
     * Optional; while null, confirming only updates the User.
     */
    private OnDialogHeightListener mOnDialogHeightListener;


    /**
     * The picker is shown during construction, but the listener is only read on confirm, so
     * setting it right after the constructor still works.
     */
    public DialogHeightSelect2(Context context, @NonNull User user, String currentValue) {
        this.mContext = context;
        this.mUserInfoBean = user;
        this.mCurrentValue = currentValue;
        initOptionPicker();
    }

    public void initOptionPicker() { //条件选择器初始化

        // Index 0 of both lists belongs to the getUnitInName unit and index 1 to the
        // getUnitComName unit. The confirm handler and checkSelectOptions treat index 0 as the
        // first unit, so the two lists must keep the same order.
        String userUnitStr = UserUnitType.USER_HEIGHT.getUnitInName();
        String userComUnitStr = UserUnitType.USER_HEIGHT.getUnitComName();

        List<String> heightUnitList = new ArrayList<>();
        heightUnitList.add(userUnitStr);
        heightUnitList.add(userComUnitStr);
        List<List<String>> heightList = new ArrayList<>();
        heightList.add(XQUnitUtils.getFootHeightListData());
        heightList.add(XQUnitUtils.getCmHeightListData());
        // OnUnitListener runs one callback chosen by the stored height unit. That callback strips
        // its unit name from mCurrentValue and returns that unit's index in heightUnitList. For
        // example, a number, a space and the unit name becomes just the number text.
        mOptions1 = UnitListenerKt.OnUnitListener(mUserInfoBean.getHeightUnit(), new IOnUnitListener<Integer>() {
            @Override
            public Integer commonUnit() {
                mCurrentValue = mCurrentValue.replace(userComUnitStr, "").trim();
                return heightUnitList.indexOf(userComUnitStr);
            }

            @Override
            public Integer enUnit() {
                mCurrentValue = mCurrentValue.replace(userUnitStr, "").trim();
                return heightUnitList.indexOf(userUnitStr);
            }
        });
        // indexOf gives -1 when the stripped text has no exact entry; the checks below then fall
        // back to index 0.
        mOptions2 = heightList.get(mOptions1).indexOf(mCurrentValue);
        if (mOptions1 < 0) {
            mOptions1 = 0;
        }
        if (mOptions2 < 0) {
            mOptions2 = 0;
        }

        // The confirm callback reads the value text at the chosen positions. For unit index 0 the
        // text goes through getFootInToCm before parsing; for index 1 it is parsed as listed.
        // Either way the parse needs whole-number digits.
        mPvOptions = CommonUtils.Companion.buildOptionsPickerBuilder(new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {//返回的分别是三个级别的选中位置
            String heightStr = heightList.get(options1).get(option2);
            int type = UserUnitType.USER_HEIGHT.getUnitComType();
            if (options1 == 0) {
                type = UserUnitType.USER_HEIGHT.getUnitInType();
                heightStr = XQUnitUtils.getFootInToCm(heightStr);
            }

            mUserInfoBean.setHeight(Integer.parseInt(heightStr));
            mUserInfoBean.setHeightUnit(type);
            if (mOnDialogHeightListener != null) {
                mOnDialogHeightListener.onSelectHeight(mUserInfoBean);
            }


            // mPvOptions is assigned before any click can run this callback, so it is set by now.
            mPvOptions.dismiss();
        })).setLayoutRes(R.layout.my_edit_dialog_height_select3, null)
          .setSelectOptions(mOptions1, mOptions2)//设置默认选中项
          .setOptionsSelectChangeListener((options1, options2, options3) -> checkSelectOptions(options1, options2, heightList))
          .build();
        // Links each unit index i to heightList.get(i), so the second wheel shows the values for
        // the selected unit.
        mPvOptions.setPicker(heightUnitList, heightList);

        mPvOptions.show();
    }

    /**
     * Runs on every wheel change. When the unit wheel moved, the value saved under the old unit is
     * converted to the other unit. If that exact text exists in the new list, both wheels are
     * moved to it; otherwise mOptions2 keeps its old position. When only the value wheel moved,
     * mOptions2 just follows it.
     */
    private void checkSelectOptions(int options1, int options2, List<List<String>> heightList) {
        if (mOptions1 != options1) {//滚轮移动了
            String heightStr = heightList.get(mOptions1).get(mOptions2);
            if (mOptions1 == 0) {
                heightStr = XQUnitUtils.getFootInToCm(heightStr);
            } else {
                heightStr = XQUnitUtils.getCmInToFoot(heightStr);
            }
            int indexOf = heightList.get(options1).indexOf(heightStr);
            if (indexOf >= 0) {
                mOptions2 = indexOf;
                mPvOptions.setSelectOptions(options1, indexOf);
            }
        } else {
            mOptions2 = options2;
        }
        // Stored last so the next call compares against this position.
        mOptions1 = options1;
    }

    public void setOnDialogHeightListener(OnDialogHeightListener onDialogHeightListener) {
        mOnDialogHeightListener = onDialogHeightListener;
    }


}

/*
 * Shows a two-wheel picker for weight and writes the confirmed weight into the passed User. The
 * first wheel holds the unit and the second holds the values for that unit. Construction builds
 * and shows the picker, preselecting the unit from the stored weight unit and the value equal to
 * the reduced currentValue. mOptions1 and mOptions2 track the last wheel positions, and
 * checkSelectOptions converts between the two lists when the unit wheel moves. On confirm,
 * updateUserInfo stores the value and unit and then notifies the listener.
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

public class DialogWeightSelect2 {
    private final Context mContext;
    private final User user;
    /**
     * Incoming display text of the current weight; it is reduced by getStringNum before the list
     * lookup.
     */
    private String mCurrentValue = "";


    private OptionsPickerView<String> mPvOptions;
    private int mOptions1 = 0;
    private int mOptions2 = 0;


    public interface OnDialogWeightListener {
        void onSelectWeight(@NonNull User user);
    }

    private OnDialogWeightListener mOnDialogWeightListener;


    public DialogWeightSelect2(Context context, @NonNull User user, String currentValue) {
        mContext = context;
        this.user = user;
        mCurrentValue = currentValue;
        initOptionPicker();
    }


    /**
     * 条件选择器初始化
     */
    public void initOptionPicker() {

        String userUnitStr = UserUnitType.USER_WEIGHT.getUnitInName();
        String userComUnitStr = UserUnitType.USER_WEIGHT.getUnitComName();

        List<String> userUnitList = new ArrayList<>();
        userUnitList.add(userUnitStr);
        userUnitList.add(userComUnitStr);
        List<List<String>> weightList = new ArrayList<>();
        weightList.add(XQUnitUtils.getFootWeightListData());
        weightList.add(XQUnitUtils.getKgWeightListData());


        // Returns the stored unit's index in userUnitList. Unlike the height picker, it leaves
        // mCurrentValue untouched.
        mOptions1 = UnitListenerKt.OnUnitListener(user.getWeightUnit(), new IOnUnitListener<Integer>() {
            @Override
            public Integer commonUnit() {
                return userUnitList.indexOf(userComUnitStr);
            }

            @Override
            public Integer enUnit() {
                return userUnitList.indexOf(userUnitStr);
            }
        });

        // If the reduced text has no exact entry, indexOf gives -1 and the checks below fall back
        // to index 0.
        mCurrentValue = XQUnitUtils.getStringNum(mCurrentValue);
        mOptions2 = weightList.get(mOptions1).indexOf(mCurrentValue);
        if (mOptions1 < 0) {
            mOptions1 = 0;
        }
        if (mOptions2 < 0) {
            mOptions2 = 0;
        }


        // Unit index 0 maps to getUnitInType and any other index to getUnitComType. The list text
        // is parsed as an int unchanged, and updateUserInfo applies any conversion.
        mPvOptions = CommonUtils.Companion.buildOptionsPickerBuilder(new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {//返回的分别是三个级别的选中位置
            String weightStr = weightList.get(options1).get(option2);
            int type = UserUnitType.USER_WEIGHT.getUnitComType();
            if (options1 == 0) {
                type = UserUnitType.USER_WEIGHT.getUnitInType();
            }

            updateUserInfo(Integer.parseInt(weightStr), type);

            mPvOptions.dismiss();
        })).setLayoutRes(R.layout.my_edit_dialog_height_select3, null).setSelectOptions(mOptions1, mOptions2)//设置默认选中项
                .setOptionsSelectChangeListener((options1, options2, options3) -> checkSelectOptions(options1, options2, weightList))
                .build();
        mPvOptions.setPicker(userUnitList, weightList);

        mPvOptions.show();
    }


    /**
     * When type equals USER_DEF's in-unit type, the picked number is saved with setWeightLbs and
     * converted with getLbInToKg2 before setWeight. Otherwise it goes to setWeight unchanged. The
     * parse needs the converted text to be whole-number digits.
     */
    private void updateUserInfo(int weight, int type) {
        if (type == UserUnitType.USER_DEF.getUnitInType()) {
            user.setWeightLbs(weight);
            weight = Integer.parseInt(XQUnitUtils.getLbInToKg2(String.valueOf(weight)));
        }
        user.setWeight(weight);
        user.setWeightUnit(type);
        if (mOnDialogWeightListener != null) {
            mOnDialogWeightListener.onSelectWeight(user);
        }
    }


    /**
     * Runs on every wheel change. When the unit wheel moved, the entry at options2 in the old
     * unit's list is converted with getLbInToKg2 or getKgInToLb2. If that exact text is in the new
     * list, the value wheel moves to it; otherwise mOptions2 keeps its old position. When only the
     * value wheel moved, mOptions2 follows it.
     */
    private void checkSelectOptions(int options1, int options2, List<List<String>> weightList) {
        if (mOptions1 != options1) {//滚轮移动了
            String heightStr = weightList.get(mOptions1).get(options2);
            if (mOptions1 == 0) {
                heightStr = XQUnitUtils.getLbInToKg2(heightStr);
            } else {
                heightStr = XQUnitUtils.getKgInToLb2(heightStr);
            }
            int indexOf = weightList.get(options1).indexOf(heightStr);
            if (indexOf >= 0) {
                mOptions2 = indexOf;
                mPvOptions.setSelectOptions(options1, indexOf);
            }
        } else {
            mOptions2 = options2;
        }
        // Stored last so the next change compares against it.
        mOptions1 = options1;
    }

    /**
     * Can be set after construction, since the listener is only read when the user confirms.
     */
    public void setOnDialogWeightListener(OnDialogWeightListener onDialogHeightListener) {
        mOnDialogWeightListener = onDialogHeightListener;
    }


}

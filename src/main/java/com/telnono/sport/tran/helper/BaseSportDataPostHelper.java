package com.telnono.sport.tran.helper;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.common.ble2.data.min.StrengthSportData;
import com.google.gson.reflect.TypeToken;
import com.uni.top.common.bean.ActionListDataBean;
import com.uni.top.common.bean.WorkoutActionDataRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects a workout session's records for the upload: one WorkoutActionDataRequest per key in
 * sportArray, filled by the subclass from each rep. Counts the group (groupMoveNum, from 1), the
 * reps in it (groupWorkNum), the group's seconds (currentTime) and the seconds since the last rep
 * (restTime2); all of it survives a recreation through the Bundle.
 */
public abstract class BaseSportDataPostHelper {

    protected SparseArray<WorkoutActionDataRequest> sportArray = new SparseArray<>();
    protected int groupMoveNum = 1;
    protected int groupWorkNum = 0;
    protected int currentTime = 0;
    protected int restTime2 = 0;
    /** The mode item (workoutModeDetailId) the reps belong to. */
    protected int mWorkoutModeDetailId = 0;

    @Nullable
    private Runnable refreshCall;

    /** Records one rep of action from the device's data. */
    public abstract void setSportData(@NonNull StrengthSportData data, @NonNull ActionListDataBean action);

    /** A new rep: counted in the group, the rest clock restarts, then it is recorded. */
    public void addSportData(@NonNull StrengthSportData data, @NonNull ActionListDataBean action) {
        groupWorkNum++;
        restTime2 = 0;
        setSportData(data, action);
        if (refreshCall != null) {
            refreshCall.run();
        }
    }

    /** Runs after every recorded rep. */
    public void setRefreshCall(@Nullable Runnable call) {
        refreshCall = call;
    }

    /** The records in key order, as uploaded. */
    @NonNull
    public List<WorkoutActionDataRequest> getRequests() {
        List<WorkoutActionDataRequest> list = new ArrayList<>();
        for (int i = 0; i < sportArray.size(); i++) {
            list.add(sportArray.valueAt(i));
        }
        return list;
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        Map<Integer, WorkoutActionDataRequest> map = new LinkedHashMap<>();
        for (int i = 0; i < sportArray.size(); i++) {
            map.put(sportArray.keyAt(i), sportArray.valueAt(i));
        }
        outState.putString("sportArray", GsonUtils.toJson(map));
        outState.putInt("groupMoveNum", groupMoveNum);
        outState.putInt("groupWorkNum", groupWorkNum);
        outState.putInt("currentTime", currentTime);
        outState.putInt("restTime2", restTime2);
        outState.putInt("mWorkoutModeDetailId", mWorkoutModeDetailId);
    }

    /** Restores what onSaveInstanceState wrote; a null Bundle changes nothing. */
    public void getSaveValueData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        String json = savedInstanceState.getString("sportArray");
        sportArray = new SparseArray<>();
        if (json != null && !json.isEmpty()) {
            Map<Integer, WorkoutActionDataRequest> map = GsonUtils.fromJson(json,
                    new TypeToken<LinkedHashMap<Integer, WorkoutActionDataRequest>>() {
                    }.getType());
            if (map != null) {
                for (Map.Entry<Integer, WorkoutActionDataRequest> entry : map.entrySet()) {
                    sportArray.put(entry.getKey(), entry.getValue());
                }
            }
        }
        groupMoveNum = savedInstanceState.getInt("groupMoveNum", 1);
        groupWorkNum = savedInstanceState.getInt("groupWorkNum", 0);
        currentTime = savedInstanceState.getInt("currentTime", 0);
        restTime2 = savedInstanceState.getInt("restTime2", 0);
        mWorkoutModeDetailId = savedInstanceState.getInt("mWorkoutModeDetailId", 0);
    }

    public SparseArray<WorkoutActionDataRequest> getSportArray() {
        return sportArray;
    }

    public int getGroupMoveNum() {
        return groupMoveNum;
    }

    public void setGroupMoveNum(int groupMoveNum) {
        this.groupMoveNum = groupMoveNum;
    }

    public int getGroupWorkNum() {
        return groupWorkNum;
    }

    public void setGroupWorkNum(int groupWorkNum) {
        this.groupWorkNum = groupWorkNum;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public int getRestTime2() {
        return restTime2;
    }

    public void setRestTime2(int restTime2) {
        this.restTime2 = restTime2;
    }

    public int getMWorkoutModeDetailId() {
        return mWorkoutModeDetailId;
    }

    public void setMWorkoutModeDetailId(int workoutModeDetailId) {
        this.mWorkoutModeDetailId = workoutModeDetailId;
    }
}

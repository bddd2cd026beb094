/*
 * Keeps one process-wide stack of activities so other code can reach the current screen or finish
 * screens by class name. Entries are pushed by addActivity and dropped only by removeActivity.
 * Lookups treat the stack's last element as the foreground activity. The finishing methods walk
 * the whole stack, skip entries that are already finishing or destroyed, and call finish without
 * removing anything, so the stack shrinks only through removeActivity.
 */
package com.common.yj.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.Stack;

public class ActivityManger {
    public static final String TAG = "XQ_ActivityManger";
    public static final String MAIN_ACT = "MainActivity";
    public static final String FINS_ACT_LOGIN1 = "LoginActivity";

    /**
     * Ordered oldest first, and the last element is taken as the foreground activity. Because the
     * field is public, callers can also change it directly.
     */
    public final Stack<Activity> activitySet;

    private ActivityManger() {
        activitySet = new Stack<>();
    }

    public static ActivityManger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Stack.add always returns true, so adding the same activity twice pushes it twice and
        // logs both times.
        if (activitySet.add(activity)) {
            LogUtil.d(TAG, "当前添加activity的名称：" + activity.getClass().getName());
        }
    }

    public void removeActivity(Activity activity) {
        // Removes only the first matching entry, so a duplicate pushed earlier stays in the stack.
        if (activitySet.remove(activity)) {
            LogUtil.d(TAG, "当前删除activity的名称：" + activity.getClass().getName());
        }
    }


    public void finishRealAllActivity() {
        for (Activity a : activitySet) {
            if (!a.isFinishing() && !a.isDestroyed()) {
                a.finish();
            }
        }
    }

    /**
     * Matches the fully qualified class name, whereas finishActivitySimple matches the simple
     * name.
     */
    public void finishActivity(String currentClsName) {
        for (Activity a : activitySet) {
            if (a.isFinishing()) {
                continue;
            }
            if (a.isDestroyed()) {
                continue;
            }
            if (a.getClass().getName().equals(currentClsName)) {
                a.finish();
            }
        }
    }

    public void finishActivitySimple(String currentClsName) {
        for (Activity a : activitySet) {
            if (a.isFinishing()) {
                continue;
            }
            if (a.isDestroyed()) {
                continue;
            }
            if (a.getClass().getSimpleName().equals(currentClsName)) {
                a.finish();
            }
        }
    }

    /**
     * Acts only when the bottom entry's simple name is exactly MainActivity. In that case, if the
     * top entry is not the resumed activity, that one entry is removed without being finished. For
     * example, with the stack [MainActivity, A, B] and A resuming, B is dropped and the stack
     * becomes [MainActivity, A].
     */
    public void checkElementActivity(Activity activity) {
        try {
            if (activitySet.size() > 0) {
                Activity lastActivity = activitySet.lastElement();
                Activity firstActivity = activitySet.firstElement();
                boolean equals = false;
                if (firstActivity != null) {
                    equals = MAIN_ACT.equals(firstActivity.getClass().getSimpleName());
                }
                if (lastActivity != null && equals) {
                    if (lastActivity != activity) {
                        LogUtil.d(TAG, "当前检查最后一个activity是否和当前onResume的activity一致,不一直删除");
                        removeActivity(lastActivity);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the stack is empty or the top entry is finishing or destroyed. Otherwise
     * the top entry must be an RxAppCompatActivity, or the cast throws.
     */
    public RxAppCompatActivity getActivity() {
        RxAppCompatActivity activity = null;
        if (activitySet.size() > 0) {
            Activity lastActivity = activitySet.lastElement();
            if (lastActivity != null && !lastActivity.isFinishing() && !lastActivity.isDestroyed()) {
                activity = (RxAppCompatActivity) lastActivity;
            }
        }
        return activity;
    }

    public View getDecorView() {
        RxAppCompatActivity builder = ActivityManger.getInstance().getActivity();
        View decorView = null;
        if (builder != null) {
            decorView = builder.getWindow().getDecorView();
        }
        return decorView;
    }

    /**
     * Unlike getActivity, this returns the top entry even if it is finishing or destroyed.
     */
    public Context getContext(){
        Context context = null;
        if (activitySet.size()>0){
            context = activitySet.lastElement();
        }
        return context;
    }

    /**
     * An activity is finished only when none of the patterns is a substring of its full class
     * name. For com.x.MainActivity with the patterns ("Main", "Login"), the first pattern matches,
     * the loop breaks with needFinish false, and the activity is kept. With no patterns, nothing
     * is finished.
     */
    public void batchFinishAct(String... matches) {
        for (Activity a : activitySet) {
            if (a.isFinishing()) {
                continue;
            }
            if (a.isDestroyed()) {
                continue;
            }
            String name = a.getClass().getName();
            boolean needFinish = false;
            for (String m : matches) {
                boolean contains = name.contains(m);
                needFinish = !contains;
                if (contains) {
                    break;
                }
            }
            if (needFinish) {
                a.finish();
            }
        }
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes that creation happen exactly once.
     */
    private static class SingletonHolder {
        private static final ActivityManger INSTANCE = new ActivityManger();
    }

    public void batchFinishAct() {
        for (Activity a : activitySet) {
            if (a.isFinishing()) {
                continue;
            }
            if (a.isDestroyed()) {
                continue;
            }
            String name = a.getClass().getName();
            // This is a substring test, so any class whose name contains MainActivity survives.
            if (!name.contains(MAIN_ACT)) {
                a.finish();
            }
        }
    }

    public void batchFinishAllAct() {
        for (Activity a : activitySet) {
            if (a.isFinishing()) {
                continue;
            }
            if (a.isDestroyed()) {
                continue;
            }
            a.finish();
        }
    }

    /**
     * A null argument finishes the current top activity. A Context that is not an Activity is
     * ignored.
     */
    public void finish(Context activity) {
        if (activity == null) {
            RxAppCompatActivity realActivity = getActivity();
            if (realActivity != null) {
                if (!realActivity.isFinishing() && !realActivity.isDestroyed()) {
                    realActivity.finish();
                }
            }
        } else {
            if (activity instanceof Activity) {
                Activity a = (Activity) activity;
                if (!a.isFinishing() && !a.isDestroyed()) {
                    a.finish();
                }
            }
        }
    }
}

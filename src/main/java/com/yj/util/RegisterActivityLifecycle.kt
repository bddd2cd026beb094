/*
 * Registers one set of activity lifecycle callbacks on the application. The callbacks keep
 * ActivityManger's list in step: each activity is added when created and removed when destroyed.
 * Resumes and pauses also go to GlobalDeviceAlertManager. Only activities created after init runs
 * are ever added, so it belongs early in the application's start.
 */
package com.yj.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.common.yj.utils.ActivityManger

/**
 * Keeps ActivityManger's stack in step with the app's activities.
 */
object RegisterActivityLifecycle {
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManger.getInstance().addActivity(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                ActivityManger.getInstance().checkElementActivity(activity)
                // Paired with the onActivityPaused callback below, which hands the same activity
                // to GlobalDeviceAlertManager.
                com.uni.top.common.util.GlobalDeviceAlertManager.onActivityResumed(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityManger.getInstance().removeActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) = com.uni.top.common.util.GlobalDeviceAlertManager.onActivityPaused(activity)
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}

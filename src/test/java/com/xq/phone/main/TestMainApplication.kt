package com.xq.phone.main

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The process as Android starts it: the manifest's content providers (the libraries' initialisers
 * among them) are created before the application's onCreate, which Robolectric does not do itself.
 * Robolectric picks this class for the manifest's MainApplication by its name (Test + the name).
 */
class TestMainApplication : MainApplication() {

    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(cls).create(info)
        }
        super.onCreate()
    }
}

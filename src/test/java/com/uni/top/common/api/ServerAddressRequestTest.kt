package com.uni.top.common.api

import android.os.Looper
import com.common.net.INetListener
import com.common.net.NetInitListener
import com.common.net.NetParams
import com.uni.top.common.BuildConfig
import com.uni.top.common.ServerAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The app-update check, started as the app starts, goes to the server that app.server.url names. */
@RunWith(RobolectricTestRunner::class)
class ServerAddressRequestTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty("app.server.url")
        server.shutdown()
    }

    @Test
    fun appUpdateCheckReachesTheConfiguredServer() {
        server.enqueue(MockResponse().setBody(
            """{"code":0,"msg":"ok","time":1,"data":{"type":2,"version":100000,"tag":"9.9","desc":"fixes","url":"http://apk.test/a.apk","forcedUpdate":1}}"""
        ))
        System.setProperty("app.server.url", server.url("/core/").toString())
        NetInitListener.registerNetListener(
            RuntimeEnvironment.getApplication(),
            NetParams(false, ServerAddress.api(), BuildConfig.BASE_P122),
            object : INetListener {
                override fun getUserToken() = "token-1"
                override fun userToken(userToken: String?) {}
                override fun onSignLogin(message: String?) {}
            })

        var update: List<Any?>? = null
        CommonRepository(null).checkAppUpdate(false) { tag, desc, url, forced -> update = listOf(tag, desc, url, forced) }

        val request = server.takeRequest(10, TimeUnit.SECONDS)
        assertNotNull("no request reached the configured server", request)
        assertEquals("GET", request!!.method)
        assertEquals("/core/sys/app/version/latest?channel=mobile&platform=2", request.path)
        assertEquals("token-1", request.getHeader("yj-token"))

        // the result is delivered on the main thread
        val end = System.currentTimeMillis() + 10_000
        while (update == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("9.9", "fixes", "http://apk.test/a.apk", 1), update)
    }
}

/*
 * Checks the web page screen as the app opens it through its own jump calls, for a user who is
 * signed up and saved before each test. Each test opens a page and reads the URL the WebView last
 * loaded through Robolectric's shadow. It then checks the query and fragment the screen built
 * around the given address. The bridge tests read the screen's private scriptInterface field by
 * reflection and call its methods as page script would. AppDriver.newProcess must run before the
 * sign-up so the REST clients and the router start fresh for the new Application.
 */
package com.uni.top.web.nat

import android.net.Uri
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.LoginActivity
import com.uni.top.web.JavaScriptInterface
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's web page screen, opened the way the app opens it (JumpUtils.webView), for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class XqNativeWebViewActivityTest : OnLoopbackServer() {

    companion object {
        /**
         * Kept in the companion because JUnit makes a new instance for each test; an instance
         * field would restart at 0, and every test would sign up the same address.
         */
        private var accounts = 0
    }

    @Before
    fun setUp() {
        AppDriver.newProcess()
        UserUtil2.saveUser(AppDriver.signUp("web${++accounts}@example.com", "secret123"))
    }

    private fun openPage(url: String): XqNativeWebViewActivity {
        JumpUtils.webView(url)
        // nextActivity waits for the start intent and builds that activity; the cast fails if
        // JumpUtils.webView started any other screen.
        return AppDriver.nextActivity() as XqNativeWebViewActivity
    }

    @Test
    fun pageAddressCarriesTheUserTokenAndUnit() {
        val page = openPage("https://pages.example/help")
        val url = Uri.parse(shadowOf(page.webView).lastLoadedUrl)
        assertEquals("/help", url.path)
        assertEquals(UserUtil2.getToken(), url.getQueryParameter("token"))
        assertEquals(UserUtil2.getUserId().toString(), url.getQueryParameter("userId"))
        assertEquals("0", url.getQueryParameter("distanceUnit"))
    }

    @Test
    fun addressWithAFragmentCarriesTheUserInItsQuery() {
        // A fragment after "#" must stay last, so the user parameters have to land in the query
        // before it for getQueryParameter to find them.
        val page = openPage("https://pages.example/help#faq")
        val url = Uri.parse(shadowOf(page.webView).lastLoadedUrl)
        assertEquals(UserUtil2.getUserId().toString(), url.getQueryParameter("userId"))
        assertEquals(UserUtil2.getToken(), url.getQueryParameter("token"))
        assertEquals("faq", url.fragment)
    }

    @Test
    fun adPageOnAnotherHostOpensWithoutTheUser() {
        JumpUtils.jumpAdvPath("https://ads.example/offer?id=1")
        val page = AppDriver.nextActivity() as XqNativeWebViewActivity
        // An exact match with the input shows that no token or userId was added for a host other
        // than pages.example.
        assertEquals("https://ads.example/offer?id=1", shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun unreadableImageFromThePageClosesTheLoadingDialog() {
        val page = openPage("https://pages.example/share")
        // scriptInterface is private, so reflection with isAccessible reads the bridge instance
        // this screen holds.
        val bridge = XqNativeWebViewActivity::class.java.getDeclaredField("scriptInterface")
            .apply { isAccessible = true }.get(page) as JavaScriptInterface
        val loading = JavaScriptInterface::class.java.getDeclaredField("appDialogLoading").apply { isAccessible = true }
        bridge.startUploadImg()
        bridge.succesUploadImg("not an image", 1)
        // takeIf turns false into null, which keeps await polling until appDialogLoading is
        // cleared, for up to 5 seconds.
        AppDriver.await("the loading dialog to close", 5) { (loading.get(bridge) == null).takeIf { it } }
    }

    @Test
    fun pageLogoutOpensTheLoginScreen() {
        val page = openPage("https://pages.example/account")
        val bridge = XqNativeWebViewActivity::class.java.getDeclaredField("scriptInterface")
            .apply { isAccessible = true }.get(page) as JavaScriptInterface
        bridge.logout(true)
        // nextStartedActivity removes the intent it returns, so await polls until logout's start
        // of the next screen appears.
        val next = AppDriver.await("the login screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }
}

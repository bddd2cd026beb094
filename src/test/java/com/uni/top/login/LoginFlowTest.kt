/*
 * Exercises LoginActivity's navigation graph end to end against the loopback server. Every test
 * starts from a fresh process with no stored user and an empty country. screen waits until the nav
 * host's primary fragment is resumed at the wanted destination and returns its view, and tap
 * sleeps past the click throttle before clicking. Accounts are made beforehand through
 * AppDriver.signUp or the repository's sign-up calls, and codes are read back from LoopbackServer.
 * Results are checked in UserUtil2's stored user, the next started activity or the nav arguments.
 */
package com.uni.top.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.EncryptUtils
import com.common.xq.widget.edittext.verify.VerifyCodeEditText
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.common.util.CountryBean
import com.uni.top.common.util.LanguageHelper
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.WebConstants
import com.uni.top.login.fragment.SetPasswordFragmentArgs
import com.uni.top.login.pop.CountrySelectAdapter
import com.uni.top.login.utils.LoginCommVal
import com.uni.top.login.vm.LoginViewModel
import com.uni.top.login.adapter.LoginDeviceSelectAdapter
import com.uni.top.login.vm.LoginRepository
import com.xq.phone.login.R
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import loopback.server.LoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login and sign-up flow of LoginActivity's navigation graph, against the loopback server. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest : OnLoopbackServer() {

    companion object {
                /**
                 * Compared with the component class name of the next activity the application
                 * started.
                 */
                private const val MAIN = "com.xq.phone.main.MainActivity"
    }

    /**
     * Set before each phone-account test. Until it is picked, isCNCountry is expected to be false.
     */
    private val china = CountryBean(1, "China", "cn")

    @Before
    fun setUp() {
        // A fresh process first, then a logged-out store, then an empty country, so no test
        // inherits a login or a region.
        AppDriver.newProcess()
        UserUtil2.loginOutClear()
        LanguageHelper.setCountry(CountryBean())
    }

    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** The view of the graph's destination [dest] once it is the resumed screen. */
    private fun LoginActivity.screen(dest: Int): View = AppDriver.await("screen ${resources.getResourceEntryName(dest)}") {
        val host = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!
        // A screen counts only when its fragment is resumed and the controller's current
        // destination is dest. Otherwise the lambda yields null and await keeps waiting.
        host.childFragmentManager.primaryNavigationFragment?.takeIf {
            it.isResumed && Navigation.findNavController(this, R.id.my_nav_host_fragment).currentDestination?.id == dest
        }?.view
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    /** A tap as a user makes it: the app drops taps less than 500 ms after the last one (ClickDelayOnClickAspect). */
    private fun View.tap() { Thread.sleep(550); performClick() }
    private fun View.click(id: Int) = findViewById<View>(id)!!.tap()

    /** From the login start, the password login with the agreement ticked. */
    private fun passwordLogin(account: String, password: String) {
        val login = open()
        login.screen(R.id.loginStartFragment).click(R.id.login_bt)
        login.screen(R.id.passwordLoginFragment).apply {
            type(R.id.edit_text, account)
            type(R.id.includePassword, password)
            // checkClick ticks the agreement. Without it, tvPswLogin only shows checkTip and
            // starts nothing.
            click(R.id.checkClick)
            click(R.id.tvPswLogin)
        }
    }

    /**
     * Polls the shadow application for the next activity start and returns its class name, or null
     * when the intent has no component.
     */
    private fun startedActivity() = AppDriver.await("an activity start") {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }.component?.className

    /**
     * Waits until the loopback server has recorded a code for account. That happens only after a
     * get-code request has reached it.
     */
    private fun code(account: String) = AppDriver.await("the code for $account") { LoopbackServer.code(account) }

    /** Types the code the server sent to [account] into the code screen. */
    private fun LoginActivity.enterCode(account: String) =
        screen(R.id.putCodeFragment).findViewById<VerifyCodeEditText>(R.id.etVerifyCode)!!.editText.setText(code(account))

    /** A phone account (China region), made with the app's own sign-up calls. */
    private fun phoneAccount(phone: String, password: String): User {
        var sent = false
        // Type 4 is passed as given. The code is read from the server only after the send callback
        // has fired.
        LoginRepository(null).sendVerifyCode(phone, 4) { sent = true }
        AppDriver.await("the sign-up code") { sent.takeIf { it } }
        var user: User? = null
        LoginRepository(null).registerByVerifyCode(
            LoginInfoPar(phone, LoopbackServer.code(phone), EncryptUtils.encryptMD5ToString(password))
        ) { user = it }
        return AppDriver.await("the sign-up") { user }
    }

    @Test
    fun passwordLoginStoresTheUserAndOpensMain() {
        AppDriver.signUp("pwd.login@example.com", "secret123")
        passwordLogin("pwd.login@example.com", "secret123")
        assertEquals(MAIN, startedActivity())
        assertEquals("pwd.login@example.com", UserUtil2.getUser().email)
        assertEquals(LoopbackServer.userId("pwd.login@example.com"), UserUtil2.getUserId())
    }

    @Test
    fun wrongPasswordIsRefused() {
        AppDriver.signUp("wrong.pwd@example.com", "secret123")
        passwordLogin("wrong.pwd@example.com", "secret999")
        // The refusal shows as a toast. After it, no activity may have started and the stored user
        // id must be 0.
        AppDriver.await("the refusal") { ShadowToast.getLatestToast() }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(0, UserUtil2.getUserId())
    }

    @Test
    fun codeLoginWithTheCodeTheServerSent() {
        val phone = "13800000001"
        // Set before the account is made, so the number is registered and logged in under the
        // China region.
        LanguageHelper.setCountry(china)
        phoneAccount(phone, "secret123")
        val login = open()
        login.screen(R.id.loginStartFragment).click(R.id.login_bt)
        login.screen(R.id.codeLoginFragment).apply {
            type(R.id.edit_text, phone)
            click(R.id.checkClick)
            click(R.id.tvCodeLoginGetCode)
        }
        // No tap follows the code: typing it alone must lead to the main activity.
        login.enterCode(phone)
        assertEquals(MAIN, startedActivity())
        assertEquals(phone, UserUtil2.getUser().mobile)
    }

    @Test
    fun emailSignUpSavesTheNewUserAndGoesOnToTheProfile() {
        val login = open()
        // register_bt leads to the same code screen, then to a password screen, then to the
        // birthday step of the profile.
        login.screen(R.id.loginStartFragment).click(R.id.register_bt)
        login.screen(R.id.codeLoginFragment).apply {
            type(R.id.edit_text, "new.user@example.com")
            click(R.id.checkClick)
            click(R.id.tvCodeLoginGetCode)
        }
        login.enterCode("new.user@example.com")
        login.screen(R.id.putPasswordFragment).apply {
            type(R.id.edit_text, "secret123")
            click(R.id.tvPswLogin)
        }
        login.screen(R.id.greenBirthdayFragment)
        assertEquals(LoopbackServer.userId("new.user@example.com"), UserUtil2.getUserId())
        assertEquals("new.user@example.com", UserUtil2.getUser().email)
    }

    @Test
    fun profileStepsSendTheProfileAndSelectADevice() {
        val login = open()
        // The user is saved only after the activity has opened, because opening LoginActivity
        // clears the stored user.
        UserUtil2.saveUser(AppDriver.signUp("profile@example.com", "secret123"))
        Navigation.findNavController(login, R.id.my_nav_host_fragment).navigate(R.id.greenBirthdayFragment)
        login.screen(R.id.greenBirthdayFragment).apply {
            // greenFfClickWoMen selects the sex checked as 2 below. No birthday is typed, yet a
            // non-zero one must be stored.
            click(R.id.greenFfClickWoMen)
            click(R.id.loginButtonView)
        }
        login.screen(R.id.heightWeightFragment2).click(R.id.loginButtonView)
        login.screen(R.id.setNicknameFragment).apply {
            type(R.id.et_nickname, "Runner")
            click(R.id.loginButtonView)
        }
        val devices = login.screen(R.id.deviceSelectFragment)
        // Waits for the catalogue to load. With no device tapped, the first entry is expected to
        // become the selected device.
        val first = AppDriver.await("the device catalogue") {
            (devices.findViewById<RecyclerView>(R.id.select_recycle)!!.adapter as LoginDeviceSelectAdapter).data.firstOrNull()
        }
        devices.click(R.id.loginButtonView)
        assertEquals(MAIN, startedActivity())
        assertEquals(first.deviceName, MmKvUtils.getSelectDevice().deviceName)
        assertEquals("Runner", UserUtil2.getUser().nickname)
        assertEquals(2, UserUtil2.getUser().sex)
        assertTrue(UserUtil2.getUser().birthday != 0L)
    }

    @Test
    fun resetPasswordThenLoginWithTheNewOne() {
        val phone = "13800000002"
        LanguageHelper.setCountry(china)
        phoneAccount(phone, "secret123")
        val login = open()
        login.screen(R.id.loginStartFragment).click(R.id.login_bt)
        // The forgotten-password path runs from code login to password login and then to the phone
        // screen.
        login.screen(R.id.codeLoginFragment).click(R.id.account_pwd_login)
        login.screen(R.id.passwordLoginFragment).click(R.id.tvForgetPassword)
        login.screen(R.id.putPhoneFragment).apply {
            type(R.id.edit_text, phone)
            click(R.id.tvPutPhoneGetCode)
        }
        login.enterCode(phone)
        login.screen(R.id.putPasswordFragment).apply {
            type(R.id.edit_text, "newsecret1")
            click(R.id.tvPswLogin)
        }
        // The reset ends back at password login. The new password is then proven through the
        // repository rather than through the screen.
        login.screen(R.id.passwordLoginFragment)
        var user: User? = null
        LoginRepository(null).loginByPhone2Password(phone, "newsecret1") { user = it }
        assertEquals(LoopbackServer.userId(phone), AppDriver.await("login with the new password") { user }.userId)
    }

    @Test
    fun bindEmailToThePhoneAccount() {
        val phone = "13800000003"
        LanguageHelper.setCountry(china)
        UserUtil2.saveUser(phoneAccount(phone, "secret123"))
        // BindEmailActivity takes the e-mail and its code. BindEmailActivity2, the next activity,
        // takes the password, after which the stored user carries the e-mail.
        val bind = Robolectric.buildActivity(BindEmailActivity::class.java).setup().get()
        bind.findViewById<EditText>(R.id.edit_text)!!.setText("bound@example.com")
        bind.findViewById<View>(R.id.tv_code)!!.tap()
        bind.findViewById<EditText>(R.id.edit_text2)!!.setText(code("bound@example.com"))
        bind.findViewById<View>(R.id.tvPutPhoneGetCode)!!.tap()
        val bind2 = AppDriver.nextActivity() as BindEmailActivity2
        bind2.findViewById<EditText>(R.id.edit_text)!!.setText("secret123")
        bind2.findViewById<View>(R.id.tvPutPhoneGetCode)!!.tap()
        AppDriver.await("the e-mail on the stored user") { UserUtil2.getUser().email }
        assertEquals("bound@example.com", UserUtil2.getUser().email)
        // Both identifiers must resolve to the same server account.
        assertEquals(LoopbackServer.userId(phone), LoopbackServer.userId("bound@example.com"))
    }

    @Test
    fun loginHostClearsTheStoredUserAndSkipOpensMain() {
        UserUtil2.saveUser(AppDriver.signUp("host@example.com", "secret123"))
        val login = open()
        login.screen(R.id.loginStartFragment)
        // Opening the login host by itself clears the stored user, so the user id reads 0.
        assertEquals(0, UserUtil2.getUserId())
        login.findViewById<View>(R.id.login_jump)!!.tap()
        assertEquals(MAIN, startedActivity())
    }

    @Test
    fun loginWaitsForTheAgreementTick() {
        AppDriver.signUp("no.tick@example.com", "secret123")
        val login = open()
        login.screen(R.id.loginStartFragment).click(R.id.login_bt)
        val screen = login.screen(R.id.passwordLoginFragment).apply {
            type(R.id.edit_text, "no.tick@example.com")
            type(R.id.includePassword, "secret123")
            click(R.id.tvPswLogin)
        }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.checkTip)!!.visibility)
        // Idles the main looper for one simulated second, so any delayed start would have run
        // before the check that nothing started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun userAgreementLinkOpensItsPage() {
        val login = open()
        login.screen(R.id.loginStartFragment).click(R.id.login_bt)
        val text = login.screen(R.id.passwordLoginFragment).findViewById<TextView>(R.id.checkText)!!
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).first().onClick(text)
        val web = AppDriver.nextActivity()
        // Only the part up to "?" is checked; the query string is not.
        assertTrue(web.intent.getStringExtra("pagerUrl")!!.startsWith(WebConstants.USER_PROTOCOL + "?"))
    }

    @Test
    fun takenUserNameGoesOnToThePasswordStep() {
        AppDriver.signUp("taken@example.com", "secret123")
        val login = open()
        val nav = Navigation.findNavController(login, R.id.my_nav_host_fragment)
        nav.navigate(R.id.bindUserAccountFragment)
        login.screen(R.id.bindUserAccountFragment).apply {
            // The test relies on the earlier sign-up making the name "taken" exist. The step then
            // moves on with EXIST_USER_NAME instead of stopping.
            type(R.id.edit_text, "taken")
            click(R.id.tvPutPhoneGetCode)
        }
        login.screen(R.id.putPasswordFragment)
        val args = SetPasswordFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(LoginCommVal.EXIST_USER_NAME, args.bindUserNameState)
        assertEquals("taken", args.userNameAccount)
    }

    @Test
    fun weChatLoginSavesTheBoundAccount() {
        var registered: User? = null
        // The account is made through weChatRegister, and the login is then cleared. Only
        // weChatLogin can therefore set the user id that is checked below.
        LoginRepository(null).weChatRegister(LoginInfoPar(unionId = "union-7", username = "wechat7")) { registered = it }
        val id = AppDriver.await("the WeChat sign-up") { registered }.userId
        UserUtil2.loginOutClear()
        val vm = LoginViewModel().apply { initDestroyLifecycle(null) }
        vm.weChatLogin("union-7")
        AppDriver.await("the WeChat login") { vm.wxLoginData.value }
        assertEquals(id, UserUtil2.getUserId())
    }

    @Test
    fun anEarlierObserverOfTheLoginResultsStillGetsTheNextOneAfterASecondComes() {
        val login = open()
        val first = mutableListOf<Boolean>()
        val second = mutableListOf<Boolean>()
        // One LiveData with two observers on the same owner. The second observer is added after
        // true was set, so it must receive only false: a value set before an observer joins is not
        // replayed to it.
        val status = LoginViewModel().emailBindStatus
        status.observe(login) { first += it }
        status.value = true
        status.observe(login) { second += it }
        status.value = false
        assertEquals(listOf(true, false), first)
        assertEquals(listOf(false), second)
    }

    @Test
    fun countryPickedFromTheServerListSetsTheRegion() {
        val login = open()
        val start = login.screen(R.id.loginStartFragment)
        // setUp left the country empty, so the region is not China yet.
        assertFalse(LanguageHelper.isCNCountry())
        start.click(R.id.select_country_bt)
        val popup = AppDriver.await("the country list") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        val list = popup.contentView.findViewById<RecyclerView>(R.id.pop_recycle)!!
        val adapter = list.adapter as CountrySelectAdapter
        // The item listener is called directly, at the index of China in the list the server
        // provided.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, adapter.data.indexOfFirst { it.countryName == "China" })
        assertTrue(LanguageHelper.isCNCountry())
        assertEquals("China", start.findViewById<TextView>(R.id.country_name)!!.text.toString())
    }
}

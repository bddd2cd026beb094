package com.uni.top.login

import android.view.View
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
import com.uni.top.login.adapter.LoginDeviceSelectAdapter
import com.uni.top.login.vm.LoginRepository
import com.xq.phone.login.R
import com.xq.phone.main.AppDriver
import com.xq.phone.main.MainActivity
import loopback.server.LoopbackServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login and sign-up flow of LoginActivity's navigation graph, against the loopback server. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { LoopbackServer.start() }
        @AfterClass @JvmStatic fun stopServer() = LoopbackServer.stop()
        private const val PHONE = "13800000001"
    }

    private val china = CountryBean(1, "China", "cn")

    @Before
    fun setUp() {
        AppDriver.newProcess()
        UserUtil2.loginOutClear()
        LanguageHelper.setCountry(CountryBean())
    }

    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** The view of the graph's destination [dest] once it is the resumed screen. */
    private fun LoginActivity.screen(dest: Int): View = AppDriver.await("screen ${resources.getResourceEntryName(dest)}") {
        val host = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!
        host.childFragmentManager.primaryNavigationFragment?.takeIf {
            it.isResumed && Navigation.findNavController(this, R.id.my_nav_host_fragment).currentDestination?.id == dest
        }?.view
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun startedActivity() = AppDriver.await("an activity start") {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }.component?.className

    private fun code(account: String) = AppDriver.await("the code for $account") { LoopbackServer.code(account) }

    /** Types the code the server sent to [account] into the code screen. */
    private fun LoginActivity.enterCode(account: String) =
        screen(R.id.putCodeFragment).findViewById<VerifyCodeEditText>(R.id.etVerifyCode).editText.setText(code(account))

    /** A phone account (China region), made with the app's own sign-up calls. */
    private fun phoneAccount(password: String): User {
        var sent = false
        LoginRepository(null).sendVerifyCode(PHONE, 4) { sent = true }
        AppDriver.await("the sign-up code") { sent.takeIf { it } }
        var user: User? = null
        LoginRepository(null).registerByVerifyCode(
            LoginInfoPar(PHONE, LoopbackServer.code(PHONE), EncryptUtils.encryptMD5ToString(password))
        ) { user = it }
        return AppDriver.await("the sign-up") { user }
    }

    @Test
    fun passwordLoginStoresTheUserAndOpensMain() {
        AppDriver.signUp("pwd.login@example.com", "secret123")
        val login = open()
        login.screen(R.id.loginStartFragment).click(R.id.login_bt)
        login.screen(R.id.passwordLoginFragment).apply {
            type(R.id.edit_text, "pwd.login@example.com")
            type(R.id.includePassword, "secret123")
            click(R.id.checkClick)
            click(R.id.tvPswLogin)
        }
        assertEquals(MainActivity::class.java.name, startedActivity())
        assertEquals("pwd.login@example.com", UserUtil2.getUser().email)
        assertEquals(LoopbackServer.userId("pwd.login@example.com"), UserUtil2.getUserId())
    }

    @Test
    fun wrongPasswordIsRefused() {
        AppDriver.signUp("wrong.pwd@example.com", "secret123")
        val login = open()
        login.screen(R.id.loginStartFragment).click(R.id.login_bt)
        login.screen(R.id.passwordLoginFragment).apply {
            type(R.id.edit_text, "wrong.pwd@example.com")
            type(R.id.includePassword, "secret999")
            click(R.id.checkClick)
            click(R.id.tvPswLogin)
        }
        AppDriver.await("the refusal") { ShadowToast.getTextOfLatestToast() }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(0, UserUtil2.getUserId())
    }

    @Test
    fun codeLoginWithTheCodeTheServerSent() {
        LanguageHelper.setCountry(china)
        phoneAccount("secret123")
        val login = open()
        login.screen(R.id.loginStartFragment).click(R.id.login_bt)
        login.screen(R.id.codeLoginFragment).apply {
            type(R.id.edit_text, PHONE)
            click(R.id.checkClick)
            click(R.id.tvCodeLoginGetCode)
        }
        login.enterCode(PHONE)
        assertEquals(MainActivity::class.java.name, startedActivity())
        assertEquals(PHONE, UserUtil2.getUser().mobile)
    }

    @Test
    fun emailSignUpSavesTheNewUserAndGoesOnToTheProfile() {
        val login = open()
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
        UserUtil2.saveUser(AppDriver.signUp("profile@example.com", "secret123"))
        Navigation.findNavController(login, R.id.my_nav_host_fragment).navigate(R.id.greenBirthdayFragment)
        login.screen(R.id.greenBirthdayFragment).apply {
            click(R.id.greenFfClickWoMen)
            click(R.id.loginButtonView)
        }
        login.screen(R.id.heightWeightFragment2).click(R.id.loginButtonView)
        login.screen(R.id.setNicknameFragment).apply {
            type(R.id.et_nickname, "Runner")
            click(R.id.loginButtonView)
        }
        val devices = login.screen(R.id.deviceSelectFragment)
        val first = AppDriver.await("the device catalogue") {
            (devices.findViewById<RecyclerView>(R.id.select_recycle).adapter as LoginDeviceSelectAdapter).data.firstOrNull()
        }
        devices.click(R.id.loginButtonView)
        assertEquals(MainActivity::class.java.name, startedActivity())
        assertEquals(first.deviceName, MmKvUtils.getSelectDevice().deviceName)
        assertEquals("Runner", UserUtil2.getUser().nickname)
        assertEquals(2, UserUtil2.getUser().sex)
        assertTrue(UserUtil2.getUser().birthday != 0L)
    }

    @Test
    fun resetPasswordThenLoginWithTheNewOne() {
        LanguageHelper.setCountry(china)
        phoneAccount("secret123")
        val login = open()
        login.screen(R.id.loginStartFragment).click(R.id.login_bt)
        login.screen(R.id.codeLoginFragment).click(R.id.account_pwd_login)
        login.screen(R.id.passwordLoginFragment).click(R.id.tvForgetPassword)
        login.screen(R.id.putPhoneFragment).apply {
            type(R.id.edit_text, PHONE)
            click(R.id.tvPutPhoneGetCode)
        }
        login.enterCode(PHONE)
        login.screen(R.id.putPasswordFragment).apply {
            type(R.id.edit_text, "newsecret1")
            click(R.id.tvPswLogin)
        }
        login.screen(R.id.passwordLoginFragment)
        var user: User? = null
        LoginRepository(null).loginByPhone2Password(PHONE, "newsecret1") { user = it }
        assertEquals(LoopbackServer.userId(PHONE), AppDriver.await("login with the new password") { user }.userId)
    }

    @Test
    fun bindEmailToThePhoneAccount() {
        LanguageHelper.setCountry(china)
        UserUtil2.saveUser(phoneAccount("secret123"))
        val bind = Robolectric.buildActivity(BindEmailActivity::class.java).setup().get()
        bind.findViewById<EditText>(R.id.edit_text).setText("bound@example.com")
        bind.findViewById<View>(R.id.tv_code).performClick()
        bind.findViewById<EditText>(R.id.edit_text2).setText(code("bound@example.com"))
        bind.findViewById<View>(R.id.tvPutPhoneGetCode).performClick()
        val bind2 = AppDriver.nextActivity() as BindEmailActivity2
        bind2.findViewById<EditText>(R.id.edit_text).setText("secret123")
        bind2.findViewById<View>(R.id.tvPutPhoneGetCode).performClick()
        AppDriver.await("the e-mail on the stored user") { UserUtil2.getUser().email }
        assertEquals("bound@example.com", UserUtil2.getUser().email)
        assertEquals(LoopbackServer.userId(PHONE), LoopbackServer.userId("bound@example.com"))
    }
}

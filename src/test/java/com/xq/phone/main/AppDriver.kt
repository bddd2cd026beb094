package com.xq.phone.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.yj.utils.ActivityManger
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.common.util.User
import com.uni.top.login.vm.LoginRepository
import loopback.server.LoopbackServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Drives the app under Robolectric the way the system would: one process, activities started in turn. */
object AppDriver {

    /**
     * A test's process state: the app keeps its REST clients and ARouter's context for the life of a
     * process (and its activity stack), while Robolectric gives each test a new Application (whose onCreate has run; ARouter
     * skips a second init and destroy() works only in debug builds, so its flags are reset).
     */
    fun newProcess() {
        listOf("apiService", "apiService2").forEach { XQApi::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))
            .forEach { it.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false) }
        ARouter.init(RuntimeEnvironment.getApplication())
        ActivityManger.getInstance().activitySet.clear()
    }

    /** Runs the main looper (its clock keeping pace with real time) until [value] gives non-null. */
    fun <T> await(what: String, seconds: Long = 20, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out waiting for $what (last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})")
    }

    /** Creates the activity the app started last, with its intent. */
    fun nextActivity(): Activity {
        val intent = await("an activity start") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Registers an e-mail account on the server with the app's own sign-up calls. */
    fun signUp(email: String, password: String): User {
        var sent = false
        LoginRepository(null).sendEmailCode(email) { sent = true }
        await("the sign-up code") { sent.takeIf { it } }
        val par = LoginInfoPar(email = email, code = LoopbackServer.code(email),
            password = EncryptUtils.encryptMD5ToString(password), username = email.substringBefore('@'))
        var user: User? = null
        LoginRepository(null).emailRegister(par) { user = it }
        return await("the sign-up") { user }
    }

    /** Texts of the first [n] items of each list in [fragment] (its item lists, not header hosts), each item bound on its own. */
    fun firstItems(fragment: Fragment, n: Int = 3): List<List<String>> =
        views(fragment.view).filterIsInstance<RecyclerView>().mapNotNull { it.adapter as? BaseQuickAdapter<*, *> }
            .filter { !it.hasHeaderLayout() && it.data.isNotEmpty() }
            .map { adapter ->
                (0 until minOf(n, adapter.data.size)).map { i ->
                    @Suppress("UNCHECKED_CAST")
                    val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                    val holder = a.createViewHolder(FrameLayout(fragment.requireContext()), a.getItemViewType(i))
                    a.bindViewHolder(holder, i)
                    views(holder.itemView).filterIsInstance<TextView>().map { it.text.toString() }
                        .filter { it.isNotBlank() }.joinToString(" | ")
                }
            }

    fun views(root: View?): List<View> = when (root) {
        null -> emptyList()
        is ViewGroup -> listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) }
        else -> listOf(root)
    }

    /** Draws the activity's window into target/<name>.png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/$name.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}

package com.yj.ui.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import androidx.viewbinding.ViewBinding
import com.yj.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every view-binding class in the build inflates its layout in a themed activity: a bound id missing
 * from the layout, or a view of another type, makes its bind throw.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private fun bindingClasses(): List<Class<*>> {
        // the class-file root the app's R was compiled into (target/classes)
        val rClass = R::class.java.name.replace('.', '/') + ".class"
        val classes = File(File(javaClass.classLoader!!.getResource(rClass)!!.toURI()).path.removeSuffix(rClass))
        return classes.walk()
            .filter { it.isFile && it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }
            .map { it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { name -> APP_PACKAGES.any { name.startsWith(it) } } // libraries' classes share target/classes
            .map { Class.forName(it) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .sortedBy { it.name }
            .toList()
    }

    private companion object {
        val APP_PACKAGES = listOf("com.telnono.", "com.uni.top.", "com.xq.", "com.yj.", "com.common.", "com.eldedex.")
    }

    /** The app's screens are RxAppCompatActivity (views reach the top one through ActivityManger). */
    class HostActivity : RxAppCompatActivity()

    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val inflater = LayoutInflater.from(activity)
        val bindings = bindingClasses()
        assertTrue("no binding classes found", bindings.isNotEmpty())
        println("${bindings.size} binding classes in the build")
        val failures = bindings.mapNotNull { cls ->
            try {
                // inflate runs bind, which throws on a missing id or a view of another type
                cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 1 }
                    ?.invoke(null, inflater)
                    // a <merge> layout inflates into a parent it is given
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))
                null
            } catch (e: InvocationTargetException) {
                val cause = generateSequence(e.targetException) { it.cause }.last()
                if (cause is ClassNotFoundException) {
                    // a class the layout names outside the binding (a navigation destination) is not in the build yet
                    println("waits for ${cause.message}: ${cls.name}")
                    null
                } else {
                    "${cls.name}: ${e.targetException}" + if (cause !== e.targetException) " (cause: $cause)" else ""
                }
            }
        }
        assertEquals("bindings that do not fit their layouts", "", failures.joinToString("\n"))
    }
}

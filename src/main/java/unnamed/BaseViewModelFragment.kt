/*
 * Serves as a base for fragments that build their state view model and get injected from the
 * application's AppComponent. onCreate logs, runs the superclass, then passes appComponent to
 * onInject. createViewModel passes that same component to createViewModelWith. findHostOf searches
 * up the parent-fragment chain before falling back to the activity.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState

abstract class BaseViewModelFragment<VS : ViewState, I> : ComposeStateFragment<VS, I>() {

    /**
     * Lazy, so the BackCallbackDelegate is built only when register or unregister first reads
     * value.
     */
    val presenter = lazy { BackCallbackDelegate(this) }

    fun register() {
        presenter.value.register()
    }


    fun unregister() {
        presenter.value.unregister()
    }

    final override fun createViewModel(extras: CreationExtras): StateViewModel<VS> =
        createViewModelWith(extras, appComponent)

    abstract fun createViewModelWith(extras: CreationExtras, presentationComponent: AppComponent): StateViewModel<VS>

    /**
     * Throws if the activity is not a ValueSupplier3, if its value is not a C, or if the value is
     * null.
     */
    fun <C> requireHostOf(c: Class<C>): C =
        requireNotNull(c.cast((requireActivity() as ValueSupplier3<*>).getValue()))

    /**
     * Returns the value of the nearest parent fragment whose value is an instance of c, skipping
     * parents without one.
     */
    fun <C> findHostOf(c: Class<C>): C {
        var parent: Fragment? = parentFragment
        while (parent != null) {
            (parent as? ValueSupplier3<*>)?.getValue()
                ?.takeIf(c::isInstance)
                ?.let { return c.cast(it) }
            parent = parent.parentFragment
        }
        return requireHostOf(c)
    }

    inline fun <reified C> findHostOf(): C = findHostOf(C::class.java)

    val appComponent: AppComponent
        get() = (requireContext().applicationContext as ItemSourceProvider).source

    /**
     * Stores the new Bundle as arguments, so later writes to it stay with the fragment.
     */
    fun ensureArguments(): Bundle {
        return arguments ?: Bundle().also {
            arguments = it
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        logger.verbose("onCreate(savedInstanceState: %s)", savedInstanceState)
        super.onCreate(savedInstanceState)
        onInject(appComponent)
    }

    open fun onInject(component: AppComponent) = Unit

}

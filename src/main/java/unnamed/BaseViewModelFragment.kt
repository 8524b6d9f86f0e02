package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState

abstract class BaseViewModelFragment<VM, VS, I> : ComposeStateFragment<VM, VS, I>(), BackCallback
    where VM : StateViewModel<VS>, VM : BaseScreenView2, VS : ViewState, I : BaseScreenView2 {

    val presenter by lazy { BackCallbackDelegate(this) }

    final override fun register() {
        presenter.register()
    }


    final override fun unregister() {
        presenter.unregister()
    }

    final override fun createViewModel(extras: ViewModelCreationArgs): VM =
        provideViewModel(extras, getAppComponent())

    abstract fun provideViewModel(extras: ViewModelCreationArgs, component: AppComponent): VM

    // Throws unless the activity is a ValueSupplier3 whose value is a non-null instance of c.
    fun <C> requireHostOf(c: Class<C>): C =
        requireNotNull(c.cast((requireActivity() as ValueSupplier3).getValue()))

    // Walks parent fragments from the nearest outward. The first value that is an instance of c
    // wins, and the activity is tried last.
    fun <C> findHostOf(c: Class<C>): C {
        var parent: Fragment? = parentFragment
        while (parent != null) {
            (parent as? ValueSupplier3)?.getValue()
                ?.takeIf(c::isInstance)
                ?.let { return c.cast(it) }
            parent = parent.parentFragment
        }
        return requireHostOf(c)
    }

    fun getAppComponent(): AppComponent =
        (requireContext().applicationContext as AppComponentProvider).provideAppComponent()

    // A created Bundle is stored as arguments, so values put into it are kept.
    fun ensureArguments(): Bundle {
        return arguments ?: Bundle().also {
            arguments = it
        }
    }

    // Injection runs after super.onCreate, so an onInject override can rely on the fragment being
    // created.
    final override fun onCreate(savedInstanceState: Bundle?) {
        logger.verbose("onCreate(savedInstanceState: %s)", savedInstanceState)
        super.onCreate(savedInstanceState)
        onInject(getAppComponent())
    }

    open fun onInject(component: AppComponent) = Unit

}

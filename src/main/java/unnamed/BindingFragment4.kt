package unnamed

import android.os.Bundle
import android.os.Trace
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BindingFragment4<P : PresenterView4, B : androidx.viewbinding.ViewBinding> :
    PresenterFragment2<P>() {

    /**
     * Whether the screen's toolbar shows a back button; screens that show one override it
     * (BurnerDiagnosticFragment). Off unless a screen says so.
     */
    open val showsBackButton: Boolean = false

    /**
     * The binding between onCreateView and onDestroyView (the form the screens read). Reads before
     * onCreateView or after onDestroyView are reported, then throw as getBinding does.
     */
    @get:JvmName("bindingValue")
    val binding: B
        get() = _binding ?: run {
            ErrorReporter.report("Binding accessed after view was torn down")
            getBinding()
        }
    var _binding: B? = null

    /**
     * The binding between onCreateView and onDestroyView; throws outside that window.
     */
    fun getBinding(): B = checkNotNull(_binding) { "Binding accessed after view was torn down" }

    fun requireBinding(): B = getBinding()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        Trace.beginSection("onCreateBinding")
        _binding = inflateBinding(inflater, view, container, savedInstanceState)
        Trace.endSection()

        // The view from super is only handed to inflateBinding; the binding root is what gets
        // shown.
        return _binding?.root
    }

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): B?

    /**
     * The unbind hook runs while the binding is still set, and it is cleared before super so later
     * reads report.
     */
    final override fun onDestroyView() {
        _binding?.let { binding ->
            onUnbindBinding(binding)
        }
        _binding = null

        super.onDestroyView()
    }

    open fun onUnbindBinding(binding: B) {}

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.let {
            Trace.beginSection("onBind")
            onBindBinding(it, savedInstanceState)
            Trace.endSection()
        }
    }

    open fun onBindBinding(binding: B, savedInstanceState: Bundle?) {
    }
}

package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.view.ComponentSettingsProductLabel

/**
 * Base of the device settings screens: a presenter screen with a binding whose layout holds a
 * toolbar and the device's product label card. Subclasses bind their views in onViewCreated20 (or
 * onViewCreated with the binding) and release them in onDestroyBinding.
 */
abstract class BaseDeviceFragment<P : PresenterView4, B : ViewBinding> : BindingFragment4<P, B>() {

    /**
     * The screen's toolbar; null when the layout has none.
     */
    open val toolbar: Toolbar?
        get() = null

    /**
     * The device's product label card; null when the layout has none.
     */
    open val productLabel: ComponentSettingsProductLabel?
        get() = null

    /**
     * Device screens inflate their binding in inflateBinding or, by the other name they use, in
     * createBinding (with all four arguments or with the inflater and container only).
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): B? = createBinding(inflater, view, container, savedInstanceState)

    open fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): B? = createBinding(inflater, container)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B? = null

    final override fun onBindBinding(binding: B, savedInstanceState: Bundle?) {
        onViewCreated20(binding, savedInstanceState)
    }

    /**
     * Runs once the binding is set, after the fragment's own onViewCreated; by default hands the
     * binding to onViewCreated(binding, savedInstanceState).
     */
    open fun onViewCreated20(binding: B, savedInstanceState: Bundle?) {
        onViewCreated(binding, savedInstanceState)
    }

    open fun onViewCreated(binding: B, savedInstanceState: Bundle?) {
    }

    final override fun onUnbindBinding(binding: B) {
        onDestroyBinding(binding)
    }

    open fun onDestroyBinding(binding: B) {
    }
}

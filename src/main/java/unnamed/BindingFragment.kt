package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose views come from a view binding. The binding is created in onCreateView by
 * createBinding (by default inflateBinding) and cleared in onDestroyView; reading it outside that
 * span throws. The binding hooks run after onViewCreated in the order onBindingCreated,
 * onBindBinding, onBind, bindViews, onViewCreated(binding, savedInstanceState).
 */
abstract class BindingFragment<B : ViewBinding> : BaseFragment() {
    private var currentBinding: B? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, as an auto-cleared value.
     */
    var binding: B
        @JvmName("bindingValue")
        get() = currentBinding ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
        set(value) {
            currentBinding = value
        }

    /**
     * The screen's presenter, set by the screen in injectDependencies.
     */
    lateinit var presenter: Any

    fun requireBinding(): B = binding

    fun requirePresenter(): Any = presenter

    fun getBinding(): B = binding

    fun binding(): B = binding

    open fun createBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): B? =
        inflateBinding(inflater, parent, container, savedInstanceState)

    open fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): B? = null

    open fun onBindingCreated(binding: B, savedInstanceState: Bundle?) {}

    open fun onBindBinding(binding: B, savedInstanceState: Bundle?) {}

    open fun onBind(binding: B, savedInstanceState: Bundle?) {}

    open fun bindViews(binding: B, savedInstanceState: Bundle?) {}

    open fun onViewCreated(binding: B, savedInstanceState: Bundle?) {}

    /**
     * Called from onDestroyView while the binding is still set.
     */
    open fun onDestroyBinding(binding: B) {}

    /**
     * A screen without a binding (createBinding returns null) falls back to the default view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, null, container, savedInstanceState)
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        currentBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val created = currentBinding ?: return
        onBindingCreated(created, savedInstanceState)
        onBindBinding(created, savedInstanceState)
        onBind(created, savedInstanceState)
        bindViews(created, savedInstanceState)
        onViewCreated(created, savedInstanceState)
    }

    /**
     * Stores the presenter's saved state under SAVED_STATE, where getSavedState reads it back.
     * Nothing is stored before the presenter is set or when it keeps no state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = if (::presenter.isInitialized) (presenter as? PresenterView4)?.saveState() else null
        state?.let { outState.putParcelable(SAVED_STATE, it) }
    }

    override fun onDestroyView() {
        currentBinding?.let { onDestroyBinding(it) }
        currentBinding = null
        super.onDestroyView()
    }
}

package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.util.systemui.FragmentSystemUiController
import com.zenbetor.vicare.util.systemui.SystemUiContainer
import com.zenbetor.vicare.util.systemui.SystemUiController

/**
 * A fragment with a presenter and a view binding. The presenter is set by the screen's component
 * in injectDependencies. The binding lives from onCreateView to onDestroyView; between them
 * requireBinding() returns it, outside them it throws. Screens create the binding in createBinding
 * or inflateBinding and set up their views in the binding hooks, which run in the order
 * onBindingCreated, onBindingReady, onBindBinding, onBind, onBindView, bindViews, setupViews,
 * setupToolbar, onViewCreated(binding, savedInstanceState), onViewBound. A null binding from createBinding leaves
 * the fragment without a view and skips the hooks.
 */
abstract class BaseFragment2<P : PresenterView4, V : ViewBinding> : PresenterFragment2<P>() {

    private var currentBinding: V? = null

    /**
     * The binding between onCreateView and onDestroyView; throws outside them, as requireBinding.
     */
    var binding: V
        @JvmName("bindingValue")
        get() = requireBinding()
        protected set(value) {
            currentBinding = value
        }

    fun requireBinding(): V = currentBinding ?: throw IllegalStateException("Binding is only available between onCreateView and onDestroyView")

    fun getBinding(): V = requireBinding()

    fun binding(): V = requireBinding()

    /**
     * Runs the block on the binding; does nothing while there is no view.
     */
    fun withViewBinding(block: V.() -> Unit) {
        currentBinding?.block()
    }

    /**
     * Called from onCreateView; by default asks inflateBinding.
     */
    open fun createBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): V? =
        inflateBinding(inflater, parent, container, savedInstanceState)

    open fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): V? =
        throw IllegalStateException("${javaClass.simpleName} creates no binding")

    open fun onBindingCreated(binding: V, savedInstanceState: Bundle?) {}

    open fun onBindingReady(binding: V, savedInstanceState: Bundle?) {}

    open fun onBindBinding(binding: V, savedInstanceState: Bundle?) {}

    open fun onBind(binding: V, savedInstanceState: Bundle?) {}

    open fun onBindView(binding: V, savedInstanceState: Bundle?) {}

    open fun bindViews(binding: V, savedInstanceState: Bundle?) {}

    open fun setupViews(binding: V, savedInstanceState: Bundle?) {}

    open fun setupToolbar(binding: V, savedInstanceState: Bundle?) {}

    open fun onViewCreated(binding: V, savedInstanceState: Bundle?) {}

    open fun onViewBound(binding: V, savedInstanceState: Bundle?) {}

    /**
     * Called from onDestroyView while the binding is still set.
     */
    open fun onDestroyBinding(binding: V) {}

    /**
     * Builds the screen's component and sets the presenter; called from injectDependencies.
     */
    open fun inject() {}

    /**
     * AppFragment's injection hook (onCreate, before super.onCreate): the presenter is set before
     * onStart uses it.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        inject()
    }

    /**
     * The system bar colours and the views that take the insets; called once the view exists, with
     * a controller that undoes this screen's colours when it stops. Runs setupSystemUi,
     * configureSystemUi and applyInsets in that order.
     */
    open fun setupSystemUi(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {}

    open fun configureSystemUi(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {}

    open fun applyInsets(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {}

    open fun hasOwnToolbar(): Boolean = false

    open fun hasToolbar(): Boolean = false

    /**
     * The name four screens (the operating-mode choosers, the primary energy factors, burner
     * diagnostic and charging station screens) override for hasToolbar.
     */
    open fun showsToolbar(): Boolean = hasToolbar()

    open fun showsBackButton(): Boolean = false

    /**
     * Whether the toolbar scrolls away with the content; screens that want it say true. Nothing in
     * this tree reads it yet.
     */
    open val isScrollToolbarOnScroll: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, null, container, savedInstanceState) ?: return null
        currentBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val created = currentBinding ?: return
        onBindingCreated(created, savedInstanceState)
        onBindingReady(created, savedInstanceState)
        onBindBinding(created, savedInstanceState)
        onBind(created, savedInstanceState)
        onBindView(created, savedInstanceState)
        bindViews(created, savedInstanceState)
        setupViews(created, savedInstanceState)
        setupToolbar(created, savedInstanceState)
        onViewCreated(created, savedInstanceState)
        onViewBound(created, savedInstanceState)
        val container = activity as? SystemUiContainer ?: return
        val controller = container.systemUiController() ?: return
        val fragmentController = FragmentSystemUiController(controller, viewLifecycleOwner)
        val insetsController = FragmentInsetsController(container, viewLifecycleOwner)
        setupSystemUi(fragmentController, insetsController)
        configureSystemUi(fragmentController, insetsController)
        applyInsets(fragmentController, insetsController)
    }

    override fun onDestroyView() {
        currentBinding?.let { onDestroyBinding(it) }
        currentBinding = null
        super.onDestroyView()
    }
}

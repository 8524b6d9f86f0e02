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
 * onBindingCreated, onBindingReady, onViewBound.
 */
abstract class BaseFragment2<P : Any, V : ViewBinding> : BaseFragment() {

    lateinit var presenter: P

    var binding: V? = null
        private set

    fun requireBinding(): V = binding ?: throw IllegalStateException("Binding is only available between onCreateView and onDestroyView")

    fun binding(): V = requireBinding()

    /**
     * Called from onCreateView; by default asks inflateBinding.
     */
    open fun createBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): V =
        inflateBinding(inflater, parent, container, savedInstanceState)

    open fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): V =
        throw IllegalStateException("${javaClass.simpleName} creates no binding")

    open fun onBindingCreated(binding: V, savedInstanceState: Bundle?) {}

    open fun onBindingReady(binding: V, savedInstanceState: Bundle?) {}

    open fun onViewBound(binding: V, savedInstanceState: Bundle?) {}

    /**
     * Called from onDestroyView while the binding is still set.
     */
    open fun onDestroyBinding(binding: V) {}

    open fun inject() {}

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

    open fun showsBackButton(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, null, container, savedInstanceState)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val created = requireBinding()
        onBindingCreated(created, savedInstanceState)
        onBindingReady(created, savedInstanceState)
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
        binding?.let { onDestroyBinding(it) }
        binding = null
        super.onDestroyView()
    }
}

package unnamed

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment with a presenter and a view binding. The subclass builds the presenter in
 * injectDependencies (run from onCreate) and sets the binding in onCreateView. The presenter is
 * shown once the view exists, and started and stopped with the fragment.
 */
abstract class BindingDialogFragment<P : Any, B : ViewBinding> : DialogFragment() {

    lateinit var presenter: P

    lateinit var binding: B

    protected open fun injectDependencies() {
    }

    /**
     * Keeps the binding the subclass inflated in onCreateView and gives its root as the view.
     */
    fun rootOf(binding: B): android.view.View {
        this.binding = binding
        return binding.root
    }

    /**
     * Runs the block on the binding; does nothing before rootOf has set it.
     */
    fun withViewBinding(block: B.() -> Unit) {
        if (::binding.isInitialized) binding.block()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (presenter as? PresenterView4)?.setVisible(true)
    }

    override fun onStart() {
        super.onStart()
        (presenter as? PresenterView4)?.onStart()
    }

    override fun onStop() {
        (presenter as? PresenterView4)?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        (presenter as? PresenterView4)?.onDestroy()
        super.onDestroy()
    }
}

package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import java.io.Serializable

/**
 * A dialog fragment whose views come from a view binding the subclass sets in onCreateView.
 * Results go back to the opener as fragment results under the dialog's tag (the request key),
 * stored as "<class simple name>_Result".
 */
abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment() {
    private var currentBinding: B? = null

    var binding: B
        get() = currentBinding ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
        set(value) {
            currentBinding = value
        }

    /**
     * Keeps the binding for the dialog's views and returns its root, for onCreateView.
     */
    fun attachBinding(binding: B): View {
        this.binding = binding
        return binding.root
    }

    /**
     * Runs the block on the binding; does nothing before attachBinding has set it.
     */
    fun withViewBinding(block: B.() -> Unit) {
        currentBinding?.block()
    }

    open fun injectDependencies() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    fun getOrCreateArguments(): Bundle {
        val current = arguments
        if (current != null) {
            return current
        }
        val created = Bundle()
        arguments = created
        return created
    }

    fun requireArgs(): Bundle = requireArguments()

    /**
     * Sends the result without closing the dialog.
     */
    fun setResult(result: Serializable) {
        val requestKey = requireNotNull(tag)
        setFragmentResult(requestKey, bundleOf(javaClass.simpleName + "_Result" to result))
    }

    /**
     * Closes the dialog first, then sends the result.
     */
    fun dismissWithResult(result: Serializable) {
        dismiss()
        setResult(result)
    }

    override fun onDestroyView() {
        currentBinding = null
        super.onDestroyView()
    }
}

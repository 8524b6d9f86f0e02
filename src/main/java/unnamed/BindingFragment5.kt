package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A [BaseBottomSheetFragment2] implementation for fragments using [ViewBinding].
 *
 */
abstract class BindingFragment5<B: ViewBinding>: BaseBottomSheetFragment2() {
    /**
     * The binding is stored in an AutoClearedValue tied to this fragment.
     */
    private val bindingDelegate = AutoClearedValue<B>(this)

    /**
     * Returns the binding for this [BindingFragment5].
     */
    var binding: B by bindingDelegate
        private set

    /**
     * Stores [binding] and returns its root view.
     */
    fun bindRoot(
        binding: B,
    ): View {
        // The setter is private, so this is the only way subclasses set binding.
        this.binding = binding
        return binding.root
    }
}

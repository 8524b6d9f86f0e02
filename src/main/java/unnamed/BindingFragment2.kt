package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BindingFragment2<P : PresenterView4, B : ViewBinding> :
    PresenterFragment<P>() {
    /**
     * The setter is private, so attachBinding is the only way to assign it.
     */
    var binding: B by AutoClearedValue(this)
        private set

    /**
     * The binding while the view exists; throws outside the view's life.
     */
    fun requireBinding(): B = binding

    // Stores the binding and returns its root view.
    fun attachBinding(binding: B): View =
        binding.let {
            this.binding = it
            it.root
        }
}

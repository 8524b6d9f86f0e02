package unnamed

import androidx.viewbinding.ViewBinding

internal abstract class BindingFragment<B : ViewBinding> : BaseFragment() {
    /**
     * Stored through AutoClearedValue, which receives this fragment as its owner.
     */
    var binding: B by AutoClearedValue(this)
}

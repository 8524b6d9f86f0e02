/*
 * Presenter fragment that keeps a view binding and clears it when its view is destroyed.
 */
package unnamed

abstract class BindingFragment3<P : PresenterView4, B : FragmentViewBinding?> : PresenterFragment<P>() {
    @JvmField
    var binding: B? = null

    final override fun onDestroyView() {
        // Cleared before the superclass call.
        binding = null
        super.onDestroyView()
    }
}

/*
 * Base bottom sheet fragment that forwards its lifecycle to a presenter (start, stop, view
 * destruction, state saving and first-show visibility) and registers the presenter for back
 * presses in onCreate.
 */
package unnamed

import android.os.Bundle
import android.view.View

abstract class PresenterFragment<P : PresenterView4> : BaseBottomSheetFragment2() {

    companion object {
        private const val BUNDLE_SAVED_STATE = "SAVED_STATE"
    }

    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit getPresenter
     * function.
     */
    @get:JvmName("presenterValue")
    lateinit var presenter: P

    /**
     * Registers the presenter for back presses when it handles them (an UpdateCallback); the
     * presenter is read in onCreate, after injectDependencies has set it.
     */
    val presenterProvider = BackPressHandler2(
        { this.getPresenter() as? UpdateCallback },
        { this.requireActivity().onBackPressedDispatcher }
    )

    fun getPresenter(): P = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenterProvider.register(this)
    }

    override fun onDestroyView() {
        getPresenter().onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getPresenter().saveState()?.let { outState.putParcelable(BUNDLE_SAVED_STATE, it) }
    }

    override fun onStart() {
        super.onStart()
        getPresenter().onStart()
    }

    /**
     * Being final, this keeps subclasses from skipping the presenter's onStop.
     */
    final override fun onStop() {
        getPresenter().onStop()
        super.onStop()
    }

    /**
     * setVisible gets true only on first creation; after recreation, when a bundle is present, it
     * gets false.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isVisited = savedInstanceState != null
        getPresenter().setVisible(!isVisited)
    }
}

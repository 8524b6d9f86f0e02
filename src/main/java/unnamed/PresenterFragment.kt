package unnamed

import android.os.Bundle
import android.view.View

abstract class PresenterFragment<P : PresenterView> : BaseBottomSheetFragment(), HasComponent {

    companion object {
        private const val BUNDLE_SAVED_STATE = "SAVED_STATE"
    }

    /**
     * Must be assigned before any lifecycle callback below runs, since each reads it through
     * getPresenter().
     */
    lateinit var presenter: BasePresenter

    val presenterProvider = BackPressPresenterProvider(
        { this.getPresenter() },
        { this.getComponent() }
    )

    fun getComponent(): BasePresenterComponent =
        (requireActivity() as BasePresenterActivity).component

    @Suppress("UNCHECKED_CAST")
    fun getPresenter(): P = presenter as P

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
        // The bundle entry is written only when the presenter returns non-null state.
        getPresenter().saveState()?.let { outState.putParcelable(BUNDLE_SAVED_STATE, it) }
    }

    override fun onStart() {
        super.onStart()
        getPresenter().onStart()
    }

    /**
     * Final so subclasses cannot skip stopping the presenter. The presenter stops before the
     * fragment does.
     */
    final override fun onStop() {
        getPresenter().onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setVisible(true) only on first creation; after a restore it gets false.
        val isVisited = savedInstanceState != null
        getPresenter().setVisible(!isVisited)
    }
}

package unnamed

import androidx.fragment.app.Fragment

/**
 * Keeps whether the presenter of a fragment is attached. Attaching twice, or detaching a presenter
 * that is not attached, changes nothing.
 */
class PresenterDelegate(private val fragment: Fragment) {
    var isAttached: Boolean = false
        private set

    fun attachPresenter() {
        if (!isAttached) {
            LOG.verbose("attachPresenter(%s)", fragment)
            isAttached = true
        }
    }

    fun detachPresenter() {
        if (isAttached) {
            LOG.verbose("detachPresenter(%s)", fragment)
            isAttached = false
        }
    }

    companion object {
        private val LOG = TaggedLogger(PresenterDelegate::class.java)
    }
}

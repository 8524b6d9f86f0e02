package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * A presenter whose [view] shows the screen's loading: DispatchFunction8 kind 9 starts it,
 * ActionConsumer kind 19 ends it after an error. No caller in this tree builds either kind; the
 * rest of its work is not in this tree.
 */
class LoadingScreenPresenter(@JvmField val view: MvpView)

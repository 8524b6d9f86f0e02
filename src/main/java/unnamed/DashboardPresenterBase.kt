package unnamed

import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter

/**
 * A dashboard screen presenter as the presenter adapters see it (PresenterConsumer2 kind 4,
 * ConsumerFunctionAdapter kind 5): an AbstractScreenPresenter whose disposeOnStop the adapters
 * hand subscriptions to, so they are disposed when the screen stops.
 */
abstract class DashboardPresenterBase(view: MvpView) : AbstractScreenPresenter<MvpView>(view)

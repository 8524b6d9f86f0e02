/*
 * Shows the details of a generic smart-note push. Dependency injection creates the presenter with
 * the app's navigation manager, and binding fills the screen from the push content, adds an alert
 * icon and adds an action that hands the content's device id to the presenter.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent
import dagger.internal.Preconditions

class SmartNoteDetailsFragment : BaseSmartNoteDetailsFragment<BatteryLevelLowPresenter>(), MvpView {

    val shouldRetain = true
    override fun isSelectable() = shouldRetain

    /**
     * Resolved on first access in bindContent and kept for later reads, including the read made by
     * the action's callback.
     */
    val pushContent: Lazy<SmartNoteGenericPushContent> =
            lazy(ZeroArgDispatcher(this, 2) as () -> SmartNoteGenericPushContent)

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent: AppComponent = getAppComponent()
        val navigationManager: NavigationManager = appComponent.getNavigationManager()
        Preconditions.checkNotNullFromComponent(navigationManager)
        presenter = BatteryLevelLowPresenter(navigationManager, this)
    }

    override fun bindContent(binding: SmartNoteBinding) {
        showMessage(pushContent.value.title)
        showTitle(pushContent.value.description)
        showIcon(R.drawable.ic_notifications_alert)
        showActionMessage(getString(R.string.common_see_more_details), true, { presenter.showMessage(pushContent.value.deviceId) })
        setListAdapter(this)
    }
}

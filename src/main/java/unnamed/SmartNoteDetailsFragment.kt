package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent
import dagger.internal.Preconditions

class SmartNoteDetailsFragment : BaseBottomSheetFragment<SmartNoteView>() {

    val shouldRetain = true
    /**
     * Always true, because shouldRetain is a constant val.
     */
    override fun isSelectable() = shouldRetain

    /**
     * Resolved on first access, which happens in bindContent, so the content is only read once the
     * view binds.
     */
    val pushContent: Lazy<SmartNoteGenericPushContent> =
            lazy(ContentProviderLambda(this, 2) as () -> SmartNoteGenericPushContent)

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateScreen(bundle: Bundle?) {
        super.onCreateScreen(bundle)
        val appComponent: AppComponent = getAppComponent()
        // The initializer runs before the navigation manager is fetched and checked.
        getAppComponent().getInitializer().initialize()
        val navigationManager: NavigationManager = appComponent.getNavigationManager()
        Preconditions.checkNotNullFromComponent(navigationManager)
        presenter = BatteryLevelLowPresenter(navigationManager, this)
    }

    override fun bindContent(binding: SmartNoteBinding) {
        showMessage(pushContent.value.message)
        showTitle(pushContent.value.title)
        showIcon(R.drawable.ic_notifications_alert)
        showActionMessage(getString(R.string.common_see_more_details), true, SmartNoteActionLambda(this, 0))
        setListAdapter(this)
    }
}

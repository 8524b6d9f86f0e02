package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

/**
 * Details of the "sensor restart necessary" smart note. The note's push content travels in the
 * "arg_smart_note_content" argument (NavigationManager.openSensorRestartSmartNote).
 */
class SensorRestartSmartNoteFragment : BaseSmartNoteDetailsFragment<SensorRestartPresenter>(), MvpView {

    /**
     * Read on first access, in bindContent; a missing argument fails there.
     */
    val smartNoteContent: SmartNoteGenericPushContent by lazy {
        requireNotNull(getOrCreateArguments().getParcelable<SmartNoteGenericPushContent>("arg_smart_note_content"))
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val navigationManager = appComponent.getNavigationManager()
        Preconditions5.checkNotNull(navigationManager)
        presenter = SensorRestartPresenter(navigationManager, this)
    }

    override fun bindContent(binding: SmartNoteBinding) {
        showMessage(smartNoteContent.title)
        setCategory(null)
        showIcon(R.drawable.ic_notifications_alert)
        showTitle(smartNoteContent.description)
    }
}

package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData

class PeaceOfMindFragment2 : BaseBottomSheetFragment<DialogListener>(), Tracked {

    override fun isSelectable(): Boolean = true

    /**
     * Lazy, so the argument is read on first use and then shared by injection and binding. The
     * cast throws if the argument is missing or of another type.
     */
    private val peaceOfMindDataLazy = lazy { getArgument(PEACE_OF_MIND_DATA) as PeaceOfMindData }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // The presenter is only assigned here. The click listeners below call it through ?. so
        // they do nothing while it is null.
        presenter = DaggerPeaceOfMindFragmentComponent
            .builder()
            .appComponent(getAppComponent())
            .demoComponent(getAppComponent().l().i())
            .fragment(this)
            .data(peaceOfMindDataLazy.value)
            .build().presenter
    }

    override fun bindContent(controls: SmartNoteBinding) {
        val peaceOfMindData = peaceOfMindDataLazy.value
        showMessage(message = peaceOfMindData.title)
        showTitle(title = peaceOfMindData.longDescription)
        showIcon(iconRes = R.drawable.ic_notifications_info)
        showActionMessage(message = getString(R.string.pom_i_have_no_service_partner),
            showAppStyle = true,
            actionListener = { presenter?.cancel() })

        showText(message = getString(R.string.pom_select_service_partner),
            withHighlight = true,
            listener = { presenter?.applyHeatingService() })

        setListAdapter(this)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}

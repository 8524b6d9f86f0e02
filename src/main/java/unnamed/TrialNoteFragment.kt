package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams
import dagger.internal.DoubleCheck

class TrialNoteFragment : BaseSmartNoteDetailsFragment<ScreenListener>(), TrialNoteView {

    /**
     * Missing arguments fall back to an empty Bundle rather than failing.
     */
    private val params by lazy { VicarePlusTrialNoteParams(arguments ?: Bundle()) }
    /**
     * Always true, so the note is always selectable.
     */
    private val dismissible = true

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        val component = requireAppComponent()
        val scope = FragmentScope.of(this)
        val presenterProvider = ComponentProvider7(component, 22)
        presenter = DoubleCheck.provider(ScopedFactory(scope, presenterProvider, 4)).get()
    }

    override fun isSelectable(): Boolean = dismissible

    override fun bindContent(binding: SmartNoteBinding) {

        showIcon(R.drawable.ic_vicare_plus_trial_notification)
        showMessage(htmlToSpanned(params.title))
        showTitle(params.message)

        setListAdapter(this)

        // The action label fills the format string with the common "discover" text.
        showActionMessage(FragmentUtils.getStringSafely(this, R.string.go_to_vicare_plus_brand_any, getString(R.string.common_discover)), true, DispatchingThunk(this, 11))
    }


    companion object {
        const val FLAGS = 0
    }
}

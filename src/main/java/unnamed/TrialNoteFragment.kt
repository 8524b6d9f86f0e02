/*
 * Shows a trial note built from the serialized params argument: it binds an icon, the two texts
 * and an action button. The action goes to a TrialNotePresenter, which is created during
 * dependency injection with the app's navigation manager.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams

class TrialNoteFragment : BaseSmartNoteDetailsFragment<ScreenListener>(), TrialNoteView {

    /**
     * Read on first use from the "arg_type" argument (NavigationManager.showVicarePlusTrialNote);
     * the cast fails when it is missing.
     */
    private val params by lazy { requireArguments().getSerializable("arg_type") as VicarePlusTrialNoteParams }
    /**
     * Constant, so isSelectable always returns true.
     */
    private val dismissible = true

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        val navigationManager = appComponent.getNavigationManager()
        Preconditions5.checkNotNull(navigationManager)
        presenter = TrialNotePresenter(this, navigationManager)
    }

    override fun isSelectable(): Boolean = dismissible

    override fun bindContent(binding: SmartNoteBinding) {

        showIcon(R.drawable.ic_vicare_plus_trial_notification)
        // The HTML-parsed title goes into the message slot, and the plain message fills the title
        // slot.
        showMessage(CommonUtils3.parseHtml(params.title))
        showTitle(params.message)

        setListAdapter(this)

        // The label formats go_to_vicare_plus_brand_any with the common_discover string; tapping
        // calls presenter.onRefresh().
        showActionMessage(FragmentUtils.getStringSafely(this, R.string.go_to_vicare_plus_brand_any, getString(R.string.common_discover)), true) { presenter.onRefresh() }
    }


    companion object {
        const val FLAGS = 0
    }
}

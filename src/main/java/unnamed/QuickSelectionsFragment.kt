package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import com.zenbetor.vicare.screen.dashboard.shortcut.bottomsheet.ShortcutBottomSheetPresenter
import com.zenbetor.vicare.R

/**
 * Quick selections screen.
 */
class QuickSelectionsFragment : ListBottomSheetFragment<ShortcutBottomSheetItem>() {


    override fun createAdapter(): ListAdapter<ShortcutBottomSheetItem, out ListAdapter2<ShortcutBottomSheetItem>> = QuickSelectionsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.dashboard_quick_selections))
        // The description is shown as the initial result, with null in the first position.
        showResult(null, getString(R.string.dashboard_quick_selections_description))
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // The presenter is created after super.injectDependencies, as PresenterFactory's default
        // kind builds it: this sheet as the view, the app's shortcut manager, the shortcut labels.
        presenter = ShortcutBottomSheetPresenter(this, component.networkModel, ShortcutPopupFactory(requireContext()))
    }

}

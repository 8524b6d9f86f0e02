package unnamed

import android.os.Bundle
import android.view.View
import com.zenbetor.vicare.R

/**
 * Quick selections screen.
 */
class QuickSelectionsFragment : BaseListFragment<QuickSelectionsView>() {


    override fun createAdapter(): androidx.recyclerview.widget.ListAdapter = QuickSelectionsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.dashboard_quick_selections))
        // The description is shown as the initial result, with null in the first position.
        showResult(null, getString(R.string.dashboard_quick_selections_description))
    }

    override fun onCreateScreen(bundle: Bundle?) {
        super.onCreateScreen(bundle)
        val component = getAppComponent()
        val module = FragmentModule.of(this)
        val componentGetter = ComponentGetter(component, 17)
        val componentLookup = ComponentLookup(component, 18)
        val wrapper = ProviderWrapper(componentLookup, 5)
        // The presenter is created after super.onCreateScreen. A factory result that is not a
        // ListPresenter fails the cast immediately.
        presenter = Providers.cached(PresenterFactory(module, componentGetter, wrapper, 3)).get() as ListPresenter
    }

}

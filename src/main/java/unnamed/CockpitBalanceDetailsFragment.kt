/*
 * Shows a screen that lists cockpit balance details and sets its toolbar title. injectDependencies
 * builds the presenter from the app component's cockpit balance repository and from a type chosen
 * by the fragment's "type" argument. createBinding inflates the layout and checks that the app
 * bar, list and toolbar exist. onBindingCreated attaches a GroupieAdapter to the list. setTitle
 * and setItems write into the binding, so they depend on it having been created first.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.cockpit.thermal.details.CockpitBalanceDetailsScreen
import com.xwray.groupie.GroupieAdapter
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class CockpitBalanceDetailsFragment : BindingFragment<FragmentCockpitBalanceDetailsBinding>(), CockpitBalanceDetailsView {

    override fun isSelectable() = true
    /**
     * Held through AutoClearedValue bound to this fragment and assigned only in onBindingCreated,
     * so it must not be read before the binding exists.
     */
    private var adapter: GroupieAdapter by AutoClearedValue(this)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent()
        val repository = appComponent().repositories().cockpitBalance()
        // The stored int is used as an index into the Type entries, so 0 selects the first entry;
        // a value outside the entries' range throws IndexOutOfBoundsException.
        val type = CockpitBalanceDetailsScreen.Type.entries[requireArgs().getInt("type")]
        val module = CockpitBalanceDetailsModule()
        val repositoryProvider = RepositoryProvider(repository, 1)
        val translationProvider = TranslationProvider(component, 3)
        // Wraps this fragment as a provider, so the use case and the mapper both receive this
        // fragment as their view.
        val viewProvider = InstanceFactory.create(this)
        val resourcesProvider = ResourcesProvider(component, 3)
        val schedulersProvider = SchedulersProvider(component, 0)
        val useCaseProvider = UseCaseProvider(
            repositoryProvider,
            translationProvider,
            viewProvider,
            resourcesProvider,
            schedulersProvider,
            1
        )
        val mapperProvider = BalanceItemsMapperProvider(
            repositoryProvider,
            translationProvider,
            viewProvider,
            resourcesProvider,
            schedulersProvider
        )
        val typeProvider = InstanceFactory.create(type)
        // DoubleCheck memoizes its provider, but get() is called at once and only here, so it only
        // yields the single presenter stored for this fragment.
        presenter = DoubleCheck.provider(
            CockpitBalanceDetailsPresenterProvider(module, useCaseProvider, mapperProvider, typeProvider)
        ).get() as CockpitBalanceDetailsPresenter
    }

    override fun setTitle(title: String) {
        requireBinding().toolbar.title = title
    }

    override fun onBindingCreated(binding: FragmentCockpitBalanceDetailsBinding, savedInstanceState: Bundle?) {
        requireBinding().apply {
            adapter = GroupieAdapter()
            list.adapter = adapter
            Toolbars.setup(toolbar, this@CockpitBalanceDetailsFragment)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCockpitBalanceDetailsBinding? {
        // attachToRoot is false, so the caller attaches the returned root itself.
        val root = inflater.inflate(R.layout.fragment_cockpit_balance_details, group, false)
        // id always names the view currently being looked up, so the error names the first missing
        // one; for example, if appBar exists but list does not, the message uses R.id.list.
        var id = R.id.appBar
        // The app bar is only checked for presence; the binding keeps just the root, the list and
        // the toolbar.
        if (ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout? != null) {
            id = R.id.list
            val list = ViewBindings.findChildViewById(root, R.id.list) as RecyclerView?
            if (list != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return FragmentCockpitBalanceDetailsBinding(root as LinearLayout, list, toolbar)
                }
            }
        }
        Errors.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        // Reached only if Errors.throwNullPointer returns normally.
        return null
    }

    override fun setItems(list: List<AnalysisItem>) {
        // The list is cast to ArrayList, so callers must pass an ArrayList; any other List
        // implementation throws ClassCastException here.
        RecyclerViewActions.post(
            requireBinding().list,
            DeferredCall(1, this@CockpitBalanceDetailsFragment, list as ArrayList<AnalysisItem>)
        )
    }

    companion object
}

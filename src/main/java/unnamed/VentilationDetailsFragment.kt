/*
 * Shows ventilation details on a tabbed screen whose pages sit in a pager, and implements the view
 * interface a presenter drives. Injection builds a Dagger component from the app component, the
 * current session, this fragment and the screen parameters. Tab taps go to the presenter. The
 * presenter in turn sets the title, tab visibility, help button visibility and which page is
 * shown.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetor.vicare.screen.details.ventilation.VentilationDetailsScreen
import com.zenbetor.vicare.screen.legend.LegendFragment

class VentilationDetailsFragment : BindingFragment<FragmentDetailsVentilationBinding>(), VentilationDetailsView {

    override val showsBackButton = true

    /**
     * Read through the argument delegate. Both injection and the pager adapter need these
     * parameters.
     */
    private val params by argument<VentilationDetailsScreen.Params>()

    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): FragmentDetailsVentilationBinding {
        return FragmentDetailsVentilationBinding.inflate(inflater, container, false)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        DaggerVentilationDetailsComponent
            .builder()
            .appComponent(appComponent)
            .installationGateway(currentSessionContext)
            .view(this)
            .params(params)
            .build()
            .inject(this)
    }

    override fun onBindView(binding: FragmentDetailsVentilationBinding, savedInstanceState: Bundle?) {
        with(this.binding) {
            toolbar.bindNavigationClick(this@VentilationDetailsFragment)
            helpButton.onClick { showLegend() }
            contentSelectionTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab or position is ignored. Only the position is passed on, and the
                    // presenter decides what to show.
                    tab?.position?.let {
                        presenter?.onTabSelected(it)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) { /* NO OP */ }
                override fun onTabReselected(tab: TabLayout.Tab?) { /* NO OP */ }
            })
            with(navigationPager) {
                // Swiping is off, so the page changes only through setInformationSelected.
                isUserInputEnabled = false
                adapter = VentilationTabAdapter(this@VentilationDetailsFragment, params.supportsInformationTab)
            }

            // The empty callback leaves the tab labels unset. With autoRefresh false, the tabs are
            // not rebuilt when the adapter's data changes.
            TabLayoutMediator(contentSelectionTabLayout, navigationPager, false) { tab, position ->

            }.attach()
        }

        setupSharedElementTransition()
    }

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun setLoadingVisible(loading: Boolean) {
        // The help button is shown only while loading is true.
        binding.helpButton.isVisible = loading
    }

    private fun showLegend() {
        attachLegendFragment(LegendFragment.Configuration.forVentilationDetailsScreen())
    }

    override fun attachLegendFragment(configuration: LegendFragment.Configuration) {
        attachChildFragmentIfAbsent(LEGEND_FRAGMENT_TAG) {
            LegendFragment.newInstance(configuration)
        }
    }

    override fun setTabsVisible(visible: Boolean) {
        binding.contentSelectionTabLayout.isVisible = visible
    }

    override fun setInformationSelected(selected: Boolean) {
        // The page index is the Tab enum ordinal, so the enum order must match the adapter's page
        // order.
        val tab = if (selected) VentilationDetailsScreen.Tab.Information else VentilationDetailsScreen.Tab.Control
        binding.navigationPager.currentItem = tab.ordinal
    }

    companion object {
        private const val LEGEND_FRAGMENT_TAG = "legend_bottom_sheet"
    }
}

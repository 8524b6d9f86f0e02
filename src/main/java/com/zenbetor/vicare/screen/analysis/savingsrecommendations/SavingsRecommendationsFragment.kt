/*
 * Shows savings recommendations in a RecyclerView fed by a Groupie adapter, with four filter tags
 * above the list. injectDependencies assembles the presenter from app-component and
 * installation-gateway providers. Filter taps go straight to the presenter. The overridden view
 * methods set which tag is checked, which tags are visible, whether the filter row is shown, and
 * which groups the list holds. ItemSpacingDecoration spaces each row by the item type stored in
 * the row view's tag.
 */
package com.zenbetor.vicare.screen.analysis.savingsrecommendations

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsScreen.SelectedFilter
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.items.RecommendationItemType
import com.zenbetor.vicare.view.ComponentFilterTag
import com.zenbetor.vicare.view.HtmlTextView
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import unnamed.BaseFragment2
import unnamed.ComponentDependencyProvider
import unnamed.ComponentResourceProvider
import unnamed.ComponentServiceProvider
import unnamed.ComponentSourceProvider
import unnamed.CompositeProvider
import unnamed.ErrorReporter
import unnamed.GatewayDependencyProvider
import unnamed.GatewayServiceProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.RecommendationsPresenterProvider
import unnamed.SavingsRecommendationsBinding
import unnamed.SavingsRecommendationsView
import unnamed.ScopedProvider
import unnamed.SystemServiceFactory as SourceWrappingProvider
import unnamed.bindNavigationClick
import unnamed.viewLifecycleLazy
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SavingsRecommendationsFragment :
    BaseFragment2<SavingsRecommendationsPresenter, SavingsRecommendationsBinding>(),
    SavingsRecommendationsView {

    override fun hasToolbar(): Boolean = true

    /**
     * Created with GroupieAdapter's no-argument constructor through viewLifecycleLazy; bindViews
     * attaches it to the list and showRecommendations feeds it, so both work on the same adapter.
     */
    private val adapter by viewLifecycleLazy(::GroupieAdapter)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent = getAppComponent()
        // Every provider below is built from either appComponent or this installation-level
        // gateway component.
        val gatewayProvider = getAppComponent().sessionGatewayLifecycle.requireInstallationComponent()

        val fragmentInstance = InstanceFactory.create(this)
        val dependencyProvider = ComponentDependencyProvider(appComponent, 0)
        val gatewayDependencyProvider = GatewayDependencyProvider(gatewayProvider, 7)
        val serviceProvider = ComponentDependencyProvider(appComponent, 2)
        val gatewayServiceProvider = GatewayServiceProvider(gatewayProvider, 5)
        val resourceProvider = ComponentResourceProvider(appComponent, 13)
        val sourceProvider = ComponentSourceProvider(appComponent, 16)
        // sourceProvider is used only through this wrapper, and the wrapper then becomes one input
        // of the composite provider.
        val wrappedSourceProvider = SourceWrappingProvider(sourceProvider, 4)
        // The composite combines five providers. dependencyProvider is passed both into this
        // composite and directly to the presenter provider.
        val compositeProvider = CompositeProvider(
            serviceProvider,
            gatewayServiceProvider,
            resourceProvider,
            dependencyProvider,
            wrappedSourceProvider,
            3,
        )
        // As with the other fragments, the DoubleCheck wrapper is used for a single get(), so each
        // injectDependencies call creates a fresh presenter.
        presenter = DoubleCheck.provider(
            RecommendationsPresenterProvider(
                fragmentInstance,
                dependencyProvider,
                gatewayDependencyProvider,
                compositeProvider,
                4,
            ),
        ).get() as SavingsRecommendationsPresenter
    }

    override fun bindViews(binding: SavingsRecommendationsBinding, savedInstanceState: Bundle?) {
        binding.run {
            toolbar.bindNavigationClick(this@SavingsRecommendationsFragment)

            // The shared decoration instance is added to whatever RecyclerView this binding holds,
            // so a recreated view gets it again on the next bindViews.
            savingsRecommendations.run {
                adapter = this@SavingsRecommendationsFragment.adapter
                addItemDecoration(ItemSpacingDecoration.instance)
            }

            // Each tag tap only informs the presenter; checked states change only when
            // setSelectedFilter is called.
            allFilter.setOnClickListener { presenter.applyAllFilter() }

            dhwFilter.setOnClickListener { presenter.applyDhwFilter() }

            heatingFilter.setOnClickListener { presenter.applyHeatingFilter() }

            automationFilter.setOnClickListener { presenter.applyAutomationFilter() }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): SavingsRecommendationsBinding? {
        val root = inflater.inflate(R.layout.fragment_savings_recommendations, parent, false)
        // Tracks which required child view was not found
        var missingId = R.id.allFilter
        // Ten views are looked up in order, and missingId always names the one currently being
        // searched. appBar, headerImage, textDescription and textTitle are only checked for
        // presence. The remaining six views, plus the root cast to LinearLayout, go into the
        // binding.
        val allFilter = ViewBindings.findChildViewById<ComponentFilterTag>(root, R.id.allFilter)
        if (allFilter != null) {
            missingId = R.id.appBar
            if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
                missingId = R.id.automationFilter
                val automationFilter = ViewBindings.findChildViewById<ComponentFilterTag>(root, R.id.automationFilter)
                if (automationFilter != null) {
                    missingId = R.id.dhwFilter
                    val dhwFilter = ViewBindings.findChildViewById<ComponentFilterTag>(root, R.id.dhwFilter)
                    if (dhwFilter != null) {
                        missingId = R.id.filterLayout
                        val filterLayout = ViewBindings.findChildViewById<HorizontalScrollView>(root, R.id.filterLayout)
                        if (filterLayout != null) {
                            missingId = R.id.headerImage
                            if (ViewBindings.findChildViewById<ImageView>(root, R.id.headerImage) != null) {
                                missingId = R.id.heatingFilter
                                val heatingFilter =
                                    ViewBindings.findChildViewById<ComponentFilterTag>(root, R.id.heatingFilter)
                                if (heatingFilter != null) {
                                    missingId = R.id.savingsRecommendations
                                    val savingsRecommendations =
                                        ViewBindings.findChildViewById<RecyclerView>(root, R.id.savingsRecommendations)
                                    if (savingsRecommendations != null) {
                                        missingId = R.id.textDescription
                                        if (ViewBindings.findChildViewById<HtmlTextView>(root, R.id.textDescription) != null) {
                                            missingId = R.id.textTitle
                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.textTitle) != null) {
                                                missingId = R.id.toolbar
                                                val toolbar =
                                                    ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                                                if (toolbar != null) {
                                                    return SavingsRecommendationsBinding(
                                                        root as LinearLayout,
                                                        allFilter,
                                                        automationFilter,
                                                        dhwFilter,
                                                        filterLayout,
                                                        heatingFilter,
                                                        savingsRecommendations,
                                                        toolbar,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails: the resource name of the missing ID is reported and null
        // is returned instead of a binding.
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun setSelectedFilter(filter: SelectedFilter) {
        // For each of the four values compared here, exactly one tag ends up checked; for example,
        // Heating checks heatingFilter and unchecks All, Dhw and Automation.
        binding.run {
            allFilter.setChecked(filter == SelectedFilter.All)
            dhwFilter.setChecked(filter == SelectedFilter.Dhw)
            heatingFilter.setChecked(filter == SelectedFilter.Heating)
            automationFilter.setChecked(filter == SelectedFilter.Automation)
        }
    }

    override fun showRecommendationDetails(dhwTitle: String?, heatingTitle: String?, automationTitle: String?) {
        // The filter row and the All tag are always made visible. Each category tag is shown only
        // when its title is non-null. With dhwTitle set and heatingTitle null, dhwFilter shows
        // that title while heatingFilter is GONE with an empty title.
        binding.run {
            filterLayout.visibility = View.VISIBLE
            allFilter.visibility = View.VISIBLE
            dhwFilter.visibility = if (dhwTitle != null) View.VISIBLE else View.GONE
            dhwFilter.setFilterTitle(dhwTitle.orEmpty())
            heatingFilter.visibility = if (heatingTitle != null) View.VISIBLE else View.GONE
            heatingFilter.setFilterTitle(heatingTitle.orEmpty())
            automationFilter.visibility = if (automationTitle == null) View.GONE else View.VISIBLE
            automationFilter.setFilterTitle(automationTitle.orEmpty())
        }
    }

    override fun showEmptyState() {
        // Only the filter row is hidden; the list's current groups are left as they are.
        binding.filterLayout.visibility = View.GONE
    }

    override fun showRecommendations(recommendations: ArrayList<Group>) {
        // Groupie's update diffs the new group list against the current one and replaces the
        // adapter contents with it.
        adapter.update(recommendations)
    }

    companion object : ParcelableArgFragmentFactory(
        1,
        ::SavingsRecommendationsFragment,
    )

    /**
     * The top and bottom offsets come from the row view's tag. A Category row gets margin_3x above
     * and margin below, a Recommendation row gets margin above and nothing below, and an untagged
     * row or one with another tag type gets zero on both sides. So a Category followed by a
     * Recommendation sits two margins apart, while a Recommendation followed by a Category is
     * margin_3x apart.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The safe cast turns any tag that is not a RecommendationItemType into null, which
            // selects the zero-offset branches.
            val type = view.tag as? RecommendationItemType
            outRect.top = when (type) {
                RecommendationItemType.Category -> view.resources.getDimensionPixelSize(R.dimen.margin_3x)
                RecommendationItemType.Recommendation -> view.resources.getDimensionPixelSize(R.dimen.margin)
                null -> 0
            }

            outRect.bottom = when (type) {
                RecommendationItemType.Category -> view.resources.getDimensionPixelSize(R.dimen.margin)
                RecommendationItemType.Recommendation -> 0
                null -> 0
            }
        }

        companion object {
            /**
             * The decoration holds no fields, so this single instance can be added to any list;
             * bindViews reuses it each time.
             */
            val instance = ItemSpacingDecoration()
        }
    }
}

/*
 * Shows a screen for configuring a report's data series: a horizontal list of tags and a list of
 * categories and properties, with save and clear buttons. The presenter is built in
 * injectDependencies from a view state restored from the saved Bundle. The presenter then drives
 * the screen through showTags, showItems, highlightItems and setApplyEnabled. The two adapters are
 * created once in onCreate, attached to their lists in onBindBinding and detached in
 * onUnbindBinding. Row and button callbacks go straight to presenter methods.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.recyclerview.CenteringLinearLayoutManager
import com.xwray.groupie.GroupieAdapter

import unnamed.AutoClearedValue
import unnamed.BaseFragment2
import unnamed.ComponentDependencyProvider
import unnamed.ComponentServiceProvider
import unnamed.DataSeriesConfigurationView
import unnamed.DataSeriesConfigurationPresenterFactory
import unnamed.FragmentAdvancedReportsDataSeriesConfigurationBinding
import unnamed.GatewayDependencyProvider
import unnamed.InstanceFactory
import unnamed.MappedProvider
import unnamed.ReportCategoryListItem as ReportCategoryItem
import unnamed.ReportCategoryViewModel
import unnamed.ReportProperty
import unnamed.ReportPropertyListItem
import unnamed.ReportPropertyViewModel
import unnamed.ReportScreen
import unnamed.ReportTagItem
import unnamed.ReportTagListItem
import unnamed.ScopedProvider
import unnamed.SpacingDecoration
import unnamed.bindNavigationClick
import unnamed.throwIllegalStateWith
import dagger.internal.DoubleCheck

class DataSeriesConfigurationFragment :
    BaseFragment2<ReportScreen, FragmentAdvancedReportsDataSeriesConfigurationBinding>(),
    DataSeriesConfigurationView {
    override val backHandled = true
    /**
     * Both adapters are created in onCreate rather than per view binding, so the same adapter is
     * reattached each time the binding is rebuilt.
     */
    private var tagsAdapter by AutoClearedValue<GroupieAdapter>(this)
    private var setsAdapter by AutoClearedValue<GroupieAdapter>(this)

    /**
     * The presenter receives this fragment as its view along with the view state, so it must exist
     * before any click listener or show call reaches it.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val installationGateway = appComponent.componentHolder().installationGateway()
        // Without saved state, for example on first creation, a fresh default ViewState is used.
        val viewState: DataSeriesConfigurationScreen.ViewState =
            getSavedState(savedInstanceState) ?: DataSeriesConfigurationScreen.ViewState()
        val screenFactory = InstanceFactory.of(this)
        val viewStateFactory = InstanceFactory.of(viewState)
        val componentDependency = ComponentDependencyProvider(component, 6)
        val gatewayDependency = GatewayDependencyProvider(installationGateway, 3)
        val componentService = ComponentServiceProvider(component, 5)
        val mappedService = MappedProvider(componentService, 3)
        // The factory is wrapped and queried once with get(), so exactly one presenter instance is
        // assigned per injection.
        presenter = DoubleCheck.provider(
            DataSeriesConfigurationPresenterFactory(
                screenFactory,
                viewStateFactory,
                componentDependency,
                gatewayDependency,
                mappedService
            )
        ).get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so they already exist when onBindBinding assigns them to the recycler
        // views.
        tagsAdapter = GroupieAdapter()
        setsAdapter = GroupieAdapter()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAdvancedReportsDataSeriesConfigurationBinding.inflate(inflater, container, false)

    override fun onBindBinding(binding: FragmentAdvancedReportsDataSeriesConfigurationBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)

        val tagsRecyclerView = binding.tagPicker.tags
        // The same offset is used as the layout manager's last argument and as the spacing between
        // tag items.
        val margin = tagsRecyclerView.resources.getDimensionPixelOffset(R.dimen.margin)
        tagsRecyclerView.adapter = tagsAdapter
        tagsRecyclerView.layoutManager = CenteringLinearLayoutManager(
            requireContext(), tagsRecyclerView.resources.getDimensionPixelSize(R.dimen.margin_2x),
            0, margin
        )
        tagsRecyclerView.addItemDecoration(SpacingDecoration(margin, 0))

        // The sets list keeps whatever layout manager the binding supplies and only receives an
        // adapter and a divider-sized spacing decoration.
        val setsRecyclerView = binding.setsPicker.sets
        setsRecyclerView.adapter = setsAdapter
        setsRecyclerView.addItemDecoration(SpacingDecoration(setsRecyclerView.resources.getDimensionPixelOffset(R.dimen.divider_height_small), 1))

        val actionButtons = binding.buttons
        actionButtons.buttonPrimary.apply {
            setText(R.string.common_save)
            // Save hands off to presenter.getReportTags and Clear to presenter.showEmptyState;
            // neither changes the lists directly.
            setOnClickListener { presenter.getReportTags() }
        }
        actionButtons.buttonSecondary.apply {
            setText(R.string.common_clear)
            setOnClickListener { presenter.showEmptyState() }
        }
    }

    /**
     * The adapters are cleared through this.binding rather than the parameter, so the recycler
     * views stop referencing the adapters that outlive the view.
     */
    override fun onUnbindBinding(binding: FragmentAdvancedReportsDataSeriesConfigurationBinding) {
        with(this.binding) {
            tagPicker.tags.adapter = null
            setsPicker.sets.adapter = null
        }
    }

    /**
     * Indexes are positions in the tags adapter. A tag item reads its selection through
     * presenter::hasReportTag only when bound, so changed rows must be rebound to show a new
     * selection.
     */
    override fun highlightItems(indexes: List<Int>) {
        indexes.forEach {
            tagsAdapter.notifyItemChanged(it)
        }
    }

    override fun showTags(items: ArrayList<ReportTagItem>, visible: Boolean) {
        // update replaces the whole tag list; each row gets the presenter's check and add
        // callbacks for selection.
        tagsAdapter.update(items.map {
            ReportTagListItem(it, presenter::hasReportTag, presenter::addReportTag)
        })
        // Visibility is set after the update, so a hidden list still holds the latest tags.
        binding.tagPicker.tags.isVisible = visible
    }

    override fun showItems(items: List<Any>) {
        // Only the category and property view model types are mapped; any other item is passed to
        // throwIllegalStateWith, so the presenter must send only these two types.
        setsAdapter.update(items.map {
            when (it) {
                is ReportCategoryViewModel -> ReportCategoryItem(it, presenter::removeCategory, presenter::addCategory)
                is ReportPropertyViewModel -> ReportPropertyListItem(it, presenter::showProperty)
                else -> throwIllegalStateWith(it, "Unknown ViewModel ")
            }
        })
    }

    override fun setApplyEnabled(enabled: Boolean) {
        binding.buttons.apply {
            // Both buttons share one enabled state, so Clear is unavailable whenever Save is.
            buttonPrimary.isEnabled = enabled
            buttonSecondary.isEnabled = enabled
        }
    }

    companion object
}

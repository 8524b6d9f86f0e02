/*
 * Shows a picker screen with a row of tags and a list of categories and properties, acting as the
 * view its presenter drives. injectDependencies builds the presenter from saved or default
 * ViewState, and onBind later wires both lists and the done button to it, so injection must come
 * first. The presenter pushes content through showTags, showCategories, setIndices and setEnabled,
 * and every item click or toggle calls straight back into a presenter method. Both adapters are
 * created in onBind, so those view calls only work after binding.
 */
package com.zenbetor.vicare.screen.analysis.comparison.wizard.sets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.recyclerview.CenteringLinearLayoutManager
import com.xwray.groupie.GroupieAdapter

import unnamed.AppDependencyFactory
import unnamed.AutoClearedValue
import unnamed.BaseFragment2
import com.zenbetor.vicare.screen.analysis.comparison.wizard.sets.ComparisonWizardSetsPickerPresenter
import unnamed.ComparisonWizardSetsPickerView
import unnamed.DependencyProvider
import unnamed.FragmentComparisonWizardSetsPickerBinding
import unnamed.PresenterFactory
import unnamed.ReportCategoryItem
import unnamed.ReportCategoryViewModel
import unnamed.ReportProperty
import unnamed.ReportPropertyListItem
import unnamed.ReportPropertyViewModel
import unnamed.ReportTagListItem
import unnamed.ReportTagItem
import unnamed.ScopedProvider
import unnamed.ServiceSupplier
import unnamed.SpacingDecoration
import unnamed.SwitchingProvider
import unnamed.onClick
import unnamed.bindNavigationClick
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ComparisonWizardSetsPickerFragment :
    BaseFragment2<ComparisonWizardSetsPickerPresenter, FragmentComparisonWizardSetsPickerBinding>(),
    ComparisonWizardSetsPickerView {

    private val shouldShowBackButton = true
    /**
     * Always returns true, since the backing value is a constant.
     */
    override fun isSelectable() = shouldShowBackButton

    /**
     * Assigned in onBind; showTags and setIndices both use this adapter, so its positions are the
     * ones setIndices refers to.
     */
    private var tagsAdapter by AutoClearedValue<GroupieAdapter>(this)
    private var setsAdapter by AutoClearedValue<GroupieAdapter>(this)

    override fun showTags(tags: ArrayList<ReportTagItem>, visible: Boolean) {
        // Replaces the whole tag list; each item asks presenter::hasTag for its checked state and
        // calls presenter::addTag when toggled.
        tagsAdapter.update(
            tags.map { viewModel ->
                ReportTagListItem(
                    viewModel = viewModel,
                    predicate = presenter::hasTag,
                    toggler = presenter::addTag
                )
            }
        )
        // Visibility is applied after the update, so a hidden row still holds the latest tags.
        binding.tags.isVisible = visible
    }

    override fun setEnabled(enabled: Boolean) {
        binding.doneButton.isEnabled = enabled
    }

    override fun showCategories(properties: List<ReportProperty>) {
        // Each entry is mapped by its runtime type: a category gets separate checkbox and row
        // handlers, and a property gets a single click handler. Any other ReportProperty subtype
        // makes error() throw IllegalStateException, failing the whole update.
        setsAdapter.update(
            properties.map { viewModel ->
                when (viewModel) {
                    is ReportCategoryViewModel -> ReportCategoryItem(
                        viewModel = viewModel,
                        onCheckboxClick = presenter::disableCategory,
                        onClick = presenter::enableCategory
                    )
                    is ReportPropertyViewModel -> ReportPropertyListItem(
                        viewModel = viewModel,
                        onClick = presenter::addProperty
                    )
                    else -> error("Unknown ViewModel $viewModel")
                }
            }
        )
    }

    /**
     * Positions are in tagsAdapter. Items are only rebound, so each tag re-reads
     * presenter::hasTag without rebuilding the list.
     */
    override fun setIndices(indices: List<Int>) {
        indices.forEach { tagsAdapter.notifyItemChanged(it) }
    }

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        val component = appComponent
        // Restores the ViewState from savedState when it is present, and otherwise starts from a
        // fresh default ViewState.
        appComponent.holder().installationGatewayProvider.let { gatewayProvider ->
            val state = savedState?.let { getSavedState<ComparisonWizardSetsPickerScreen.ViewState>(it) }
                ?: ComparisonWizardSetsPickerScreen.ViewState()
            // Builds the presenter from this view, the restored state and the app component's providers
            presenter = DoubleCheck.provider(
                PresenterFactory(
                    InstanceFactory.create(this),
                    InstanceFactory.create(state),
                    AppDependencyFactory(component, 3),
                    SwitchingProvider(gatewayProvider, 4),
                    DependencyProvider(ServiceSupplier(component, 2), 3),
                    0
                )
            ).get()
        }
    }

    /**
     * Always inflates with attachToParent false and ignores the passed view.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedState: Bundle?
    ) = FragmentComparisonWizardSetsPickerBinding.inflate(inflater, container, false)

    override fun onBind(binding: FragmentComparisonWizardSetsPickerBinding, savedState: Bundle?) {
        // Fresh adapters are made on every bind, before the lists below receive them.
        tagsAdapter = GroupieAdapter()
        setsAdapter = GroupieAdapter()

        binding.toolbar.bindNavigationClick(this)

        binding.tags.apply {
            val margin = resources.getDimensionPixelOffset(R.dimen.margin)
            adapter = tagsAdapter
            // Tag spacing comes from R.dimen.margin_2x and R.dimen.margin.
            layoutManager = CenteringLinearLayoutManager(
                requireContext(),
                resources.getDimensionPixelSize(R.dimen.margin_2x),
                0,
                margin
            )
            addItemDecoration(SpacingDecoration(margin, 0))
        }

        binding.sets.apply {
            adapter = setsAdapter
            // The list of sets uses R.dimen.divider_height_small as its spacing.
            addItemDecoration(SpacingDecoration(resources.getDimensionPixelOffset(R.dimen.divider_height_small), 1))
        }

        // Tapping done calls presenter::onUpdate, and setEnabled controls whether the button can
        // be tapped.
        binding.doneButton.onClick(presenter::onUpdate)
    }

    companion object
}

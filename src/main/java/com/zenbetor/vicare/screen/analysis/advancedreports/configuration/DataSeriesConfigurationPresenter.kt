/*
 * Holds the picking of analysis properties that form an advanced report's data series, grouped by
 * category and filtered by report tag. onStart loads the supported categories and the saved report
 * configuration once, seeding the picked set when the state has none. Each user action swaps the
 * immutable ViewState through copyWith and then calls refreshView, which rebuilds a flat list of
 * category headers, each followed by property rows when expanded. getReportTags hands the
 * categories that hold picked properties to the repository and pops back to the options screen,
 * and saveState returns the state for restoring.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports.configuration

import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.DataSeriesConfigurationScreen.ViewState
import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.categories.CategoryPickedState
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.reports.ReportTag
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import unnamed.DataSeriesConfigurationView
import unnamed.NavigationManager
import unnamed.PickedReportCategories
import unnamed.ReportChartController
import unnamed.ReportCategoryViewModel
import unnamed.ReportFormatter
import unnamed.ReportPropertyViewModel
import unnamed.ReportScreen
import unnamed.ReportTagItem
import unnamed.toggle

class DataSeriesConfigurationPresenter(view: DataSeriesConfigurationView,
                                       viewState: ViewState,
                                       internal val activityHolder: NavigationManager,
                                       private val repository: ReportChartController,
                                       internal val formatter: ReportFormatter
) : AbstractScreenPresenter<DataSeriesConfigurationView>(view), ReportScreen {

    /**
     * Filled once in onStart; until then it is empty and refreshView shows an empty list.
     */
    internal var categories: List<SupportedReportCategory> = emptyList()
    private val categoryItems = mutableListOf<ReportTagItem>()
    /**
     * Always replaced with a new copy, never changed in place; a null pickedProperties means the
     * picks have not yet been seeded from the saved configuration.
     */
    internal var viewState: ViewState = viewState
    /**
     * Reused on each refresh: cleared and refilled, then handed to the view.
     */
    internal val items = mutableListOf<Any>()

    override fun getTitle(): String = SCREEN_NAME
    override fun hasReportTag(tag: ReportTag): Boolean = tag in viewState.selectedTags

    /**
     * Toggles the property in or out of the picked set; while pickedProperties is null the safe
     * calls keep it null, so this has no effect before onStart seeds it.
     */
    override fun showProperty(property: AnalysisProperty) {
        viewState = viewState.copyWith(
            pickedProperties = viewState.pickedProperties?.toMutableList()?.apply { toggle(property) }?.toSet()
        )
        refreshView()
    }

    /**
     * Sets an empty set rather than null, so the seeding in onStart does not refill the picks.
     */
    override fun showEmptyState() {
        viewState = viewState.copyWith(
            expandedCategories = emptySet(),
            pickedProperties = emptySet()
        )
        refreshView()
    }

    override fun saveState(): Parcelable {
        return viewState
    }

    private fun indexOfTag(tag: ReportTag): Int {
        return categoryItems.indexOfFirst { it.reportTag == tag }
    }

    /**
     * For each category allowed by the tag filter (or by ReportTag.All), a header is added, then
     * its property rows if expanded; e.g. a category with 4 properties and 1 picked gets a label
     * built from "1" and "4" and the Some state.
     */
    internal fun refreshView() {
        val viewState = viewState

        items.clear()

        items.addAll(
            categories
                    .filter { viewState.selectedTags.contains(it.category.tag) || viewState.selectedTags.contains(ReportTag.All) }
                    .flatMap { category ->
                        listOf<Any>(
                            ReportCategoryViewModel(
                                formatter.formatCategoryName(category.category),
                                formatter.formatCategoryDescription(category.category),
                                String.format(formatter.resources.getString(R.string.value_with_brackets_slash_separated),
                                    countPickedProperties(category).toString(), category.properties.size.toString()),
                                when (countPickedProperties(category)) {
                                    // Branch order matters: a category with no properties matches
                                    // 0 first and shows as None, not All.
                                    0 -> CategoryPickedState.None
                                    category.properties.size -> CategoryPickedState.All
                                    else -> CategoryPickedState.Some
                                },
                                viewState.expandedCategories.contains(category),
                                category
                            )
                        ) + if (viewState.expandedCategories.contains(category)) {
                            category.properties
                                    .map { property ->
                                        ReportPropertyViewModel(
                                            name = formatter.formatPropertyName(property),
                                            isPicked = this.viewState.pickedProperties?.contains(property) == true,
                                            reportProperty = property
                                        )
                                    }
                        } else {
                            emptyList()
                        }
                    }
        )

        view.showItems(items)
        // Apply is enabled only when at least one property is picked; a null set counts as none.
        view.setApplyEnabled(this.viewState.pickedProperties?.isNotEmpty() == true)
    }

    /**
     * The number of properties that are picked in the specified category.
     */
    private fun countPickedProperties(category: SupportedReportCategory) =
            viewState.pickedProperties?.count { it in category.properties } ?: 0

    /**
     * Keeps only the categories that hold picked properties, passes them to the repository, then
     * returns to the "AdvancedReportsOptions" back stack entry when the current activity is
     * MainActivity.
     */
    override fun getReportTags(): List<SupportedReportCategory> {
        val viewState = viewState


        val selectedCategories = PickedReportCategories.filterCategories(
                categories,
                viewState.pickedProperties ?: emptySet()
        )

        repository.setReportCategories(selectedCategories)


        val activity = activityHolder.activityProvider.getCurrentActivity()

        if (activity is MainActivity) {
            activity.popBackStack("AdvancedReportsOptions")
        } else {
            NavigationManager.logNavigationFailure()
        }

        return selectedCategories
    }

    override fun addReportTag(tag: ReportTag) {
        // Needs a non-empty selectedTags: the default state holds All, and this method always
        // leaves exactly one tag.
        val previous = indexOfTag(viewState.selectedTags.last())
        val current = indexOfTag(tag)

        viewState = viewState.copyWith(
            selectedTags = setOf(tag)
        )

        // Both the newly and the previously selected rows are redrawn.
        view.highlightItems(listOf(current, previous))

        refreshView()
    }

    /**
     * Toggles expansion, so a second call on the same category collapses it.
     */
    override fun addCategory(category: SupportedReportCategory) {
        viewState = viewState.copyWith(
            expandedCategories = viewState.expandedCategories.toMutableList().apply { toggle(category) }.toSet()
        )

        refreshView()
    }

    /**
     * Acts as a select-all toggle: with any property of the category picked, all of them are
     * unpicked; with none picked, all are added. E.g. 1 of 3 picked gives 0 picked, and 0 of 3
     * gives 3.
     */
    override fun removeCategory(category: SupportedReportCategory) {
        val pickedProperties =
                (viewState.pickedProperties ?: emptySet())


        val updatedProperties = when ((when (countPickedProperties(category)) {
                0 -> CategoryPickedState.None
                category.properties.size -> CategoryPickedState.All
                else -> CategoryPickedState.Some
            })) {
            CategoryPickedState.All, CategoryPickedState.Some -> pickedProperties - category.properties.toSet()
            CategoryPickedState.None -> pickedProperties + category.properties
        }

        viewState = viewState.copyWith(
            pickedProperties = updatedProperties
        )

        refreshView()
    }

    override fun onStart() {
        super.onStart()
        // Only the first combined emission is used, so later repository changes do not reach this
        // screen; the saved configuration seeds the picks only when the restored state has none.
        withProgressBar(Observables.combineLatest(repository.observeSupportedCategories(), repository.observeReportConfiguration().map { it.pickedCategories })
                .firstOrError()).subscribeBy(onSuccess = {(categories, data) ->
            this.categories = categories
            viewState = viewState.copyWith(
                pickedProperties = viewState.pickedProperties ?: data.flatMap { it.properties }.toSet()
            )
            refreshView()
        }, onError = {
            Timber.e(it)
        }).let(disposables::add)
    }

    companion object {
        const val SCREEN_NAME = "data_series_configuration"
    }

}

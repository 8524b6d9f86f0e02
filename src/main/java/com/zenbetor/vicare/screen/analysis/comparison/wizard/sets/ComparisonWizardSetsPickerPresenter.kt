/*
 * Drives the comparison-wizard step where the user picks which analysis properties to compare,
 * grouped by category and filtered by tag. onStart loads the supported categories and the stored
 * picks once. After that, each user action replaces the immutable viewState with a copy and calls
 * updateView, which rebuilds every row. getTags and onUpdate write the picks back to
 * comparisonInteractor as PickedReportCategories; getTags then opens the time-frame step and
 * onUpdate goes back.
 */
package com.zenbetor.vicare.screen.analysis.comparison.wizard.sets

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.categories.CategoryPickedState
import com.zenbetor.vicare.screen.analysis.comparison.wizard.sets.ComparisonWizardSetsPickerScreen.ViewState
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.reports.ReportTag
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import unnamed.CategoryFormatter
import unnamed.ComparisonConfiguration
import unnamed.Navigator
import unnamed.PickedReportCategories
import unnamed.ReportAnalysisController
import unnamed.ReportCategoryViewModel
import unnamed.ReportPropertyViewModel
import unnamed.ReportSupport
import unnamed.SelectionView
import unnamed.toggle

class ComparisonWizardSetsPickerPresenter(
    view: SelectionView,
    initialState: ViewState,
    private val navigator: Navigator,
    private val comparisonInteractor: ReportAnalysisController,
    private val categoryFormatter: CategoryFormatter
) : AbstractScreenPresenter<SelectionView>(view), ReportSupport {

    /**
     * Replaced by a copy on each change and returned by saveState, so a restored presenter resumes
     * with the same picks and expansions.
     */
    private var viewState = initialState
    /**
     * Empty until onStart's subscription succeeds, so updateView shows no rows before then and
     * addProperty would throw.
     */
    private var categories = emptyList<SupportedReportCategory>()
    override fun getTitle(): String = "comparison_step_3"

    override fun onStart() {
        super.onStart()

        // Only the first combined emission is used, so later interactor updates never overwrite
        // choices made on this screen.
        Observables.combineLatest(
            comparisonInteractor.observeSupportedCategories(),
            comparisonInteractor.observeResolutionChoices()
                .map(ComparisonConfiguration::pickedCategoriesToCompare)
        ).firstOrError()
            .compose(::withProgressBar)
            .subscribeBy(
                onSuccess = { (items, pickedCategories) ->
                    categories = items

                    val pickedProperties = pickedCategories.flatMap { (category, properties) ->
                        properties.map(category::property)
                    }.toSet()

                    // A selection already made or restored is kept.
                    if (viewState.pickedProperties == null) {
                        viewState =
                            viewState.copy(pickedProperties = pickedProperties)
                    }
                    updateView()
                },
                onError = { onError(it, navigator) }
            )
            .also(disposables::add)
    }

    override fun saveState(): Parcelable = viewState

    override fun getTags(): ArrayList<*> {
        // Throws IllegalStateException if picks were never set; onStart sets them whenever they
        // are null.
        val properties = checkNotNull(viewState.pickedProperties)

        val pickedCategories = PickedReportCategories.fromProperties(categories, properties)

        comparisonInteractor.setPickedCategories(pickedCategories)
        // The time-frame step opens only once this Completable completes, but the picked
        // categories are returned at once without waiting for it.
        comparisonInteractor.observeSelectedTimeFrame()
            .subscribe(SafeCompletableObserver().apply {
                addDisposableConsumer { disposables.add(it) }
                addCompleteAction { navigator.openTimeFrame(title) }
            })

        return pickedCategories
    }

    override fun hasTag(tag: ReportTag) = viewState.selectedTag == tag

    /**
     * Position in the set's iteration order, or -1 when the tag is absent.
     */
    fun indexOfTag(tag: ReportTag) =
        viewState.tags.indexOfFirst { it == tag }

    override fun addProperty(property: AnalysisProperty) {
        val pickedProperties = viewState.pickedProperties.orEmpty()
        // Category of the current selection: the first holding any picked property, or null when
        // nothing is picked.
        val category = categories.firstOrNull { category ->
            pickedProperties.any { it in category.properties }
        }

        // Throws NoSuchElementException if no loaded category holds the property.
        val propertyCategory =
            categories.first { category -> property in category.properties }

        // Picking a property of another category starts a new selection
        viewState = viewState.copy(
            pickedProperties = if (category == null || category == propertyCategory) {
                // With no picks, or picks from the same category, the property goes through toggle
                // on a mutable copy, and the result is turned back into a set.
                pickedProperties.toMutableList().apply { toggle(property) }.toSet()
            } else {
                // For example, picks {a1, a2} from category A plus property b1 from B give {b1}.
                setOf(property)
            }
        )

        updateView()
    }

    override fun onUpdate() {
        val pickedProperties = viewState.pickedProperties.orEmpty()
        val pickedCategories = PickedReportCategories.fromProperties(categories, pickedProperties)
        comparisonInteractor.setPickedCategories(pickedCategories)

        navigator.navigateBack()
    }

    override fun addTag(tag: ReportTag) {
        // Both indices are read before selectedTag changes, so the view refreshes the old tag's
        // row and the new one.
        val changedIndices = listOf(indexOfTag(tag), indexOfTag(viewState.selectedTag))
        viewState = viewState.copy(selectedTag = tag)
        view.setIndices(changedIndices)
        updateView()
    }

    override fun enableCategory(category: SupportedReportCategory) {
        // Toggles expansion only; the picks are left alone.
        viewState = viewState.run {
            copy(expandedCategories = expandedCategories.toMutableList().apply { toggle(category) }.toSet())
        }
        updateView()
    }

    override fun disableCategory(category: SupportedReportCategory) {
        val pickedCategoryState = getPickedState(category)

        // Some or all picked clears the whole selection, including other categories. None picked
        // replaces the selection with this category's properties, e.g. picks {a1} and category B
        // of {b1, b2} give {b1, b2}.
        val pickedProperties = when (pickedCategoryState) {
            CategoryPickedState.All, CategoryPickedState.Some -> emptySet()
            CategoryPickedState.None -> category.properties.toSet()
        }

        viewState = viewState.copy(pickedProperties = pickedProperties)
        updateView()
    }

    private fun updateView() {
        // Shadows the field: keeps categories matching the selected tag, or all of them under
        // ReportTag.All.
        val categories = categories.filter { category ->
            viewState.selectedTag == category.category.tag || viewState.selectedTag == ReportTag.All
        }

        view.setItems(
            categories.flatMap { category ->
                val categoryName = categoryFormatter.categoryName(category.category)
                val categoryDescription = categoryFormatter.categoryDescription(category.category)
                // For example, 2 of 5 properties picked pass "2" and "5" to the resource format.
                val categorySummary = String.format(
                    categoryFormatter.context.getString(R.string.value_with_brackets_slash_separated),
                    category.pickedCount().toString(),
                    category.properties.size.toString()
                )
                val pickedState = getPickedState(category)

                val items = listOf(
                    ReportCategoryViewModel(
                        categoryName,
                        categoryDescription,
                        categorySummary,
                        pickedState,
                        category in viewState.expandedCategories,
                        category
                    )
                )

                if (category in viewState.expandedCategories) {
                    items + category.properties.map { property ->
                        val propertyName = categoryFormatter.propertyName(property)
                        val isPicked = property in viewState.pickedProperties.orEmpty()

                        ReportPropertyViewModel(
                            name = propertyName,
                            isPicked = isPicked,
                            reportProperty = property
                        )
                    }
                } else {
                    items
                }
            }
        )

        // Disabled both before the first load (null picks) and when nothing is picked.
        view.setEnabled(!viewState.pickedProperties.isNullOrEmpty())
    }

    private fun SupportedReportCategory.pickedCount() =
        properties.count { property ->
            property in viewState.pickedProperties.orEmpty()
        }

    /**
     * A category without properties gives None, because the zero check comes first.
     */
    private fun getPickedState(category: SupportedReportCategory): CategoryPickedState {
        val pickedCount = category.pickedCount()

        return when {
            pickedCount == 0 -> CategoryPickedState.None
            pickedCount == category.properties.size -> CategoryPickedState.All
            else -> CategoryPickedState.Some
        }
    }
}

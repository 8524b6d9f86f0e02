/*
 * Composables that draw a smart-search screen from a SmartSearch.ScreenState and send user actions
 * back to a SmartSearchViewModel. SmartSearchScreen records the screen view and wraps
 * LoadingContent in theming. LoadingContent keeps the search-active flag and a scroll behavior,
 * and puts a Scaffold inside a progress container. ScaffoldContent keeps the query text locally
 * and hosts the search scaffold, whose body stacks the category chips, the answer summary and a
 * ResultSection call for every result category. The state and view model are passed down
 * unchanged; searching and clicking a result call view model methods.
 */
@file:JvmName("SmartSearchScreenKt")

package com.zenbetor.vicare.screen.helpcenter.smartsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.design.compose.ui.progress.ProgressContainer
import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchScaffold
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData
import com.zenbetor.vicare.util.compose.trackScreen
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory
import java.util.ArrayList
import unnamed.AnnotatedText
import unnamed.ThemedContent
import unnamed.ChipRow
import unnamed.ExpandableSection
import unnamed.GeneratedAnswerBadge
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.SmartSearchViewModel
import unnamed.rememberFormattedText
import unnamed.rememberSearchScrollBehavior
import androidx.compose.ui.platform.testTag

/**
 * Picks the results whose category equals the given one and shows them in an expandable section; a
 * tap on an item and a tap on its action both call showDetails. The test tag ends with the
 * category name, so each section can be found on its own.
 */
@Composable
public fun ResultSection(
  uiState: SmartSearch.ScreenState,
  viewModel: SmartSearchViewModel,
  category: SmartSearchResultCategory,
  modifier: Modifier = Modifier,
) {
  // Keeps matching devices in the order of uiState.results.
  val filteredDevices: MutableList<ResultDetailsData> = ArrayList()
  for (device in uiState.results) {
    if (device.category == category) {
      filteredDevices.add(device)
    }
  }
  // Only shown when it has results and its category (or All) is selected.
  if (filteredDevices.isEmpty() ||
      !listOf(category, SmartSearchResultCategory.All).contains(uiState.selectedCategory)) {
    // Returning early emits nothing, which lets ScaffoldContent call this for every category. For
    // example, if the selected category is X, a call for category Y (neither X nor All) is
    // skipped. A call for All shows only when All is selected.
    return
  }
  ExpandableSection(
      header = { ResultSectionHeader(filteredDevices, modifier) },
      items = filteredDevices,
      itemContent = { item ->
        ResultItem(
            item = item,
            category = category,
            onClick = viewModel::showDetails,
            onActionClick = viewModel::showDetails,
            modifier = modifier,
        )
      },
      modifier = modifier
          .padding(
              start = LocalAppDimens.current.horizontalPadding,
              top = 16.dp,
              end = LocalAppDimens.current.horizontalPadding,
              bottom = 16.dp,
          )
          .testTag("SmartSearchScreen_result_expandable_section_%s".format(category.name)),
  )
}

@Composable
private fun ScaffoldContent(
  isVMax: Boolean,
  onSearchActiveChange: (Boolean) -> Unit,
  uiState: SmartSearch.ScreenState,
  viewModel: SmartSearchViewModel,
  topBarScrollBehavior: PaddingValues,
) {
  // Without a key, remember reads uiState.query only once. Later changes to uiState.query do not
  // replace the text while this stays in the composition.
  val queryState = remember { mutableStateOf(uiState.query) }
  Box(Modifier) {
    // The flag is LoadingContent's search-active state, so the scrim shows only while the search
    // is active.
    if (isVMax) {
      // Dims the content behind the active search.
      Box(Modifier.background(LocalAppColors.current.scrim, RectangleShape).fillMaxSize())
    }
    // The padding comes from the Scaffold's inner padding, which keeps the content clear of its
    // bars.
    Column(Modifier.padding(topBarScrollBehavior)) {
      HelpCenterSearchScaffold(
          query = queryState.value,
          onQueryChange = { queryState.value = it },
          isVMax = isVMax,
          shouldShowUpButton = true,
          onSearchActiveChange = onSearchActiveChange,
          onSearch = viewModel::showQuery,
          onNavigateUp = viewModel::showLoading,
          recentSearches = uiState.recentSearches,
          autoSearchTags = uiState.filters,
      ) {
        BottomBar(uiState, viewModel)
        SummarySection(uiState)
        // Sections follow the declaration order of the category entries.
        for (category in SmartSearchResultCategory.entries) {
          ResultSection(uiState, viewModel, category)
        }
      }
    }
  }
}

@Composable
internal fun LoadingContent(
  uiState: SmartSearch.ScreenState,
  viewModel: SmartSearchViewModel,
) {
  // Starts inactive and changes only through the callback that ScaffoldContent passes to the
  // search scaffold.
  val isSearchActive = remember { mutableStateOf(false) }
  val scrollBehavior = rememberSearchScrollBehavior()
  ProgressContainer(show = uiState.showProgress) {
    // Sends nested scroll events from the scaffold content into the search scroll behavior.
    Scaffold(modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)) { innerPadding ->
      ScaffoldContent(
          isSearchActive.value,
          { isSearchActive.value = it },
          uiState,
          viewModel,
          innerPadding,
      )
    }
  }
}

@Composable
public fun SmartSearchScreen(
  uiState: SmartSearch.ScreenState,
  viewModel: SmartSearchViewModel,
  modifier: Modifier = Modifier,
) {
  trackScreen(
      screenName = "smart_search",
      functionName = "SmartSearchScreen",
  )
  ThemedContent {
    LoadingContent(uiState, viewModel)
  }
}

@Composable
private fun SummarySection(
  uiState: SmartSearch.ScreenState,
  modifier: Modifier = Modifier,
) {
  Column(
      modifier.padding(
          start = LocalAppDimens.current.horizontalPadding,
          top = 16.dp,
          end = LocalAppDimens.current.horizontalPadding,
          bottom = 16.dp,
      )
  ) {
    // Links in the summary use the primary color.
    val summary = rememberFormattedText(uiState.answerSummary, linkColor = LocalAppColors.current.primary)
    AnnotatedText(
        summary,
        Modifier.testTag("SmartSearchScreen_summary"),
        LocalAppColors.current.onSurface,
    )
    // The badge shows only when there is summary text; an empty summary draws the empty text with
    // no badge.
    if (uiState.answerSummary.isNotEmpty()) {
      GeneratedAnswerBadge(Modifier.testTag("SmartSearchScreen_summary_generated_card"))
    }
  }
}

@Composable
private fun BottomBar(
  uiState: SmartSearch.ScreenState,
  viewModel: SmartSearchViewModel,
  modifier: Modifier = Modifier,
) {
  ChipRow(
      modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding, vertical = 16.dp),
  ) {
    // CategoryFilters gets the caller's modifier without the padding that was added for ChipRow.
    CategoryFilters(uiState, viewModel, modifier)
  }
}

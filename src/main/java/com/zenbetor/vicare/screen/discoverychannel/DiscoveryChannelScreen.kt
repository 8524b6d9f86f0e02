/*
 * Builds the Compose UI of the discovery channel from one presenter and one immutable screen
 * state. The entry composable tracks the screen, applies the theme, and wraps the presenter in
 * small action objects that it hands as callbacks to a scaffold and to a dialogs composable. The
 * scaffold owns the lazy list state, so the top bar can read scroll status from it while the
 * content scrolls it. The content puts a header as item 0, with the title and, when there are two
 * or more categories, a description and tabs, and then the rows from discoveryChannelItems. Every
 * user event goes back to the presenter only through these callbacks.
 */
package com.zenbetor.vicare.screen.discoverychannel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.compose.trackScreen
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.kv1
import unnamed.yu1
import unnamed.BodyText
import unnamed.TitleText

/**
 * Discovery channel screen, tracked for analytics and shown in the app theme.
 */
@Composable
internal fun DiscoveryChannelScreen(
    categoryPresenter: DiscoveryChannel.DiscoveryChannelPresenter,
    state: DiscoveryChannel.ScreenState,
) {
    trackScreen("discovery_channel", "DiscoveryChannelScreen")

    ViconnectTheme {
        // The action objects are built anew on each composition of this function. The names do not
        // always match: onReload receives ShowDetailsAction and onBack receives DismissAction, so
        // they call onShowDetails and onDismiss.
        DiscoveryChannelScaffold(
            onSelect = CategorySelectedAction(categoryPresenter),
            onPlanSelect = PlanSelectedAction(categoryPresenter),
            onSaveCard = SaveAction(categoryPresenter),
            onUndoCard = DiscardAction(categoryPresenter),
            onBack = DismissAction(categoryPresenter),
            onRetry = ReloadAction(categoryPresenter),
            onFeatureClick = FeatureClickAction(categoryPresenter),
            onReload = ShowDetailsAction(categoryPresenter),
            onBundleClick = BundleDetailsAction(categoryPresenter),
            state = state,
        )
        // The dialog callbacks call other presenter methods than the scaffold's do, e.g. the
        // dialog's onRetry calls presenter.onRetry, while the scaffold's onRetry calls
        // presenter.onReload.
        DiscoveryChannelDialogs(
            state = state,
            onConfirm = ConfirmAction(categoryPresenter),
            onClose = CloseAction(categoryPresenter),
            onRetry = RetryAction(categoryPresenter),
            onUndo = UndoAction(categoryPresenter),
        )
    }
}

/**
 * Scaffold of the discovery channel screen.
 */
@Composable
private fun DiscoveryChannelScaffold(
    onSelect: (category: DiscoveryChannel.Category) -> Unit,
    onPlanSelect: (MonetizationPlan) -> Unit,
    onSaveCard: (brand: String, model: String, icon: String) -> Unit,
    onUndoCard: (brand: String, model: String, icon: String) -> Unit,
    onFeatureClick: (MonetizationFeature) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onReload: () -> Unit,
    onBundleClick: (MonetizationPackageBundleDetailsArgsFactory.Args) -> Unit,
    state: DiscoveryChannel.ScreenState,
) {
    // The list state is created here and not in the content, so that the top bar and the list
    // share one state.
    val listState: LazyListState = rememberLazyListState()
    // derivedStateOf tells readers only when the boolean flips. It turns true once the header at
    // index 0 has fully left the top, and scrolling from item 3 to item 5 keeps it true without
    // recomposing the top bar.
    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // Content insets keep only the top side, so innerPadding adds no bottom inset and the list can
    // run to the bottom edge.
    Scaffold(
        topBar = {
            DiscoveryChannelTopBar(state = state, onBack = onBack, isScrolled = isScrolled.value)
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.only(WindowInsetsSides.Top),
    ) { innerPadding ->
        DiscoveryChannelContent(
            modifier = Modifier.padding(innerPadding),
            state = state,
            onCategorySelect = onSelect,
            onPlanSelect = onPlanSelect,
            onSave = onSaveCard,
            onUndo = onUndoCard,
            onFeatureClick = onFeatureClick,
            onRetry = onRetry,
            onShowMore = onReload,
            onOpenBundle = onBundleClick,
            listState = listState,
        )
    }
}

/**
 * Content of the DiscoveryChannel screen.
 */
@Composable
private fun DiscoveryChannelContent(
    modifier: Modifier,
    state: DiscoveryChannel.ScreenState,
    onCategorySelect: (category: DiscoveryChannel.Category) -> Unit,
    onPlanSelect: (plan: MonetizationPlan) -> Unit,
    onSave: (brand: String, model: String, icon: String) -> Unit,
    onUndo: (brand: String, model: String, icon: String) -> Unit,
    onFeatureClick: (MonetizationFeature) -> Unit,
    onRetry: () -> Unit,
    onShowMore: () -> Unit,
    onOpenBundle: (MonetizationPackageBundleDetailsArgsFactory.Args) -> Unit,
    listState: LazyListState,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // The header is always item 0, which is why the scrolled check uses index > 0 and a category
    // change scrolls to item 0.
    LazyColumn(
        modifier = modifier
            .testTag(tag = "DISCOVERY_CHANNEL_LAZY_COLUMN")
            .fillMaxSize(),
        state = listState,
        verticalArrangement = if (state.isLoading || state.hasError) {
            Arrangement.Center
        } else {
            Arrangement.Top
        },
    ) {
        item {
            // The presenter is called first and the scroll is launched afterwards. scrollToItem
            // jumps to offset 0 without animation, in a scope that is tied to this composition.
            DiscoveryChannelHeader(
                onCategorySelect = { category ->
                    onCategorySelect(category)
                    // A newly selected category is shown from its start
                    scope.launch { listState.scrollToItem(0, 0) }
                },
                state = state,
            )
        }
        // Receives every callback except category selection, which is handled only through the
        // header.
        discoveryChannelItems(
            modifier = modifier,
            state = state,
            onPlanSelect = onPlanSelect,
            onSave = onSave,
            onUndo = onUndo,
            onFeatureClick = onFeatureClick,
            onRetry = onRetry,
            onShowMore = onShowMore,
            onOpenBundle = onOpenBundle,
        )
    }
}

/**
 * The title is always shown. With zero or one category the header is just a spacer and the title,
 * so no category can be picked from the UI.
 */
@Composable
private fun DiscoveryChannelHeader(
    onCategorySelect: (category: DiscoveryChannel.Category) -> Unit,
    state: DiscoveryChannel.ScreenState,
) {
    Spacer(modifier = Modifier.size(16.dp))
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TitleText(
            text = stringResource(R.string.common_discover),
            modifier = Modifier.testTag(tag = "DISCOVERY_CHANNEL_TITLE"),
            color = ThemeExtras.colors.headlineText,
        )
    }
    if (state.categories.size > 1) {
        Spacer(modifier = Modifier.height(24.dp))
        // The company name string is passed as the format argument of the description string.
        BodyText(
            text = stringResource(
                R.string.discovery_channel_description_brand_any,
                stringResource(R.string.company_name),
            ),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag(tag = "DISCOVERY_CHANNEL_DESCRIPTION"),
        )
        Spacer(modifier = Modifier.size(32.dp))
        CategoryTabs(
            categories = state.categories,
            category = state.selectedCategory,
            onSelect = onCategorySelect,
        )
    }
}

/**
 * The map keys give the tab order in the map's iteration order, and the values are string resource
 * ids for the labels.
 */
@Composable
private fun CategoryTabs(
    categories: Map<DiscoveryChannel.Category, Int>,
    category: DiscoveryChannel.Category,
    onSelect: (category: DiscoveryChannel.Category) -> Unit,
) {
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier.horizontalScroll(scrollState),
    ) {
        // Repeats the header's check, so tabs are drawn only for two or more entries.
        if (categories.size > 1) {
            categories.keys.forEachIndexed { index, categoryItem ->
                Spacer(modifier = Modifier.size(if (index == 0) 16.dp else 8.dp))
                // A tab counts as selected by equality with the current category. Clicking calls
                // onSelect even if the tab is already selected, so the list still scrolls to the
                // top.
                CategoryTab(
                    modifier = Modifier
                        .selectable(
                            selected = category == categoryItem,
                            onClick = { onSelect(categoryItem) },
                        )
                        .height(IntrinsicSize.Max)
                        .height(40.dp),
                    text = stringResource(categories[categoryItem] ?: -1),
                    selected = category == categoryItem,
                    onClick = { onSelect(categoryItem) },
                )
                Spacer(modifier = Modifier.size(if (index == categories.keys.size - 1) 16.dp else 8.dp))
            }
        }
    }
}

@Composable
private fun CategoryTab(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // A selected tab shows the baseSurface300 fill and a 2dp baseText300 border. An unselected tab
    // uses kv1.f and a 1dp baseSurface200 border, so selection shows by both fill and border
    // width.
    Button(
        onClick = onClick,
        modifier = modifier.testTag(tag = "DISCOVERY_CHANNEL_TAB"),
        colors = ButtonDefaults.buttonColors(
            containerColor = when {
                selected -> ThemeExtras.colors.baseSurface300
                else -> kv1.f
            },
            contentColor = ThemeExtras.colors.baseText300,
            disabledContainerColor = kv1.f,
            disabledContentColor = ThemeExtras.colors.baseText200,
        ),
        border = BorderStroke(
            width = if (selected) 2.dp else 1.dp,
            color = when {
                selected -> ThemeExtras.colors.baseText300
                else -> ThemeExtras.colors.baseSurface200
            },
        ),
    ) {
        // The label text is also its test tag, so tests find each tab by its visible label.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .testTag(tag = text),
            style = ThemeExtras.typography.paragraphXS,
        )
    }
}

@Composable
private fun SubscriptionRow(
    item: DiscoveryChannel.SubscriptionItem,
    modifier: Modifier,
    onPlanSelect: (MonetizationPlan) -> Unit,
) {
    // Picks the row by item subtype; bought-details rows get the plan callback as their click
    // handler.
    when (item) {
        is DiscoveryChannel.SubscriptionItem.SubscriptionDetails -> SubscriptionDetailsRow(
            modifier = modifier,
            onPlanSelect = onPlanSelect,
            item = item,
        )

        is DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails -> BoughtSubscriptionDetailsRow(
            modifier = modifier,
            onClick = onPlanSelect,
            item = item,
        )
    }
}

@Composable
private fun ShowMoreList(
    list: List<*>,
    hideable: Boolean,
    onItemAction: (MonetizationPlan) -> Unit,
    modifier: Modifier = Modifier,
    vertical: Boolean,
) {
    val isTablet = ScreenSize.isTablet(ScreenSize.current())
    // On tablets, rows that cannot be hidden only take their minimal intrinsic width
    val itemModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .then(
            other = if (isTablet && !hideable) {
                Modifier.width(IntrinsicSize.Min)
            } else {
                Modifier
            },
        )
    // Horizontal lists preview every item, e.g. 4 items give previewCount 4, and vertical lists
    // preview 0. Each element must be a SubscriptionItem, or the cast in the row lambda throws
    // ClassCastException.
    ExpandableList(
        modifier = modifier.fillMaxWidth(),
        items = yu1.b(list),
        previewCount = if (!vertical) list.size else 0,
        collapsedLabelResId = R.string.common_hide_more,
        adjustHeight = true,
        hideable = true,
    ) { listItem ->
        SubscriptionRow(
            item = listItem as DiscoveryChannel.SubscriptionItem,
            modifier = itemModifier,
            onPlanSelect = onItemAction,
        )
    }
}

/*
 * Renders the help center screen from a ScreenState snapshot and sends user actions to a Listener,
 * keeping no screen data of its own. HelpCenterContent tracks the screen and applies the theme. It
 * then hands off to LoadingOverlay, which wraps a Scaffold in a full-screen progress view and
 * picks either a plain scrolling layout or one nested inside a search bar. Both layouts stack the
 * same four sections in a fixed order: header, cards, contractors, footer. Each layout then adds a
 * choice dialog for every contractor email or phone list in the state that is non-empty. The only
 * local state is UI-level: whether search is expanded, the typed query, and measured card heights.
 */
@file:JvmName("HelpCenterScreenKt")

package com.zenbetor.vicare.screen.helpcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import com.zenbetor.vicare.screen.helpcenter.HelpCenter.Listener
import com.zenbetor.vicare.screen.helpcenter.HelpCenter.ScreenState
import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBar
import com.zenbetor.vicare.util.compose.trackScreen

import unnamed.ConfirmationDialog
import unnamed.ContractorCard
import unnamed.GardeningConceptCard
import unnamed.HeaderText
import androidx.compose.material3.HorizontalDivider
import unnamed.InfoText
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.LocalAppDimens as LocalDimens
import unnamed.MenuCaption
import unnamed.MenuItem
import unnamed.ThemedContent
import unnamed.currentWindowSizeClass
import unnamed.isExpandedWidth
import unnamed.testTag

/**
 * Shows up to two link cards, each gated by its own state condition.
 */
@Composable
private fun CardSection(state: ScreenState, listener: Listener, modifier: Modifier = Modifier) {
    // The outer check drops the whole padded column when neither card would show, so no empty 16dp
    // vertical padding is left behind.
    if (state.showTechnicalDocumentation || state.faqUrl != null) {
        Column(
            modifier = Modifier.padding(horizontal = LocalDimens.current.contentPadding, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (state.showTechnicalDocumentation) {
                GardeningConceptCard(
                    modifier =
                        Modifier.testTag("HelpCenterScreen_technical_documentation_card"),
                    titleResId = R.string.help_center_technical_documentation_title,
                    descriptionResId = R.string.help_center_technical_documentation_description,
                    iconResId = R.drawable.ic_help_center_vi_books,
                    hasExternalLinkIcon = true,
                    onClick = listener::openTechnicalDocumentation,
                )
            }
            if (state.faqUrl != null) {
                GardeningConceptCard(
                    modifier =
                        Modifier.testTag("HelpCenterScreen_faq_card"),
                    titleResId = R.string.help_center_faq_title,
                    descriptionResId = R.string.help_center_faq_description,
                    iconResId = R.drawable.ic_help_center_faq,
                    hasExternalLinkIcon = true,
                    onClick = listener::retry,
                )
            }
        }
    }
}

/**
 * Phone layout that shows one contractor per horizontal page, with page dots below when there is
 * more than one.
 */
@Composable
private fun ContractorMobileSection(state: ScreenState, listener: Listener) {
    if (state.isContractorVisible) {
        val density = LocalDensity.current
        // The page count lambda reads the current contractor list size, so the pager follows
        // additions and removals; it starts on the first page.
        val pagerState = rememberPagerState(initialPage = 0) { state.contractors.size }
        // Height in pixels; 0 means nothing has been measured yet, which leaves the height
        // unspecified so the first card can size itself.
        var cardHeight by remember { mutableIntStateOf(0) }

        // beyondViewportPageCount = 1 keeps the neighbouring page composed and laid out, so its
        // height can raise cardHeight before it is swiped in. Because maxOf only lets the value
        // grow, cards never shrink back. For example, cards measuring 300px and 420px both end up
        // at 420px, which is 210dp at density 2.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.testTag("HelpCenterScreen_contractor_scroll_container"),
            beyondViewportPageCount = 1,
        ) { index ->
            // All pages take the height of the tallest card measured so far.
            ContractorCard(
                modifier =
                    Modifier
                        .onGloballyPositioned { coordinates ->
                            cardHeight = maxOf(cardHeight, coordinates.size.height)
                        }
                        .height(if (cardHeight > 0) with(density) { cardHeight.toDp() } else Dp.Unspecified)
                        .testTag("HelpCenterScreen_contractor_card", index),
                isAddAvailable = true,
                data = state.contractors[index],
                onAddContractorClick = listener::addContractorClicked,
                onPhoneClick = { listener.contractorPhoneClicked(index) },
                onWebsiteClick = { listener.contractorWebsiteClicked(index) },
                onEmailClick = { listener.contractorEmailClicked(index) },
                onMapClick = { listener.contractorAddressClicked(index) },
                onRemoveClick = { listener.removeContractorClicked(index) },
            )
        }

        // A single contractor gets no indicator, since one dot would carry no information.
        if (state.contractors.size > 1) {
            Spacer(modifier = Modifier.height(8.dp))
            // Page indicator dots
            Row(
                modifier =
                    Modifier.wrapContentHeight().fillMaxWidth()
                        .padding(horizontal = 2.dp, vertical = 4.dp)
                        .testTag("HelpCenterScreen_multiple_contractor_indicator"),
                horizontalArrangement = Arrangement.Center,
            ) {
                // pageCount equals the contractor count from the pager lambda. With 3 contractors
                // on page 1, the second dot uses primary and the other two use structTickControl.
                repeat(pagerState.pageCount) { index ->
                    val color = if (pagerState.currentPage == index)
                        LocalAppColors.current.primary
                    else
                        LocalAppColors.current.structTickControl
                    // Padding is applied before clip, so each 8dp circle sits in a 12dp slot with
                    // a 2dp gap on every side.
                    Box(
                        modifier =
                            Modifier.padding(2.dp)
                                .clip(CircleShape)
                                .background(color)
                                .size(8.dp),
                    )
                }
            }
        }

        // Trailing gap under the contractor block, drawn whether or not the dots are shown.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Wide-screen layout that places all contractors side by side in one row instead of paging.
 */
@Composable
private fun ContractorTabletSection(state: ScreenState, listener: Listener) {
    if (state.isContractorVisible) {
        val density = LocalDensity.current
        // Shared across every card in the row and remembered across recompositions; like the
        // mobile variant, it only grows.
        var maxCardHeight by remember { mutableIntStateOf(0) }

        Row(
            modifier = Modifier.padding(horizontal = LocalDimens.current.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The loop index is passed to every listener callback, so the listener resolves
            // contractors by position. Each card has weight 1 with fill, so two cards split the
            // row width equally after the 16dp gap.
            state.contractors.forEachIndexed { index, contractorData ->
                var cardHeight by remember { mutableIntStateOf(0) }
                // Cards share the height of the tallest one.
                ContractorCard(
                    modifier =
                        Modifier
                            .onGloballyPositioned { coordinates ->
                                cardHeight = coordinates.size.height
                                // Each card raises the shared maximum when it is taller. For
                                // example, measured heights of 280px and 350px give every card
                                // 350px.
                                if (cardHeight > maxCardHeight) maxCardHeight = cardHeight
                            }
                            .height(if (maxCardHeight > 0) with(density) { maxCardHeight.toDp() } else Dp.Unspecified)
                            .weight(1f, true)
                            .testTag("HelpCenterScreen_contractor_card", index),
                    isAddAvailable = true,
                    data = contractorData,
                    onAddContractorClick = listener::addContractorClicked,
                    onPhoneClick = { listener.contractorPhoneClicked(index) },
                    onWebsiteClick = { listener.contractorWebsiteClicked(index) },
                    onEmailClick = { listener.contractorEmailClicked(index) },
                    onMapClick = { listener.contractorAddressClicked(index) },
                    onRemoveClick = { listener.removeContractorClicked(index) },
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Chooses the layout by window width class: expanded width gets the side-by-side row, anything
 * narrower gets the pager.
 */
@Composable
private fun ContractorSection(state: ScreenState, listener: Listener, modifier: Modifier = Modifier) {
    if (state.isContractorVisible) {
        if (isExpandedWidth(currentWindowSizeClass())) {
            ContractorTabletSection(state = state, listener = listener)
        } else {
            ContractorMobileSection(state = state, listener = listener)
        }
    }
}

/**
 * Builds the menu list below the cards: an optional feedback group, then a learn-more group.
 */
@Composable
private fun FooterSection(state: ScreenState, listener: Listener, modifier: Modifier = Modifier) {
    Column(modifier = Modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding)) {
        // The feedback caption and all three of its items are hidden together when
        // showFeedbackSection is false, whatever their own flags say.
        if (state.showFeedbackSection) {
            MenuCaption(
                textResId = R.string.screen_settings_option_feedback,
                modifier = Modifier.testTag("HelpCenterScreen_feedback_section"),
            )
            // Dividers follow the technical support and feedback items but not user test
            // registration, which closes the group.
            if (state.showTechnicalSupport) {
                MenuItem(
                    textResId = R.string.screen_settings_option_technical_support,
                    modifier = Modifier.testTag("HelpCenterScreen_item_technical_support"),
                    iconResId = R.drawable.ic_support,
                    onClick = listener::technicalSupportClicked,
                )
                HorizontalDivider(Modifier.height(1.dp))
            }
            if (state.showFeedbackOption) {
                MenuItem(
                    textResId = R.string.screen_settings_option_feedback,
                    modifier = Modifier.testTag("HelpCenterScreen_item_feedback"),
                    iconResId = R.drawable.ic_feedback,
                    onClick = listener::feedbackClicked,
                )
                HorizontalDivider(Modifier.height(1.dp))
            }
            if (state.showUserTestsRegistration) {
                MenuItem(
                    textResId = R.string.screen_settings_option_user_test_registration,
                    modifier = Modifier.testTag("HelpCenterScreen_item_user_test_registration"),
                    iconResId = R.drawable.ic_envelope_check,
                    onClick = listener::userTestRegistrationClicked,
                )
            }
        }
        // This caption is drawn unconditionally, even when both learn-more items below it are
        // hidden.
        MenuCaption(
            textResId = R.string.help_center_learn_more,
            modifier = Modifier.testTag("HelpCenterScreen_learn_more_section"),
        )
        if (state.showOnboarding) {
            MenuItem(
                textResId = R.string.screen_settings_option_show_onboarding,
                modifier = Modifier.testTag("HelpCenterScreen_item_show_onboarding"),
                iconResId = R.drawable.ic_eye_show,
                onClick = listener::showOnboardingClicked,
            )
        }
        // This divider is outside the onboarding check, so it still shows when showOnboarding is
        // false.
        HorizontalDivider(Modifier.height(1.dp))
        // The label is built by inserting the company name string into the brand page template
        // string.
        if (state.brandPageUrl != null) {
            MenuItem(
                text =
                    stringResource(
                        R.string.help_center_learn_more_page_brand_any,
                        stringResource(R.string.company_name),
                    ),
                modifier = Modifier.testTag("HelpCenterScreen_item_brand_page"),
                iconResId = R.drawable.ic_monitoring,
                onClick = listener::onBackPressed,
            )
        }
    }
}

/**
 * A compact header halves the top padding from 32dp to 16dp; the title and subtitle sit 24dp
 * apart.
 */
@Composable
private fun HeaderSection(state: ScreenState, modifier: Modifier = Modifier) {
    Column(
        modifier =
            Modifier.padding(
                start = LocalDimens.current.contentPadding,
                top = if (state.hasCompactHeader) 16.dp else 32.dp,
                end = LocalDimens.current.contentPadding,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        HeaderText(
            textResId = R.string.help_center_title,
            modifier = Modifier.testTag("HelpCenterScreen_title"),
            color = LocalAppColors.current.onSurface,
        )
        InfoText(
            textResId = R.string.help_center_subtitle,
            modifier = Modifier.testTag("HelpCenterScreen_subtitle"),
            color = LocalAppColors.current.secondaryText,
        )
    }
}

/**
 * Wraps the screen in the progress view and picks the layout from showAISearchBar.
 */
@Composable
private fun LoadingOverlay(
    state: ScreenState,
    listener: Listener,
    modifier: Modifier = Modifier,
) {
    // Held here, above the branch, so the expanded flag keeps its value while showAISearchBar
    // switches the layout back and forth.
    val isSearchExpanded = remember { mutableStateOf(false) }
    FullScreenProgress(
        showProgress = state.showProgress,
    ) {
        // The Scaffold's paddingValues are applied by each layout to its own root column.
        Scaffold { paddingValues ->
            if (state.showAISearchBar) {
                ScaffoldContentWithSearchBar(
                    isExpanded = isSearchExpanded.value,
                    onExpandedChange = { isSearchExpanded.value = it },
                    state = state,
                    listener = listener,
                    paddingValues = paddingValues,
                )
            } else {
                ScaffoldContent(state = state, listener = listener, paddingValues = paddingValues)
            }
        }
    }
}

/**
 * Public entry point that takes the whole screen state and its listener.
 */
@Composable
public fun HelpCenterContent(
    state: ScreenState,
    listener: Listener,
    modifier: Modifier = Modifier,
) {
    // Passes the screen's tracking name and class name to trackScreen before any themed content is
    // composed.
    trackScreen("help_center", "HelpCenterScreen")

    ThemedContent {
        LoadingOverlay(state = state, listener = listener)
    }
}

/**
 * Plain layout used when the AI search bar is off; the whole section stack scrolls vertically.
 */
@Composable
private fun ScaffoldContent(state: ScreenState, listener: Listener, paddingValues: PaddingValues) {
    Column(
        modifier = Modifier.padding(paddingValues).verticalScroll(rememberScrollState(), true),
    ) {
        HeaderSection(state = state)

        CardSection(state = state, listener = listener)

        ContractorSection(state = state, listener = listener)

        FooterSection(state = state, listener = listener)
    }
    // The dialog stays composed as long as the state's email list is non-empty, so closing it
    // depends on the listener producing a state with an empty list.
    if (state.contractorEmailsToSelect.isNotEmpty()) {
        ConfirmationDialog(
            title = stringResource(R.string.common_send_email),
            items = state.contractorEmailsToSelect,
            onDismiss = listener::dismissEmailSelection,
            cancelButtonText = stringResource(R.string.common_CancelButtonTitle),
            onItemSelected = listener::contractorEmailSelected,
        )
    }
    // Checked independently of the email dialog, so both dialogs are composed if both lists are
    // non-empty.
    if (state.contractorPhonesToSelect.isNotEmpty()) {
        ConfirmationDialog(
            title = stringResource(R.string.common_call_phone),
            items = state.contractorPhonesToSelect,
            onDismiss = listener::dismissPhoneSelection,
            cancelButtonText = stringResource(R.string.common_CancelButtonTitle),
            onItemSelected = listener::contractorPhoneNumberSelected,
        )
    }
}

/**
 * Layout used when the AI search bar is on: the section stack becomes the content slot of
 * HelpCenterSearchBar.
 */
@Composable
private fun ScaffoldContentWithSearchBar(
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    state: ScreenState,
    listener: Listener,
    paddingValues: PaddingValues,
) {
    // The query lives here and is not in ScreenState. Every keystroke stores it and also calls
    // listener.onSearch, so the listener sees each intermediate query as well as explicit submits.
    val searchQuery = remember { mutableStateOf("") }
    Box {
        // This is the first child of the Box, so it is drawn beneath the column; while search is
        // expanded it paints the full area behind the search bar with the background color.
        if (isExpanded) {
            Box(
                modifier = Modifier.background(LocalAppColors.current.background, RectangleShape).fillMaxSize(),
            )
        }
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            // Search results, recent searches and the searching flag come from state, while
            // expansion is controlled by the caller through isExpanded and onExpandedChange.
            HelpCenterSearchBar(
                query = searchQuery.value,
                onQueryChange = {
                    searchQuery.value = it
                    listener.onSearch(it)
                },
                isExpanded = isExpanded,
                onExpandedChange = onExpandedChange,
                onSearch = listener::onSearch,
                searchResults = state.searchResults,
                recentSearches = state.recentSearches,
                isSearching = state.isSearching,
            ) {
                // The sections scroll inside the search bar's content slot and are not padded
                // again, since the outer column already applied the Scaffold padding.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    HeaderSection(state = state)

                    CardSection(state = state, listener = listener)

                    ContractorSection(state = state, listener = listener)

                    FooterSection(state = state, listener = listener)
                }
            }
        }
    }
    // Uses the same dialog rules as the plain layout, so selection and dismissal reach the same
    // listener methods in either mode.
    if (state.contractorEmailsToSelect.isNotEmpty()) {
        ConfirmationDialog(
            title = stringResource(R.string.common_send_email),
            items = state.contractorEmailsToSelect,
            onDismiss = listener::dismissEmailSelection,
            cancelButtonText = stringResource(R.string.common_CancelButtonTitle),
            onItemSelected = listener::contractorEmailSelected,
        )
    }
    if (state.contractorPhonesToSelect.isNotEmpty()) {
        ConfirmationDialog(
            title = stringResource(R.string.common_call_phone),
            items = state.contractorPhonesToSelect,
            onDismiss = listener::dismissPhoneSelection,
            cancelButtonText = stringResource(R.string.common_CancelButtonTitle),
            onItemSelected = listener::contractorPhoneNumberSelected,
        )
    }
}

/*
 * Renders a scrollable detail page for one monetization feature from a prepared
 * MonetizationFeatureDetails.ScreenState. The entry composable records a screen view and wraps a
 * Scaffold whose top bar holds a back button and the feature name. The body shows a header image,
 * an optional configuration badge, the title and description, an optional call-to-action block,
 * and then one block per entry in state.sections. All user actions go back to the SimpleView
 * reference through three callbacks that are passed down unchanged. No state is kept here beyond
 * the remembered scroll position.
 */
package com.zenbetor.vicare.screen.monetization.featuredetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.compose.trackScreen
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import unnamed.ActionButton
import unnamed.AppBarButton
import unnamed.AppTopBar
import unnamed.Badges
import unnamed.BenefitItem
import unnamed.Benefits
import unnamed.BodyText
import unnamed.Button
import unnamed.CustomIcons
import unnamed.DrawableIcon
import unnamed.H2Text
import unnamed.HeadlineText
import unnamed.PainterImage
import unnamed.SimpleView
import unnamed.SmallText
import unnamed.StatusBadge
import unnamed.ThemedContent
import unnamed.TitleText
import unnamed.ViTheme
import unnamed.asImagePainter
import unnamed.semanticsDrawableId as drawableRes
import unnamed.hor

@Composable
internal fun MonetizationFeatureDetailsScreen(
    reference: SimpleView,
    state: MonetizationFeatureDetails.ScreenState,
) {
    // The analytics name is built from the state, so an analyticsName of "abc" is tracked as
    // "discovery_fd_abc", and every feature gets its own screen name.
    trackScreen(
        screenName = "discovery_fd_${state.analyticsName}",
        functionName = "MonetizationFeatureDetailsScreen"
    )
    ThemedContent {
        // The back button calls showContent, the call-to-action calls onRefresh, and the
        // learn-more button calls onClose on the reference. These bindings exist only here, so
        // changing a target means changing this mapping.
        ScreenScaffold(
            state = state,
            onBack = reference::showContent,
            onCtaButtonClick = reference::onRefresh,
            onLearnMoreClick = reference::onClose
        )
    }
}

@Composable
internal fun ScreenScaffold(
    state: MonetizationFeatureDetails.ScreenState,
    onBack: () -> Unit,
    onCtaButtonClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
) {
    // The system-bar insets become paddingValues. These are applied to the content so it does not
    // sit under the top bar or the status and navigation bars.
    Scaffold(
        topBar = {
            AppTopBar(
                start = {
                    AppBarButton(
                        modifier = Modifier.testTag("FEATURE_DETAILS_BACK_BUTTON"),
                        buttonIcon = CustomIcons.IcBack,
                        buttonIconContentDescription = stringResource(R.string.cd_closeMonetizationScreen),
                        onClick = onBack,
                    )
                },
                center = {
                    HeadlineText(
                        modifier = Modifier.testTag("FEATURE_DETAILS_APP_NAME"),
                        text = state.featureName,
                    )
                }
            )
        },
        contentWindowInsets = WindowInsets.systemBars
    ) { paddingValues ->
        ScreenContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onCtaButtonClick = onCtaButtonClick,
            onLearnMoreClick = onLearnMoreClick,
        )
    }
}

@Composable
internal fun ScreenContent(
    modifier: Modifier,
    state: MonetizationFeatureDetails.ScreenState,
    onCtaButtonClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
) {
    // This one color is shared by the title and every section header, so headers and their icons
    // match the title.
    val textColor = ViTheme.colors.primary
    // The bottom padding comes after verticalScroll, so the 16dp gap is part of the scrolled
    // content and shows up only at the end of the list.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .testTag("FEATURE_DETAILS_SCROLLABLE_CONTAINER")
            .padding(bottom = 16.dp)
    ) {
        // The header image carries its drawable id as a semantics value through drawableRes, which
        // lets tests check which image is shown.
        PainterImage(
            modifier = Modifier
                .testTag("FEATURE_DETAILS_IMAGE")
                .drawableRes(state.headerImage)
                .fillMaxWidth(1f)
                .widthIn(max = 480.dp),
            painter = state.headerImage.asImagePainter(),
        )
        Spacer(Modifier.height(20.dp))
        // When this flag is false, both the badge and the spacer after it are left out, so no
        // empty 20dp gap remains.
        if (state.shouldShowConfigurationStateSection) {
            ConfigurationStateBadge(
                modifier = Modifier
                    .padding(start = ViTheme.paddings.hor)
                    .testTag("FEATURE_DETAILS_CONFIGURATION_STATE"),
                state = state.configurationState
            )
            Spacer(Modifier.height(20.dp))
        }
        H2Text(
            modifier = Modifier
                .testTag("FEATURE_DETAILS_TITLE")
                .padding(horizontal = ViTheme.paddings.hor),
            text = state.featureName,
            color = textColor
        )
        Spacer(Modifier.height(16.dp))
        BodyText(
            modifier = Modifier
                .testTag("FEATURE_DETAILS_DESCRIPTION")
                .padding(horizontal = ViTheme.paddings.hor),
            text = state.description,
            color = ViTheme.colors.secondary()
        )
        // The call-to-action needs all three conditions: the feature is supported, a CTA section
        // exists, and no purchase is waiting for acknowledgement. The null check also lets
        // ctaSection be passed where a non-null value is required.
        if (state.isSupported && state.ctaSection != null && !state.anyPurchaseAwaitingAcknowledgement) {
            Spacer(Modifier.height(16.dp))
            // The enabled flag comes from anySubscriptionBought, and inside CtaSection it is used
            // only to pick the button size.
            CtaSection(
                enabled = state.anySubscriptionBought,
                section = state.ctaSection,
                onCtaButtonClick = onCtaButtonClick,
            )
        }
        Spacer(Modifier.height(16.dp))
        // Sections are drawn in list order. The index feeds each block's test tag, so the third
        // section is tagged FEATURE_DETAILS_SECTION_2, except the learn-more button, which has its
        // own fixed tag.
        state.sections.forEachIndexed { index, section ->
            when (section) {
                is MonetizationFeatureDetails.DataSection.ImageAndTextCards -> {
                    // The indexed tag sits on the wrapping Column, so it covers the spacer, the
                    // header and the benefit cards together.
                    Column(
                        modifier = Modifier
                            .testTag("FEATURE_DETAILS_SECTION_$index")
                    ) {
                        Spacer(Modifier.height(20.dp))
                        val headerStartPadding = ViTheme.paddings.hor
                        // With exactly two cards the header is inset on both sides
                        val headerEndPadding = if (section.cards.size == 2) ViTheme.paddings.hor
                        else 0.dp
                        // An empty content lambda gives a header with only the icon and title,
                        // followed by the 16dp spacer inside SectionHeader. Any other header
                        // count, such as 1 or 3 cards, keeps 0dp end padding.
                        SectionHeader(
                            modifier = Modifier.padding(
                                start = headerStartPadding,
                                end = headerEndPadding
                            ),
                            iconRes = section.icon,
                            title = section.title,
                            color = textColor,
                            content = {},
                        )
                        Benefits(
                            modifier = Modifier.testTag("FEATURE_DETAILS_BENEFITS"),
                            cards = section.cards.map {
                                // Each card's value is localized here, while its icon is passed
                                // through unchanged. No extra content is attached.
                                BenefitItem(
                                    icon = it.icon,
                                    content = null,
                                    title = it.value.localize(),
                                )
                            },
                        )
                    }
                }
                is MonetizationFeatureDetails.DataSection.SimpleText -> {
                    Spacer(Modifier.height(20.dp))
                    // Here the indexed tag and the horizontal padding sit on the header itself.
                    // The trailing lambda supplies the body text, which is drawn below the
                    // header's own spacer.
                    SectionHeader(
                        modifier = Modifier
                            .testTag("FEATURE_DETAILS_SECTION_$index")
                            .padding(horizontal = ViTheme.paddings.hor),
                        iconRes = section.icon,
                        title = section.title,
                        color = textColor,
                    ) {
                        BodyText(
                            text = section.text,
                            color = ViTheme.colors.primary,
                        )
                    }
                }
                // This is matched as a single value rather than with is, so it has no fields. The
                // label always comes from a fixed string resource.
                MonetizationFeatureDetails.DataSection.LearnMoreButton -> {
                    Spacer(Modifier.height(20.dp))
                    Button(
                        modifier = Modifier
                            .testTag("FEATURE_DETAILS_LEARN_MORE")
                            .padding(horizontal = ViTheme.paddings.hor),
                        labelStringRes = R.string.vicare_plus_banner_learn_more,
                        onClick = onLearnMoreClick,
                        trailingContent = {},
                    )
                }
            }
        }
    }
}

@Composable
internal fun CtaSection(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    section: MonetizationFeatureDetails.CtaSection,
    onCtaButtonClick: () -> Unit,
) {
    // The surface background goes before the padding, so the colored area includes the 24dp
    // vertical and horizontal insets around the button and the note.
    Column(
        modifier = modifier
            .background(ViTheme.colors.surface)
            .padding(horizontal = ViTheme.paddings.hor, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // When ctaButtonText is null, no button is drawn, and the block shows only the centered
        // icon and description row.
        section.ctaButtonText?.let { buttonText ->
            ActionButton(
                modifier = Modifier.testTag("FEATURE_DETAILS_CTA_BUTTON"),
                size = if (enabled) ButtonSize.MEDIUM else ButtonSize.BIG,
                text = buttonText,
                onClick = onCtaButtonClick,
            )
        }
        // The icon and the small text are centered together as one group. The text's 8dp start
        // padding keeps them apart.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DrawableIcon(
                iconRes = section.icon,
                contentDescription = null,
                tint = ViTheme.colors.secondary(),
            )
            SmallText(
                text = section.description,
                modifier = Modifier.padding(start = 8.dp),
                color = ViTheme.colors.secondary(),
            )
        }
    }
}

@Composable
internal fun ConfigurationStateBadge(
    modifier: Modifier,
    state: MonetizationFeatureConfigurationState?,
) {
    // The when covers every configuration state plus null, and null maps to the Unknown badge.
    val badge = when (state) {
        MonetizationFeatureConfigurationState.Active -> Badges.Active
        MonetizationFeatureConfigurationState.Configured -> Badges.Configured
        MonetizationFeatureConfigurationState.NotConfigured -> Badges.NotConfigured
        MonetizationFeatureConfigurationState.Available -> Badges.Available
        MonetizationFeatureConfigurationState.HardwareNeeded -> Badges.HardwareNeeded
        MonetizationFeatureConfigurationState.FirmwareUpdateNeeded -> Badges.FirmwareUpdateNeeded
        null -> Badges.Unknown
    }
    // If the chosen Badges value is null, nothing is drawn, and the caller's modifier and padding
    // take no space.
    if (badge != null) {
        StatusBadge(
            style = badge,
            modifier = modifier,
        )
    }
}

@Composable
internal fun SectionHeader(
    modifier: Modifier,
    iconRes: Int,
    title: StringLocator,
    color: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier goes on the outer Column, so its padding and test tag apply to both
    // the header row and any content below it.
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon's drawable id is exposed through drawableRes, in the same way as the header
            // image, so tests can check which icon is shown.
            DrawableIcon(
                iconRes = iconRes,
                modifier = Modifier
                    .testTag("FEATURE_DETAILS_SECTION_ICON")
                    .drawableRes(iconRes),
                contentDescription = null,
                tint = color,
            )
            TitleText(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .testTag("FEATURE_DETAILS_SECTION_TITLE"),
                text = title.localize(),
                color = color
            )
        }
        // This spacer is always added, so a header with an empty content lambda still ends with
        // 16dp of space below the title row.
        Spacer(Modifier.height(16.dp))
        content()
    }
}

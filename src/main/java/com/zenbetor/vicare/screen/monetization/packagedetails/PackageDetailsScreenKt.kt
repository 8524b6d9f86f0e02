/*
 * Builds the package details screen in Jetpack Compose. PackageDetailsScreen records an analytics
 * screen event, applies VcTheme and passes each callback from PackageDetailsCallbacks to
 * PackageDetailsScaffold. The scaffold places PackageDetailsTopBar above PackageDetailsContent,
 * which hands state.screenState to ScreenStateProgress and gives it PackageDetailsBody as content.
 * The other composables here draw single pieces: the feature grid and its cards, one kind of
 * PackageDetails.DataSection each, the subscribe button, the overflow menu and the learn-more
 * sheet. Apart from the menu's expanded flag, nothing keeps state of its own; data comes from
 * PackageDetails.ScreenState and user actions leave only through the lambdas passed down.
 */
@file:JvmName("PackageDetailsScreenKt")

package com.zenbetor.vicare.screen.monetization.packagedetails

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardCta
import com.zenbetor.vicare.design.compose.ui.progress.ScreenStateProgress
import com.zenbetor.vicare.util.compose.trackScreen
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import unnamed.BodyText
import unnamed.BulletPoint
import unnamed.CaptionText
import unnamed.ClickableCard
import unnamed.DescriptionText
import unnamed.DynamicInsightsCard
import unnamed.HeadlineText
import unnamed.HelpCard
import unnamed.IconActionButton
import unnamed.ImageAndTextCardData
import unnamed.ImageAndTextCardRow
import unnamed.InfoNote
import unnamed.LabelSmallText
import unnamed.LabelText
import unnamed.LabeledPrimaryButton
import unnamed.LargeTitleText
import unnamed.MessageCard
import unnamed.ParagraphText
import unnamed.ParagraphTextRes
import unnamed.PriceText
import unnamed.PrimaryButton
import unnamed.ResourceIcon
import unnamed.SecondaryButton
import unnamed.SheetHeader
import unnamed.SmallBodyText
import unnamed.StatusBadge
import unnamed.StatusBadges
import unnamed.TitleText
import unnamed.UnclaimedBundleCard
import unnamed.UnclaimedBundleCardData
import unnamed.VcTheme
import unnamed.currentDeviceLayout
import unnamed.semanticsDrawableId as drawableTag
import unnamed.isTablet
import unnamed.toAnalyticsString

/**
 * Lays features out in rows of one or two equal-width cards, with 16.dp gaps in both directions. A
 * card click reports the whole PackageDetails.Feature; callers turn it into a MonetizationFeature.
 * The column count depends only on the current device layout, so a rotation that recomposes can
 * change it.
 */
@Composable
fun FeatureGrid(
    modifier: Modifier,
    features: List<PackageDetails.Feature>,
    onFeatureClick: (PackageDetails.Feature) -> Unit,
) {
    // The tablet check and the orientation both come from the same layout snapshot, so they always
    // agree with each other.
    val deviceLayout = currentDeviceLayout()
    val isTablet = isTablet(deviceLayout)
    // Only ORIENTATION_PORTRAIT counts as portrait. Any other orientation value on a tablet takes
    // the two-column branch.
    val isPortrait = deviceLayout.orientation == Configuration.ORIENTATION_PORTRAIT
    // Two columns only on tablets in landscape
    val columns = if (isTablet && !isPortrait) 2 else 1
    // The caller's modifier carries the padding, width and test tag, so this column adds only the
    // vertical spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A plain local counter, rebuilt on every composition. It counts cards across all rows, so
        // tags run on from one row to the next. For example, three features in two columns give
        // FEATURE_CARD_0 and FEATURE_CARD_1 in the first row and FEATURE_CARD_2 in the second.
        var index = 0
        // chunked splits the list into rows of at most `columns` items. An empty feature list
        // produces no rows, leaving only the empty Column. Five features in two columns give rows
        // of 2, 2 and 1.
        features.chunked(columns).forEach { rowFeatures ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Inside each row, height(IntrinsicSize.Min) on the Row and fillMaxHeight on each
                // card stretch both cards to the taller card's height. weight(1f) splits the width
                // evenly.
                rowFeatures.forEach { feature ->
                    if (feature.isClickable) {
                        // The tag is read before the increment, so the first card gets index 0.
                        // Both branches must increment, or the later tags would shift.
                        val tag = "FEATURE_CARD_$index"
                        index++
                        Card(
                            onClick = { onFeatureClick(feature) },
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .testTag(tag),
                            colors = CardDefaults.cardColors(containerColor = VcTheme.colors.surface),
                        ) {
                            // The clickable branch differs from the other only by the onClick
                            // lambda. The content is the same FeatureCardContent.
                            FeatureCardContent(feature)
                        }
                    } else {
                        // A non-clickable feature still gets the next FEATURE_CARD_ index, so the
                        // numbering follows list position, not clickability.
                        val tag = "FEATURE_CARD_$index"
                        index++
                        Card(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .testTag(tag),
                            colors = CardDefaults.cardColors(containerColor = VcTheme.colors.surface),
                        ) {
                            FeatureCardContent(feature)
                        }
                    }
                    // Fill the incomplete last row so the cards keep their width
                    if (rowFeatures.size < columns) {
                        // With at most two columns, this runs only when a two-column row holds one
                        // card. It adds exactly one weighted spacer, so the lone card keeps half
                        // the width.
                        repeat(columns - rowFeatures.size) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a full-width pill button that starts a purchase. It returns without drawing anything when
 * the state hides it, when there is no plan, or when any section is SubscriptionDetails. The label
 * depends on the plan: voucher activation, trial (optionally priced at zero), or plain subscribe.
 */
@Composable
fun SubscribeButton(state: PackageDetails.ScreenState, onPurchase: () -> Unit) {
    val showSubscribeButton = state.showSubscribeButton
    val plan = state.plan
    // These early returns happen before any stringResource call, so a hidden button reads no
    // resources.
    if (!showSubscribeButton) return
    if (plan == null) return
    // If the sections already contain subscription details, the button is suppressed entirely. Its
    // presence depends on the section list, not only on showSubscribeButton.
    if (state.sections.firstOrNull { it is PackageDetails.DataSection.SubscriptionDetails } != null) return

    val title: String
    val subtitle: String
    // Voucher activation is checked before trial, so a voucher plan that also has a trial still
    // shows the voucher texts. This is the only branch that sets a non-empty subtitle.
    if (plan.isVoucherActivation) {
        title = stringResource(R.string.vicareplus_subscribe_button_main_title_voucher_activation)
        subtitle = stringResource(R.string.vicareplus_subscribe_button_main_subtitle_voucher_activation)
    } else if (plan.hasTrial) {
        // The experiment variant puts a zero price into the title, formatted with the plan's
        // currency symbol.
        if (state.showTrialPriceExperiment) {
            // getCurrencyInstance() uses the default locale. That locale's currency is the
            // fallback when the plan has no currency code.
            val currencyFormat = NumberFormat.getCurrencyInstance()
            val currencyCode = plan.currencyCode
            // Currency.getInstance needs a valid ISO 4217 code such as "EUR". For "EUR" the title
            // argument becomes "0.00 " plus that currency's symbol for the default locale, for
            // example "0.00 €".
            currencyFormat.currency = currencyCode?.let { Currency.getInstance(it) }
                ?: NumberFormat.getCurrencyInstance().currency
            val currency = currencyFormat.currency
            title = stringResource(
                R.string.vicareplus_subscribe_button_main_title_trial_experiment,
                "0.00 " + currency?.symbol,
            )
            // The empty subtitle is what suppresses the second Text line further down.
            subtitle = ""
        } else {
            title = stringResource(R.string.vicareplus_subscribe_button_main_title_trial)
            subtitle = ""
        }
    } else {
        title = stringResource(R.string.vicareplus_subscribe_button_main_title)
        subtitle = ""
    }

    // The outer Row adds a 1.dp shadow and the surface background behind the padded button, so the
    // button sits on its own strip.
    Row(
        modifier = Modifier
            .shadow(1.dp)
            .background(VcTheme.colors.surface)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // RoundedCornerShape(100.dp) is larger than the button's half-height, which turns the card
        // into a pill. The "CTA_BUTTON" tag identifies it in tests.
        Card(
            onClick = onPurchase,
            modifier = Modifier
                .padding(horizontal = VcTheme.dimensions.horizontalPadding, vertical = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("CTA_BUTTON"),
            shape = RoundedCornerShape(100.dp),
            colors = CardDefaults.cardColors(containerColor = VcTheme.colors.buttonContainer),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = title)
                // Only the voucher-activation path reaches this with a non-empty subtitle.
                if (subtitle.isNotEmpty()) {
                    Text(text = subtitle)
                }
            }
        }
    }
}

/**
 * Shows a vertical-ellipsis button that opens a dropdown of subscription actions. It draws nothing
 * unless the plan exists, has subscriptionManagement and is active. The menu's open state lives
 * here; the item callbacks are forwarded to PackageDetailsMenuItems.
 */
@Composable
fun PackageDetailsMenu(
    state: PackageDetails.ScreenState,
    onManageClick: () -> Unit,
    onCancelSubscriptionClick: () -> Unit,
    onInfoClick: () -> Unit,
) {
    val plan = state.plan
    // All three conditions must hold. A null plan or a null subscriptionManagement removes the
    // menu even for an active plan.
    if (plan == null || plan.subscriptionManagement == null || !plan.isActive) return

    // The open flag is remembered across recompositions. It starts closed each time this
    // composable enters the composition.
    val expanded = remember { mutableStateOf(false) }
    Box {
        // Tapping the icon only opens the menu. Closing happens through onDismissRequest or
        // whatever PackageDetailsMenuItems does with the shared flag.
        IconActionButton(
            iconRes = R.drawable.ic_more_vertical,
            tint = VcTheme.colors.onSurface,
            onClick = { expanded.value = true },
        )
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            // The MutableState itself is passed down, so the items can read or change the same
            // open flag the DropdownMenu observes.
            PackageDetailsMenuItems(
                state = state,
                onInfoClick = onInfoClick,
                onManageClick = onManageClick,
                onCancelSubscriptionClick = onCancelSubscriptionClick,
                expanded = expanded,
            )
        }
    }
}

/**
 * Draws one feature card's inner row: a 48.dp icon, a text column with an optional status badge
 * above the title and description, and a trailing chevron for clickable features. The badge
 * follows the rules traced in the badge branches below.
 */
@Composable
fun FeatureCardContent(feature: PackageDetails.Feature) {
    val imageRes = feature.icon
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The configuration state is nullable, so both badge branches must handle its absence.
        val configurationState = feature.configurationState
        // The image has no content description; the title text below carries the meaning for
        // accessibility. drawableTag exposes the resource id so tests can check which drawable is
        // shown.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .testTag("FEATURE_CARD_IMAGE")
                .drawableTag(imageRes),
        )
        Spacer(modifier = Modifier.size(8.dp))
        // weight(1f) gives the text column all width left after the icon and the optional chevron,
        // so long descriptions wrap instead of pushing the chevron out.
        Column(modifier = Modifier.weight(1f)) {
            // When the state should be shown and is known, every state maps to its own badge. For
            // example, Configured shows StatusBadges.Configured no matter whether the feature is
            // supported.
            if (feature.showConfigurationState && configurationState != null) {
                // The when has no else branch, so it must cover every
                // MonetizationFeatureConfigurationState value. A new state value would require a
                // new branch here.
                val badge = when (configurationState) {
                    MonetizationFeatureConfigurationState.NotConfigured -> StatusBadges.NotConfigured
                    MonetizationFeatureConfigurationState.Configured -> StatusBadges.Configured
                    MonetizationFeatureConfigurationState.Active -> StatusBadges.Active
                    MonetizationFeatureConfigurationState.Available -> StatusBadges.Available
                    MonetizationFeatureConfigurationState.FirmwareUpdateNeeded -> StatusBadges.FirmwareUpdateNeeded
                    MonetizationFeatureConfigurationState.HardwareNeeded -> StatusBadges.HardwareNeeded
                }
                StatusBadge(badge, Modifier.testTag("FEATURE_DETAILS_CONFIGURATION_STATE"))
                Spacer(modifier = Modifier.size(4.dp))
            } else {
                // Otherwise only blocking states produce a badge. HardwareNeeded wins over
                // FirmwareUpdateNeeded, and both win over the unsupported flag. For example, an
                // unsupported feature whose state is FirmwareUpdateNeeded shows
                // FirmwareUpdateNeeded, not Unsupported.
                val badge = if (configurationState == MonetizationFeatureConfigurationState.HardwareNeeded) {
                    StatusBadges.HardwareNeeded
                } else if (configurationState == MonetizationFeatureConfigurationState.FirmwareUpdateNeeded) {
                    StatusBadges.FirmwareUpdateNeeded
                } else if (!feature.supported) {
                    StatusBadges.Unsupported
                } else {
                    // A supported feature with a null or non-blocking state gets no badge and no
                    // 4.dp spacer. The title then starts at the top of the column.
                    null
                }
                if (badge != null) {
                    // Both branches use the same FEATURE_DETAILS_CONFIGURATION_STATE tag, so tests
                    // cannot tell from the tag which branch produced the badge.
                    StatusBadge(badge, Modifier.testTag("FEATURE_DETAILS_CONFIGURATION_STATE"))
                    Spacer(modifier = Modifier.size(4.dp))
                }
            }
            TitleText(
                feature.title,
                Modifier.testTag("FEATURE_CARD_TITLE"),
                color = VcTheme.colors.onSurface,
            )
            Spacer(modifier = Modifier.size(8.dp))
            DescriptionText(
                feature.description,
                Modifier.testTag("FEATURE_CARD_DESCRIPTION"),
                color = VcTheme.colors.onSurfaceVariant,
            )
        }
        // The chevron appears only for clickable features, matching the click handler FeatureGrid
        // attaches to the same features.
        if (feature.isClickable) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .testTag("FEATURE_CARD_IMAGE")
                    .drawableTag(R.drawable.ic_chevron_right),
            )
        }
    }
}

/**
 * Static content for the "how it works" bottom sheet: a header, a label and four bullet paragraphs
 * separated by dividers. It reads no state and takes no callbacks. The bullets are tagged BULLET_0
 * to BULLET_3 in display order.
 */
@Composable
fun LearnMoreBottomSheetContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("LEARN_MORE_BOTTOM_SHEET"),
    ) {
        // TextAlign.Start overrides the header's alignment so it lines up with the left-aligned
        // bullets.
        SheetHeader(
            Modifier.padding(horizontal = VcTheme.dimensions.horizontalPadding),
            stringResource(R.string.dynamic_assistant_how_it_works_title),
            stringResource(R.string.dynamic_assistant_learn_more_benefits),
            textAlign = TextAlign.Start,
        )
        LabelText(
            stringResource(R.string.dynamic_assistant_learn_more_optimize_your_system),
            Modifier
                .padding(horizontal = VcTheme.dimensions.horizontalPadding)
                .testTag("LEARN_MORE_BOTTOM_SHEET_LABEL"),
        )
        Column {
            // The first bullet has 8.dp top and 16.dp bottom padding. The others use 16.dp on both
            // sides, so the first sits closer to the label above.
            Row(
                modifier = Modifier
                    .padding(horizontal = VcTheme.dimensions.horizontalPadding)
                    .padding(top = 8.dp, bottom = 16.dp),
            ) {
                BulletPoint()
                // This bullet is formatted with the app_name string as its argument, so it follows
                // the app's own name. The other three bullets are fixed resources.
                ParagraphText(
                    stringResource(
                        R.string.dynamic_assistant_learn_more_bullet_1_brand_any,
                        stringResource(R.string.app_name),
                    ),
                    Modifier.testTag("LEARN_MORE_BOTTOM_SHEET_BULLET_0"),
                )
            }
            // The dividers have no horizontal padding, so they span the full sheet width while the
            // bullet text stays inset.
            HorizontalDivider(color = VcTheme.colors.divider)
            Row(
                modifier = Modifier
                    .padding(horizontal = VcTheme.dimensions.horizontalPadding)
                    .padding(vertical = 16.dp),
            ) {
                BulletPoint()
                ParagraphTextRes(
                    R.string.dynamic_assistant_learn_more_bullet_2,
                    Modifier.testTag("LEARN_MORE_BOTTOM_SHEET_BULLET_1"),
                )
            }
            HorizontalDivider(color = VcTheme.colors.divider)
            Row(
                modifier = Modifier
                    .padding(horizontal = VcTheme.dimensions.horizontalPadding)
                    .padding(vertical = 16.dp),
            ) {
                BulletPoint()
                ParagraphTextRes(
                    R.string.dynamic_assistant_learn_more_bullet_3,
                    Modifier.testTag("LEARN_MORE_BOTTOM_SHEET_BULLET_2"),
                )
            }
            HorizontalDivider(color = VcTheme.colors.divider)
            Row(
                modifier = Modifier
                    .padding(horizontal = VcTheme.dimensions.horizontalPadding)
                    .padding(vertical = 16.dp),
            ) {
                BulletPoint()
                ParagraphTextRes(
                    R.string.dynamic_assistant_learn_more_bullet_4,
                    Modifier.testTag("LEARN_MORE_BOTTOM_SHEET_BULLET_3"),
                )
            }
        }
    }
}

/**
 * Wraps the screen body in ScreenStateProgress, giving it state.screenState and the scaffold's
 * padding modifier. All callbacks pass unchanged into PackageDetailsBody. Adding a callback means
 * threading it through PackageDetailsScreen, PackageDetailsScaffold, this function and
 * PackageDetailsBody.
 */
@Composable
fun PackageDetailsContent(
    modifier: Modifier,
    state: PackageDetails.ScreenState,
    onToggleUnsupportedFeatures: () -> Unit,
    onFeatureClick: (MonetizationFeature) -> Unit,
    onPurchase: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onInfoCardClick: () -> Unit,
    onSavingsOverviewClick: () -> Unit,
    onDynamicInsightsClick: () -> Unit,
    onSavingsActivationClick: () -> Unit,
    onFaqClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onSupportClick: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onMessageCardAction: (PackageDetails.DataSection.MessageCard.ActionType) -> Unit,
    onBundleClick: (MonetizationPackageBundleDetailsArgsFactory.Args) -> Unit,
    onRetry: () -> Unit,
    onReactivateClick: (PackageDetails.ReactivateButton) -> Unit,
    onCancel: () -> Unit,
    onRefresh: () -> Unit,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
    onClose: () -> Unit,
    onUpdateSoftware: () -> Unit,
    onDismissBottomSheet: () -> Unit,
) {
    // The modifier with the scaffold's inner padding goes on ScreenStateProgress, not on the body,
    // so every state it shows respects the system-bar and top-bar insets.
    ScreenStateProgress(
        state = state.screenState,
        modifier = modifier,
    ) {
        PackageDetailsBody(
            state = state,
            onDismissBottomSheet = onDismissBottomSheet,
            onContinue = onContinue,
            onCancel = onCancel,
            onRefresh = onRefresh,
            onSkip = onSkip,
            onClose = onClose,
            onUpdateSoftware = onUpdateSoftware,
            onFaqClick = onFaqClick,
            onSavingsActivationClick = onSavingsActivationClick,
            onDismiss = onDismiss,
            onPurchase = onPurchase,
            onToggleUnsupportedFeatures = onToggleUnsupportedFeatures,
            onLearnMoreClick = onLearnMoreClick,
            onInfoCardClick = onInfoCardClick,
            onSavingsOverviewClick = onSavingsOverviewClick,
            onDynamicInsightsClick = onDynamicInsightsClick,
            onFeedbackClick = onFeedbackClick,
            onSupportClick = onSupportClick,
            onConfirm = onConfirm,
            onRetry = onRetry,
            onBundleClick = onBundleClick,
            onFeatureClick = onFeatureClick,
            onMessageCardAction = onMessageCardAction,
            onReactivateClick = onReactivateClick,
        )
    }
}

/**
 * Public entry point for the screen. It reports the screen to analytics, applies VcTheme and maps
 * each field of PackageDetailsCallbacks onto PackageDetailsScaffold. showBackNavigation defaults
 * to false, which is the top-inset-only layout.
 */
@Composable
fun PackageDetailsScreen(
    callbacks: PackageDetailsCallbacks,
    state: PackageDetails.ScreenState,
    showBackNavigation: Boolean = false,
) {
    // The screen name is "package_details_" followed by the plan's analytics string. If
    // toAnalyticsString returned "premium", the event would be named "package_details_premium".
    // functionName is a fixed literal.
    trackScreen(
        screenName = "package_details_%s".format(state.monetizationPlan.toAnalyticsString()),
        functionName = "PackageDetailsScreen"
    )

    // Theme values such as VcTheme.colors and VcTheme.dimensions used in the composables below are
    // read inside this VcTheme call.
    VcTheme {
        // The back, manage, cancel-subscription and info callbacks reach only the top bar.
        // Everything else goes to the content.
        PackageDetailsScaffold(
            state = state,
            onBackClick = callbacks.onBackClick,
            onToggleUnsupportedFeatures = callbacks.onToggleUnsupportedFeatures,
            onPurchase = callbacks.onPurchase,
            onFeatureClick = callbacks.onFeatureClick,
            onLearnMoreClick = callbacks.onLearnMoreClick,
            onManageClick = callbacks.onManageClick,
            onCancelSubscriptionClick = callbacks.onCancelSubscriptionClick,
            onInfoCardClick = callbacks.onInfoCardClick,
            onSavingsOverviewClick = callbacks.onSavingsOverviewClick,
            onDynamicInsightsClick = callbacks.onDynamicInsightsClick,
            onSavingsActivationClick = callbacks.onSavingsActivationClick,
            onFaqClick = callbacks.onFaqClick,
            onFeedbackClick = callbacks.onFeedbackClick,
            onSupportClick = callbacks.onSupportClick,
            onConfirm = callbacks.onConfirm,
            useFullInsets = showBackNavigation,
            onDismiss = callbacks.onDismiss,
            onMessageCardAction = callbacks.onMessageCardAction,
            onBundleClick = callbacks.onBundleClick,
            onRetry = callbacks.onRetry,
            onReactivateClick = callbacks.onReactivateClick,
            onInfoClick = callbacks.onInfoClick,
            onCancel = callbacks.onCancel,
            onRefresh = callbacks.onRefresh,
            onContinue = callbacks.onContinue,
            onSkip = callbacks.onSkip,
            onClose = callbacks.onClose,
            onUpdateSoftware = callbacks.onUpdateSoftware,
            onDismissBottomSheet = callbacks.onDismissBottomSheet,
        )
    }
}

/**
 * Puts PackageDetailsTopBar in the Scaffold's top bar and PackageDetailsContent in its body. It
 * chooses which system-bar insets the Scaffold reserves and passes the resulting padding into the
 * content.
 */
@Composable
fun PackageDetailsScaffold(
    state: PackageDetails.ScreenState,
    onBackClick: () -> Unit,
    onToggleUnsupportedFeatures: () -> Unit,
    onPurchase: () -> Unit,
    onFeatureClick: (MonetizationFeature) -> Unit,
    onLearnMoreClick: () -> Unit,
    onManageClick: () -> Unit,
    onCancelSubscriptionClick: () -> Unit,
    onInfoCardClick: () -> Unit,
    onSavingsOverviewClick: () -> Unit,
    onDynamicInsightsClick: () -> Unit,
    onSavingsActivationClick: () -> Unit,
    onFaqClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onSupportClick: () -> Unit,
    onConfirm: () -> Unit,
    useFullInsets: Boolean,
    onDismiss: () -> Unit,
    onMessageCardAction: (PackageDetails.DataSection.MessageCard.ActionType) -> Unit,
    onBundleClick: (MonetizationPackageBundleDetailsArgsFactory.Args) -> Unit,
    onRetry: () -> Unit,
    onReactivateClick: (PackageDetails.ReactivateButton) -> Unit,
    onInfoClick: () -> Unit,
    onCancel: () -> Unit,
    onRefresh: () -> Unit,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
    onClose: () -> Unit,
    onUpdateSoftware: () -> Unit,
    onDismissBottomSheet: () -> Unit,
) {
    // With full insets the Scaffold pads for the status and navigation bars. Otherwise it pads
    // only the top side, leaving the bottom inset to the content.
    val contentWindowInsets = if (useFullInsets) {
        WindowInsets.systemBars
    } else {
        WindowInsets.systemBars.only(WindowInsetsSides.Top)
    }
    // The Scaffold's padding lambda already includes the top bar's height and the chosen insets.
    // Dropping Modifier.padding(padding) would let the content slide under the top bar.
    Scaffold(
        topBar = {
            PackageDetailsTopBar(
                state = state,
                onBackClick = onBackClick,
                onManageClick = onManageClick,
                onCancelSubscriptionClick = onCancelSubscriptionClick,
                onInfoClick = onInfoClick,
            )
        },
        contentWindowInsets = contentWindowInsets,
    ) { padding ->
        PackageDetailsContent(
            modifier = Modifier.padding(padding),
            state = state,
            onToggleUnsupportedFeatures = onToggleUnsupportedFeatures,
            onFeatureClick = onFeatureClick,
            onPurchase = onPurchase,
            onLearnMoreClick = onLearnMoreClick,
            onInfoCardClick = onInfoCardClick,
            onSavingsOverviewClick = onSavingsOverviewClick,
            onDynamicInsightsClick = onDynamicInsightsClick,
            onSavingsActivationClick = onSavingsActivationClick,
            onFaqClick = onFaqClick,
            onFeedbackClick = onFeedbackClick,
            onSupportClick = onSupportClick,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            onMessageCardAction = onMessageCardAction,
            onBundleClick = onBundleClick,
            onRetry = onRetry,
            onReactivateClick = onReactivateClick,
            onCancel = onCancel,
            onRefresh = onRefresh,
            onContinue = onContinue,
            onSkip = onSkip,
            onClose = onClose,
            onUpdateSoftware = onUpdateSoftware,
            onDismissBottomSheet = onDismissBottomSheet,
        )
    }
}

/**
 * A full-width clickable card for savings activation, inset by the theme's horizontal padding with
 * 16.dp above and none below. The Box carries the scroll-container index tag, and the inner card
 * carries the CTA tag that tests click.
 */
@Composable
fun SavingsActivationCard(index: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VcTheme.dimensions.horizontalPadding,
                top = 16.dp,
                end = VcTheme.dimensions.horizontalPadding,
            )
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
    ) {
        ClickableCard(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("SUBSCRIPTION_DETAILS_SAVINGS_ACTIVATION_CARD_CTA"),
            onClick = onClick,
        ) {
            SavingsActivationCardContent()
        }
    }
}

/**
 * A 16.dp gap followed by a DynamicInsightsCard built from the entry point's title, description,
 * button text and image. The arguments are positional, so their order must match
 * DynamicInsightsCard's parameters.
 */
@Composable
fun DynamicInsightsEntry(
    index: Int,
    entryPoint: PackageDetails.DataSection.DynamicInsightsEntryPoint,
    onClick: () -> Unit,
) {
    Spacer(modifier = Modifier.size(16.dp))
    DynamicInsightsCard(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = VcTheme.dimensions.horizontalPadding)
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
        entryPoint.title,
        entryPoint.description,
        entryPoint.buttonText,
        entryPoint.imageRes,
        onClick,
    )
}

/**
 * Up to three help cards, drawn in the order FAQ, support, feedback, which differs from the
 * parameter order. Each visible card is followed by 8.dp, and the whole block has 8.dp above and
 * below.
 */
@Composable
fun HelpSection(
    index: Int,
    showFaq: Boolean,
    showFeedback: Boolean,
    showSupport: Boolean,
    onFaqClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    Spacer(modifier = Modifier.size(8.dp))
    // With all three flags false, the tagged column is empty. Only the outer 8.dp spacers remain,
    // 16.dp in total.
    Column(modifier = Modifier.testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index")) {
        if (showFaq) {
            HelpCard(
                Modifier.padding(horizontal = VcTheme.dimensions.horizontalPadding),
                R.string.vicareplus_faq_title,
                R.string.vicareplus_faq_description,
                R.drawable.ic_help_center_faq,
                showArrow = true,
                onClick = onFaqClick,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        if (showSupport) {
            HelpCard(
                Modifier.padding(horizontal = VcTheme.dimensions.horizontalPadding),
                R.string.vicareplus_support_title,
                R.string.vicareplus_support_description,
                R.drawable.ic_illustrations_cards_round_support,
                showArrow = true,
                onClick = onSupportClick,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        if (showFeedback) {
            HelpCard(
                Modifier.padding(horizontal = VcTheme.dimensions.horizontalPadding),
                R.string.vicareplus_feedback_title,
                R.string.vicareplus_feedback_description,
                R.drawable.ic_vi_care_plus_feedback,
                showArrow = true,
                onClick = onFeedbackClick,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
    }
    Spacer(modifier = Modifier.size(8.dp))
}

/**
 * Draws one feature set as a FeatureGrid after a 16.dp gap. A card click is converted from
 * PackageDetails.Feature to its monetizationFeature before reaching the caller.
 */
@Composable
fun FeatureSetSection(
    index: Int,
    set: PackageDetails.DataSection.FeatureSet,
    onFeatureSelected: (MonetizationFeature) -> Unit,
) {
    Spacer(modifier = Modifier.size(16.dp))
    FeatureGrid(
        modifier = Modifier
            .padding(horizontal = VcTheme.dimensions.horizontalPadding)
            .fillMaxWidth()
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
        features = set.features,
        onFeatureClick = { feature -> onFeatureSelected(feature.monetizationFeature) },
    )
}

/**
 * Draws a section headline: 32.dp above, an optional icon and the title in one row, then 16.dp
 * below.
 */
@Composable
fun HeadlineSection(index: Int, headline: PackageDetails.DataSection.Headline) {
    Column {
        Spacer(modifier = Modifier.size(32.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = VcTheme.dimensions.horizontalPadding)
                .fillMaxWidth()
                .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only a non-null iconRes adds the icon and its 8.dp gap, so a headline without an
            // icon starts flush at the padding.
            val iconRes = headline.iconRes
            if (iconRes != null) {
                ResourceIcon(
                    iconRes,
                    Modifier.testTag("HEADLINE_ICON"),
                    contentDescription = null,
                    tint = VcTheme.colors.onSurface,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // headline.text is a string resource id, resolved here with stringResource.
            TitleText(
                stringResource(headline.text),
                Modifier.testTag("HEADLINE_TITLE"),
                color = VcTheme.colors.onSurface,
            )
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Converts each card of the section into ImageAndTextCardData and passes the list to
 * ImageAndTextCardRow. The row's end padding depends on how many cards there are.
 */
@Composable
fun ImageAndTextCardsSection(index: Int, cards: PackageDetails.DataSection.ImageAndTextCards) {
    val items = cards.cards
    // Exactly two cards get end padding equal to the theme's horizontal padding. Any other count,
    // for example three, gets 0.dp, so the row runs to the end edge.
    val endPadding = if (items.size == 2) {
        VcTheme.dimensions.horizontalPadding
    } else {
        0.dp
    }
    ImageAndTextCardRow(
        Modifier
            .padding(end = endPadding)
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
        items.map { card -> ImageAndTextCardData(card.imageRes, card.title, card.text) },
    )
}

/**
 * A small secondary "learn more" button with 24.dp above it. Its tag appends the index without an
 * underscore, so index 3 gives "SUBSCRIPTION_DETAILS_LEARN_MORE_BUTTON3".
 */
@Composable
fun LearnMoreButton(index: Int, onClick: () -> Unit) {
    SecondaryButton(
        modifier = Modifier
            .testTag("SUBSCRIPTION_DETAILS_LEARN_MORE_BUTTON$index")
            .fillMaxWidth()
            .padding(
                start = VcTheme.dimensions.horizontalPadding,
                top = 24.dp,
                end = VcTheme.dimensions.horizontalPadding,
            ),
        textRes = R.string.common_learn_more,
        size = ButtonSize.SMALL,
        onClick = onClick,
    )
}

/**
 * Shows a message card after a 24.dp gap. It takes no index, so it carries no scroll-container
 * test tag.
 */
@Composable
fun MessageCardSection(
    card: PackageDetails.DataSection.MessageCard,
    onActionClick: (PackageDetails.DataSection.MessageCard.ActionType) -> Unit,
) {
    Spacer(modifier = Modifier.size(24.dp))
    val ctaText = card.ctaText
    val actionType = card.actionType
    // A call-to-action is built only when both the text and the action type exist. If either is
    // null, the card shows without a button. Clicking reports the captured actionType to the
    // caller.
    val cta = if (ctaText != null && actionType != null) {
        MessageCardCta(ctaText) { onActionClick(actionType) }
    } else {
        null
    }
    // The card's title and message pass straight into MessageCardConfiguration. The third argument
    // is always null here.
    MessageCard(
        Modifier
            .padding(horizontal = VcTheme.dimensions.horizontalPadding)
            .fillMaxWidth(),
        MessageCardConfiguration(card.title, card.message, null, cta),
    )
}

/**
 * A full-width clickable card with fixed content, 16.dp above it, and a fixed 16.dp horizontal
 * padding instead of the theme's horizontalPadding.
 */
@Composable
fun ClickableInfoCard(index: Int, onClick: () -> Unit) {
    Spacer(modifier = Modifier.size(16.dp))
    ClickableCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
        onClick = { onClick() },
    ) {
        ClickableInfoCardContent()
    }
}

/**
 * A clickable card whose content comes from the savings overview entry point. Clicks go to onClick
 * without any arguments.
 */
@Composable
fun SavingsOverviewEntry(
    index: Int,
    entryPoint: PackageDetails.DataSection.SavingsOverviewEntryPoint,
    onClick: () -> Unit,
) {
    Spacer(modifier = Modifier.size(16.dp))
    ClickableCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VcTheme.dimensions.horizontalPadding)
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
        onClick = { onClick() },
    ) {
        SavingsOverviewEntryContent(entryPoint)
    }
}

/**
 * Shows the subscription's title, an optional price line, the description, at most one
 * reactivation-style button chosen by the reactivateButton value, and an optional note about
 * purchase from another account.
 */
@Composable
fun SubscriptionDetailsSection(
    index: Int,
    details: PackageDetails.DataSection.SubscriptionDetails,
    onReactivate: (PackageDetails.ReactivateButton) -> Unit,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        val renewalDuration = details.renewalDuration
        val reactivateButton = details.reactivateButton
        // The title is always shown. Every other element below depends on a nullable field or a
        // flag.
        HeadlineText(
            details.title,
            Modifier
                .padding(horizontal = VcTheme.dimensions.horizontalPadding)
                .testTag("SUBSCRIPTION_DETAILS_TITLE"),
        )
        val price = details.price
        // The price row appears only when both the price and the renewal duration are set. A price
        // without a duration shows nothing.
        if (price != null && renewalDuration != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.padding(horizontal = VcTheme.dimensions.horizontalPadding),
                verticalAlignment = Alignment.Bottom,
            ) {
                PriceText(
                    price,
                    Modifier.testTag("SUBSCRIPTION_DETAILS_PRICE"),
                    color = VcTheme.colors.onSurface,
                    textDecoration = if (details.isDiscounted) TextDecoration.LineThrough else null,
                )
                CaptionText(
                    " / " + renewalDuration.lowercase(Locale.ROOT),
                    Modifier.testTag("SUBSCRIPTION_DETAILS_RENEWAL_DURATION"),
                    color = VcTheme.colors.onSurface,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        BodyText(
            details.description,
            Modifier
                .padding(horizontal = VcTheme.dimensions.horizontalPadding)
                .testTag("SUBSCRIPTION_DETAILS_DESCRIPTION"),
            color = VcTheme.colors.onSurfaceVariant,
        )
        // reactivateButton holds one value, so at most one of the four buttons below appears. All
        // four share the SUBSCRIPTION_DETAILS_REACTIVATE_BUTTON tag. A null value shows no button.
        if (reactivateButton == PackageDetails.ReactivateButton.ForGracePeriod) {
            // A grace-period subscription gets the prominent primary button labelled with
            // common_reactivate. It reports the same ForGracePeriod value back through
            // onReactivate.
            PrimaryButton(
                modifier = Modifier
                    .testTag("SUBSCRIPTION_DETAILS_REACTIVATE_BUTTON")
                    .padding(top = 16.dp)
                    .padding(horizontal = VcTheme.dimensions.horizontalPadding),
                textRes = R.string.common_reactivate,
                isLoading = false,
                contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
                onClick = { onReactivate(PackageDetails.ReactivateButton.ForGracePeriod) },
            )
        }
        if (reactivateButton == PackageDetails.ReactivateButton.ForCancelled) {
            // A cancelled subscription shows the same reactivate label, but as a secondary button.
            SecondaryButton(
                modifier = Modifier
                    .testTag("SUBSCRIPTION_DETAILS_REACTIVATE_BUTTON")
                    .padding(top = 16.dp)
                    .padding(horizontal = VcTheme.dimensions.horizontalPadding),
                textRes = R.string.common_reactivate,
                isLoading = false,
                contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
                onClick = { onReactivate(PackageDetails.ReactivateButton.ForCancelled) },
            )
        }
        if (reactivateButton == PackageDetails.ReactivateButton.ForBundleToSubscriptionTransfer) {
            // The bundle-to-subscription transfer reuses this slot with the common_Activate label
            // instead of reactivate.
            PrimaryButton(
                modifier = Modifier
                    .testTag("SUBSCRIPTION_DETAILS_REACTIVATE_BUTTON")
                    .padding(top = 16.dp)
                    .padding(horizontal = VcTheme.dimensions.horizontalPadding),
                textRes = R.string.common_Activate,
                isLoading = false,
                contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
                onClick = { onReactivate(PackageDetails.ReactivateButton.ForBundleToSubscriptionTransfer) },
            )
        }
        // This case is checked with `is`, so it is a type that carries data. The label is the
        // localized common_discover text, a space and the plan name, and the click passes the full
        // value, including the plan name, back to the caller.
        if (reactivateButton is PackageDetails.ReactivateButton.ForRelatedPlanTransfer) {
            val text = stringResource(R.string.common_discover) + " " + reactivateButton.planName
            LabeledPrimaryButton(
                modifier = Modifier
                    .testTag("SUBSCRIPTION_DETAILS_REACTIVATE_BUTTON")
                    .padding(top = 16.dp)
                    .padding(horizontal = VcTheme.dimensions.horizontalPadding),
                text = text,
                isLoading = false,
                contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
                onClick = { onReactivate(reactivateButton) },
            )
        }
        // The note uses the smaller theme padding, so it sits slightly wider than the other
        // elements in this section.
        if (details.boughtFromDifferentAccount) {
            InfoNote(
                Modifier
                    .padding(horizontal = VcTheme.dimensions.horizontalPaddingSmall)
                    .testTag("SUBSCRIPTION_DETAILS_BOUGHT_FROM_DIFFERENT"),
                stringResource(R.string.screen_smartcomfort_unlocked_different_account_subscription),
            )
        }
    }
}

/**
 * One paragraph of section text in the variant color, inset by the theme's horizontal padding,
 * with no spacing of its own above or below.
 */
@Composable
fun TextSection(index: Int, section: PackageDetails.DataSection.TextSection) {
    ParagraphText(
        section.text,
        Modifier
            .padding(horizontal = VcTheme.dimensions.horizontalPadding)
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
        color = VcTheme.colors.onSurfaceVariant,
    )
}

/**
 * A full-width colored strip with a left label, an optional counter icon and an optional right
 * label. The background and foreground colors come from the label's color type.
 */
@Composable
fun TopColoredLabel(
    index: Int,
    topColoredLabel: PackageDetails.DataSection.TopColoredLabel,
) {
    // A null color falls back to the success colors. A label with color null therefore looks like
    // one with SUCCESS.
    val backgroundColor = when (topColoredLabel.color) {
        PackageDetails.DataSection.TopColoredLabel.ColorType.SUCCESS -> VcTheme.colors.successContainer
        PackageDetails.DataSection.TopColoredLabel.ColorType.WARNING -> VcTheme.colors.warningContainer
        PackageDetails.DataSection.TopColoredLabel.ColorType.ERROR -> VcTheme.colors.errorContainer
        null -> VcTheme.colors.successContainer
    }

    // This when must map each ColorType to the same family as the background above. For example,
    // WARNING pairs warningContainer with onWarningContainer, keeping text readable on its
    // background.
    val foregroundColor = when (topColoredLabel.color) {
        PackageDetails.DataSection.TopColoredLabel.ColorType.SUCCESS -> VcTheme.colors.onSuccessContainer
        PackageDetails.DataSection.TopColoredLabel.ColorType.WARNING -> VcTheme.colors.onWarningContainer
        PackageDetails.DataSection.TopColoredLabel.ColorType.ERROR -> VcTheme.colors.onErrorContainer
        null -> VcTheme.colors.onSuccessContainer
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = VcTheme.dimensions.horizontalPadding)
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the left label all the width not used by the icon and right label,
        // pushing those to the end of the strip. The strip's height comes from this label's 16.dp
        // vertical padding.
        LabelSmallText(
            topColoredLabel.left,
            Modifier
                .weight(1f)
                .padding(vertical = 16.dp)
                .testTag("TOP_COLORED_LABEL_LEFT"),
            color = foregroundColor,
        )

        if (topColoredLabel.iconVisible) {
            Icon(
                painter = painterResource(id = R.drawable.ic_counter),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .testTag("TOP_COLORED_LABEL_ICON"),
                tint = foregroundColor
            )
        }

        // The right label is drawn only when non-null, with 12.dp separating it from whatever
        // comes before it.
        topColoredLabel.right?.let {
            LabelSmallText(
                it,
                Modifier
                    .padding(start = 12.dp)
                    .testTag("TOP_COLORED_LABEL_RIGHT"),
                color = foregroundColor,
            )
        }
    }
}

/**
 * Hero block of the screen: an optional large title, a 480.dp image, a centered description, then
 * an optional caption and an optional subtitle.
 */
@Composable
fun TopSection(index: Int, section: PackageDetails.DataSection.TopSection) {
    val title = section.title
    Column(
        modifier = Modifier
            .background(VcTheme.colors.surface)
            .wrapContentHeight()
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val imageRes = section.imageRes
        // Title, description and caption are turned into text by calling resolve(). The subtitle
        // is used as plain text directly.
        if (title != null) {
            LargeTitleText(
                title.resolve(),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VcTheme.dimensions.horizontalPadding, vertical = 8.dp),
            )
        }
        // requiredHeight fixes the image at 480.dp even when the parent would constrain it, and
        // FillWidth scales it to the full width. Wide images are therefore clipped or padded
        // vertically, not stretched.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(480.dp)
                .testTag("TOP_SECTION_IMAGE")
                .drawableTag(imageRes),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TitleText(
            section.description.resolve(),
            Modifier
                .padding(horizontal = VcTheme.dimensions.horizontalPadding)
                .testTag("TOP_SECTION_DESCRIPTION"),
            textAlign = TextAlign.Center,
        )
        val caption = section.caption
        if (caption != null) {
            Spacer(modifier = Modifier.height(8.dp))
            SmallBodyText(
                caption.resolve(),
                Modifier.testTag("TOP_SECTION_CAPTION"),
                color = VcTheme.colors.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
        // The subtitle is stored under the name trial and tagged TOP_SECTION_TRIAL. It is shown
        // only when non-null, with 8.dp above it.
        val trial = section.subtitle
        if (trial != null) {
            Spacer(modifier = Modifier.height(8.dp))
            SmallBodyText(
                trial,
                Modifier.testTag("TOP_SECTION_TRIAL"),
                color = VcTheme.colors.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A 16.dp gap and an UnclaimedBundleCard. The bundle's texts and its args are packed into
 * UnclaimedBundleCardData, and onBundleAction, which takes that same Args type, is passed
 * alongside.
 */
@Composable
fun UnclaimedBundleSection(
    index: Int,
    bundle: PackageDetails.DataSection.UnclaimedMonetizationPackageBundle,
    onBundleAction: (MonetizationPackageBundleDetailsArgsFactory.Args) -> Unit,
) {
    Spacer(modifier = Modifier.size(16.dp))
    UnclaimedBundleCard(
        UnclaimedBundleCardData(bundle.title, bundle.subtitle, bundle.description, bundle.buttonText, bundle.args),
        onBundleAction,
        Modifier
            .fillMaxWidth()
            .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
    )
}

/**
 * Shows the unsupported features as a FeatureGrid only while expanded. Collapsed, it leaves just a
 * 16.dp spacer, so the section's index tag then exists nowhere in the tree.
 */
@Composable
fun UnsupportedFeatureSection(
    index: Int,
    set: PackageDetails.DataSection.UnsupportedFeatureSet,
    expanded: Boolean,
    onFeatureSelected: (MonetizationFeature) -> Unit,
) {
    if (expanded) {
        Spacer(modifier = Modifier.size(16.dp))
        FeatureGrid(
            modifier = Modifier
                .padding(horizontal = VcTheme.dimensions.horizontalPadding)
                .fillMaxWidth()
                .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
            features = set.features,
            onFeatureClick = { feature -> onFeatureSelected(feature.monetizationFeature) },
        )
    } else {
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * A centered pill-shaped card that the user taps to show or hide the unsupported features. The
 * expanded flag comes from the caller, and the click only calls onToggle, so the caller must flip
 * the flag and recompose.
 */
@Composable
fun UnsupportedFeaturesToggle(
    index: Int,
    toggle: PackageDetails.DataSection.UnsupportedFeaturesToggle,
    expanded: Boolean,
    onToggle: () -> Unit,
) {
    Spacer(modifier = Modifier.size(32.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        Card(
            onClick = onToggle,
            modifier = Modifier
                .wrapContentWidth()
                .semantics { role = Role.Button }
                .testTag("PACKAGE_DETAILS_SCROLLABLE_CONTAINER_ITEM_$index"),
            shape = RoundedCornerShape(100.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        ) {
            // The content receives the expanded flag so its wording or icon can reflect the
            // current state.
            UnsupportedFeaturesToggleContent(expanded, toggle)
        }
    }
    Spacer(modifier = Modifier.size(16.dp))
}

/*
 * Builds a Compose screen that walks the user through five numbered steps, where each step card
 * opens a bottom sheet explaining it, followed by an optional support section and a software
 * update dialog. SavingsActivationScreen is the entry point: it records the screen view, applies
 * ThemedContent and passes view model method references down through scaffold to screenContent.
 * screenContent lays out the scrolling page and decides which sheet and dialog to show. Every
 * display decision comes from SavingsActivation.ScreenState: bottomSheetVisible is compared with
 * each sheet's type, dialogToShow selects the dialog, and three flags gate the support rows.
 * Nothing in this file changes that state, so a sheet or dialog opens or closes only when a new
 * state arrives after a callback fires.
 */
@file:JvmName("SavingsActivationScreenKt")

package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.ActionRow
import unnamed.AppBottomSheet
import unnamed.ThemedContent
import unnamed.BodyText
import unnamed.DialogButton
import unnamed.InfoDialog
import unnamed.LargeTitleText
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.ColoredResourceButton
import unnamed.IconResourceButton
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationViewModel
import unnamed.SubtitleText
import unnamed.TitleText
import unnamed.annotatedStringResource

/**
 * Draws one numbered step as an elevated card. The whole card is clickable and calls
 * onTooltipClick, so a tap anywhere on it opens that step's sheet. The caller's modifier is
 * applied to the card itself and extended with wrapContentHeight, so the gap above each card comes
 * from the caller's padding.
 */
@Composable
fun stepItem(
    step: Int,
    modifier: Modifier,
    stepTitle: String,
    description: String,
    imageId: Int,
    onTooltipClick: () -> Unit
) {
    Card(
        onClick = onTooltipClick,
        modifier = modifier.wrapContentHeight(),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The illustration has a null content description, so accessibility services treat it
            // as decorative and announce only the title and description.
            Image(painterResource(imageId), null)
            // The 16.dp start padding separates the text from the illustration, while the Row's
            // own 16.dp padding insets both from the card edge.
            Column(modifier = Modifier.padding(start = 16.dp)) {
                // The step number is prefixed here, so step 3 with title "X" renders as "3. X".
                // Callers pass the bare title and must keep the number and the BottomSheetType in
                // their onClick lambda matched themselves.
                TitleText("$step. $stepTitle", Modifier)
                BodyText(description, Modifier)
            }
        }
    }
}

/**
 * Binds the view model to the stateless layout below. Each UI event is passed down as a method
 * reference on viewModel, and state is passed through unchanged. Because only plain function types
 * travel downward, scaffold and everything beneath it can be driven by ordinary lambdas instead of
 * a view model.
 */
@Composable
fun SavingsActivationScreen(
    viewModel: SavingsActivationViewModel,
    state: SavingsActivation.ScreenState
) {
    // Reports the screen using state.analyticsName and a fixed label. This call runs on each
    // composition of this function, so whether repeated calls are collapsed depends on
    // trackScreen.
    trackScreen(state.analyticsName, "SavingsActivationScreen")
    ThemedContent {
        // The parameter names describe the UI element that fires each event, and the bound view
        // model method is what actually runs. To find what a tap does, follow the pairing here
        // from parameter name to method.
        scaffold(
            state = state,
            onBackClick = viewModel::onConfirm,
            onFaqClick = viewModel::onFaqClick,
            onFeedbackClick = viewModel::onFeedbackClick,
            onSupportClick = viewModel::onActionFiveClick,
            onOpenInfo = viewModel::onBottomSheetSelected,
            onDismissSheet = viewModel::onBottomSheetDismissed,
            onSheetAction = viewModel::onBottomSheetCtaClick,
            onDismissDialog = viewModel::onRetry,
            onGoToSettings = viewModel::onBack
        )
    }
}

/**
 * Lays out the scrolling page, then the six sheets and the dialog. The sheets and the dialog are
 * emitted after the Column rather than inside it, so they are not part of the scrolled content.
 * The Scaffold's padding arrives through modifier and is applied to the Column only.
 */
@Composable
fun screenContent(
    modifier: Modifier,
    state: SavingsActivation.ScreenState,
    onFaqClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onSupportClick: () -> Unit,
    onOpenInfo: (SavingsActivation.BottomSheetType) -> Unit,
    onDismissSheet: (SavingsActivation.BottomSheetType) -> Unit,
    onSheetAction: (SavingsActivation.BottomSheetType) -> Unit,
    onDismissDialog: () -> Unit,
    onGoToSettings: () -> Unit
) {
    // rememberScrollState keeps the scroll offset across recompositions, so a new state from the
    // view model does not reset the page to the top.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // Every top-level item repeats the horizontal padding from LocalAppDimens and uses top
        // padding to separate itself from the item above. The gap is 24.dp before a new block, for
        // example the header, the steps heading, the first step and the support section. It is
        // 8.dp between items within a block.
        LargeTitleText(
            stringResource(R.string.savings_activation_header),
            Modifier
                .padding(start = LocalAppDimens.current.horizontalPadding, top = 24.dp, end = LocalAppDimens.current.horizontalPadding)
                .testTag("SAVINGS_ACTIVATION_HEADER")
        )
        // Only the help icon inside this card reacts to taps. It requests the Help sheet, which
        // appears once bottomSheetVisible equals Help.
        tappableHeader(
            modifier = Modifier.padding(
                start = LocalAppDimens.current.horizontalPadding,
                top = 24.dp,
                end = LocalAppDimens.current.horizontalPadding
            ),
            onClick = { onOpenInfo(SavingsActivation.BottomSheetType.Help) }
        )
        TitleText(
            stringResource(R.string.savings_activation_steps_header_primary),
            Modifier
                .padding(start = LocalAppDimens.current.horizontalPadding, top = 24.dp, end = LocalAppDimens.current.horizontalPadding)
                .testTag("SAVINGS_ACTIVATION_STEPS_HEADER_PRIMARY")
        )
        SubtitleText(
            stringResource(R.string.savings_activation_steps_header_secondary),
            Modifier
                .padding(start = LocalAppDimens.current.horizontalPadding, top = 8.dp, end = LocalAppDimens.current.horizontalPadding)
                .testTag("SAVINGS_ACTIVATION_STEPS_HEADER_SECONDARY")
        )
        // Each step pairs a number, a title, a description, an illustration and a BottomSheetType.
        // The matching sheet below reuses the same illustration; for example, step 1 and
        // upToDateDevicesSheet both use the firmware update drawable. The title's format string
        // receives the company name as its argument.
        stepItem(
            1,
            Modifier.padding(start = LocalAppDimens.current.horizontalPadding, top = 24.dp, end = LocalAppDimens.current.horizontalPadding),
            stringResource(
                R.string.savings_activation_step_title_1_brand_any,
                stringResource(R.string.company_name)
            ),
            stringResource(R.string.savings_activation_step_description_1_brand_zenbetor),
            R.drawable.ic_illustration_firmware_update
        ) { onOpenInfo(SavingsActivation.BottomSheetType.One) }
        stepItem(
            2,
            Modifier.padding(start = LocalAppDimens.current.horizontalPadding, top = 8.dp, end = LocalAppDimens.current.horizontalPadding),
            stringResource(R.string.savings_activation_step_title_2),
            stringResource(R.string.savings_activation_step_description_2),
            R.drawable.ic_vi_care_plus_comparison_energy_consumption
        ) { onOpenInfo(SavingsActivation.BottomSheetType.Two) }
        stepItem(
            3,
            Modifier.padding(start = LocalAppDimens.current.horizontalPadding, top = 8.dp, end = LocalAppDimens.current.horizontalPadding),
            stringResource(R.string.savings_activation_step_title_3),
            stringResource(R.string.savings_activation_step_description_3),
            R.drawable.ic_vi_care_plus_low_electricity_prices
        ) { onOpenInfo(SavingsActivation.BottomSheetType.Three) }
        // The app name is substituted into both the title and the description here, so both string
        // resources are format strings that take it as an argument.
        stepItem(
            4,
            Modifier.padding(start = LocalAppDimens.current.horizontalPadding, top = 8.dp, end = LocalAppDimens.current.horizontalPadding),
            stringResource(
                R.string.savings_activation_step_title_4_brand_any,
                stringResource(R.string.app_name)
            ),
            stringResource(
                R.string.savings_activation_step_description_4_brand_any,
                stringResource(R.string.app_name)
            ),
            R.drawable.ic_vi_care_plus_basic_features_quick_selection
        ) { onOpenInfo(SavingsActivation.BottomSheetType.Four) }
        stepItem(
            5,
            Modifier.padding(start = LocalAppDimens.current.horizontalPadding, top = 8.dp, end = LocalAppDimens.current.horizontalPadding),
            stringResource(R.string.savings_activation_step_title_5),
            stringResource(R.string.savings_activation_step_description_5),
            R.drawable.ic_vi_care_plus_profits_free_trial
        ) { onOpenInfo(SavingsActivation.BottomSheetType.Five) }

        // The support section is shown only when at least one of its rows is available
        if (state.isFaqSupported || state.isSupportSupported || state.isFeedbackSupported) {
            // The header and the rows share one padded Column, so the 24.dp top gap applies to the
            // section as a whole rather than to each row.
            Column(
                modifier = Modifier.padding(
                    start = LocalAppDimens.current.horizontalPadding,
                    top = 24.dp,
                    end = LocalAppDimens.current.horizontalPadding
                )
            ) {
                TitleText(
                    stringResource(R.string.vicareplus_support),
                    Modifier
                        .padding(bottom = 16.dp)
                        .testTag("SAVINGS_ACTIVATION_SUPPORT_HEADER")
                )
                // Each visible row is followed by an 8.dp spacer, the last one included, so
                // whenever any row is present the section ends with 8.dp of trailing space.
                if (state.isFaqSupported) {
                    ActionRow(
                        Modifier.testTag("FAQ_ROW"),
                        R.string.vicareplus_faq_title,
                        R.string.vicareplus_faq_description,
                        R.drawable.ic_help_center_faq,
                        showChevron = true,
                        onClick = onFaqClick
                    )
                    Spacer(Modifier.height(8.dp))
                }
                // This row reports through onSupportClick, which SavingsActivationScreen binds to
                // viewModel::onActionFiveClick.
                if (state.isSupportSupported) {
                    ActionRow(
                        Modifier.testTag("SUPPORT_ROW"),
                        R.string.vicareplus_support_title,
                        R.string.vicareplus_support_description,
                        R.drawable.ic_illustrations_cards_round_support,
                        showChevron = true,
                        onClick = onSupportClick
                    )
                    Spacer(Modifier.height(8.dp))
                }
                if (state.isFeedbackSupported) {
                    ActionRow(
                        Modifier.testTag("FEEDBACK_ROW"),
                        R.string.vicareplus_feedback_title,
                        R.string.vicareplus_feedback_description,
                        R.drawable.ic_vi_care_plus_feedback,
                        showChevron = true,
                        onClick = onFeedbackClick
                    )
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }

    // The value is read once, so all six checks below compare against the same value. Each sheet
    // is visible only while this value equals its own type, and a value matching none of them
    // hides every sheet.
    val bottomSheetType = state.bottomSheetVisible
    // Dismissal through onDismissRequest and a tap on the sheet's button are reported through
    // different callbacks. Each callback is tagged with the sheet's type, so the receiver can tell
    // closing a sheet apart from acting on it.
    AppBottomSheet(
        bottomSheetType == SavingsActivation.BottomSheetType.Help,
        onDismissRequest = { onDismissSheet(SavingsActivation.BottomSheetType.Help) }
    ) {
        // The help sheet's button is labelled to open the FAQs, but it goes through onSheetAction
        // with Help rather than through onFaqClick. The FAQ support row and this button therefore
        // reach different handlers.
        helpSheet { onSheetAction(SavingsActivation.BottomSheetType.Help) }
    }
    AppBottomSheet(
        bottomSheetType == SavingsActivation.BottomSheetType.One,
        onDismissRequest = { onDismissSheet(SavingsActivation.BottomSheetType.One) }
    ) {
        upToDateDevicesSheet { onSheetAction(SavingsActivation.BottomSheetType.One) }
    }
    AppBottomSheet(
        bottomSheetType == SavingsActivation.BottomSheetType.Two,
        onDismissRequest = { onDismissSheet(SavingsActivation.BottomSheetType.Two) }
    ) {
        // Among the five step sheets, only this one uses a button with an open-in-new icon. Its
        // click is still reported through onSheetAction with type Two.
        smartMeterSheet { onSheetAction(SavingsActivation.BottomSheetType.Two) }
    }
    AppBottomSheet(
        bottomSheetType == SavingsActivation.BottomSheetType.Three,
        onDismissRequest = { onDismissSheet(SavingsActivation.BottomSheetType.Three) }
    ) {
        dynamicTariffSheet { onSheetAction(SavingsActivation.BottomSheetType.Three) }
    }
    AppBottomSheet(
        bottomSheetType == SavingsActivation.BottomSheetType.Four,
        onDismissRequest = { onDismissSheet(SavingsActivation.BottomSheetType.Four) }
    ) {
        addTariffSheet { onSheetAction(SavingsActivation.BottomSheetType.Four) }
    }
    AppBottomSheet(
        bottomSheetType == SavingsActivation.BottomSheetType.Five,
        onDismissRequest = { onDismissSheet(SavingsActivation.BottomSheetType.Five) }
    ) {
        dynamicAssistantSheet { onSheetAction(SavingsActivation.BottomSheetType.Five) }
    }

    // A null dialogToShow shows no dialog, and SOFTWARE_UPDATE_REQUIRED shows the update prompt.
    when (state.dialogToShow) {
        SavingsActivation.DialogToShow.SOFTWARE_UPDATE_REQUIRED -> {
            // onDismissDialog is given to InfoDialog directly and also to the Later button, so
            // Later and the dialog's own use of that callback reach the same handler. Only "Go to
            // settings" calls onGoToSettings.
            InfoDialog(
                stringResource(R.string.software_update_required_dialog_title),
                stringResource(R.string.software_update_required_dialog_message),
                onDismissDialog,
                DialogButton(stringResource(R.string.common_go_to_settings), onGoToSettings),
                DialogButton(stringResource(R.string.common_later), onDismissDialog)
            )
        }
        null -> Unit
    }
}

/**
 * Wraps screenContent in a Material 3 Scaffold whose top bar has an empty title and only a back
 * arrow. The opt-in is required because TopAppBar is marked experimental. Every callback except
 * onBackClick is passed straight through to screenContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun scaffold(
    state: SavingsActivation.ScreenState,
    onBackClick: () -> Unit,
    onFaqClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onSupportClick: () -> Unit,
    onOpenInfo: (SavingsActivation.BottomSheetType) -> Unit,
    onDismissSheet: (SavingsActivation.BottomSheetType) -> Unit,
    onSheetAction: (SavingsActivation.BottomSheetType) -> Unit,
    onDismissDialog: () -> Unit,
    onGoToSettings: () -> Unit
) {
    // With systemBars as contentWindowInsets, the Scaffold's paddingValues keep content clear of
    // the status and navigation bars. screenContent receives them as padding on its modifier.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // The back icon has no content description, so the button has no spoken
                        // label of its own.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        contentWindowInsets = WindowInsets.systemBars
    ) { paddingValues ->
        screenContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onFaqClick = onFaqClick,
            onFeedbackClick = onFeedbackClick,
            onSupportClick = onSupportClick,
            onOpenInfo = onOpenInfo,
            onDismissSheet = onDismissSheet,
            onSheetAction = onSheetAction,
            onDismissDialog = onDismissDialog,
            onGoToSettings = onGoToSettings
        )
    }
}

/**
 * Content of the sheet for step 4. All six sheet composables share this layout: a centred title,
 * then an illustration and body text each 24.dp below, then a full-width big button 40.dp below.
 * Every sheet uses the same test tags, so tests can find these parts without knowing which sheet
 * is open. The button only calls onClose, and the caller's onSheetAction decides what follows.
 */
@Composable
fun addTariffSheet(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.horizontalPadding, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title's format string takes the app name as its argument.
        TitleText(
            stringResource(
                R.string.savings_activation_add_tariff_title_brand_any,
                stringResource(R.string.app_name)
            ),
            Modifier.testTag("BOTTOM_SHEET_TITLE"),
            textAlign = TextAlign.Center
        )
        Image(
            painterResource(R.drawable.ic_vi_care_plus_basic_features_quick_selection),
            null,
            Modifier.padding(top = 24.dp)
        )
        BodyText(
            stringResource(R.string.savings_activation_add_tariff_description),
            Modifier
                .testTag("BOTTOM_SHEET_BODY")
                .padding(top = 24.dp)
        )
        ColoredResourceButton(
            Modifier
                .testTag("BOTTOM_SHEET_CTA")
                .fillMaxWidth()
                .padding(top = 40.dp),
            R.string.savings_activation_add_tariff_button_title,
            ButtonSize.BIG,
            onClick = onClose
        )
    }
}

/**
 * Content of the sheet for step 2. Unlike addTariffSheet, it uses IconResourceButton with a
 * trailing open-in-new icon, and the click still only calls onClose.
 */
@Composable
fun smartMeterSheet(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.horizontalPadding, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            stringResource(R.string.savings_activation_smart_meter_title),
            Modifier.testTag("BOTTOM_SHEET_TITLE"),
            textAlign = TextAlign.Center
        )
        Image(
            painterResource(R.drawable.ic_vi_care_plus_comparison_energy_consumption),
            null,
            Modifier.padding(top = 24.dp)
        )
        // Here the body receives the app name and the title takes no argument, the reverse of
        // addTariffSheet.
        BodyText(
            stringResource(
                R.string.savings_activation_smart_meter_description_brand_any,
                stringResource(R.string.app_name)
            ),
            Modifier
                .testTag("BOTTOM_SHEET_BODY")
                .padding(top = 24.dp)
        )
        IconResourceButton(
            Modifier
                .testTag("BOTTOM_SHEET_CTA")
                .fillMaxWidth()
                .padding(top = 40.dp),
            R.string.savings_activation_smart_meter_button_title,
            ButtonSize.BIG,
            onClick = onClose,
            trailingIcon = {
                Icon(imageVector = Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null)
            }
        )
    }
}

/**
 * Content of the sheet opened from the help icon in tappableHeader. Its button calls onOpenFaqs,
 * which screenContent binds to onSheetAction with Help.
 */
@Composable
fun helpSheet(onOpenFaqs: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.horizontalPadding, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            stringResource(R.string.savings_activation_help_screen_title),
            Modifier.testTag("BOTTOM_SHEET_TITLE"),
            textAlign = TextAlign.Center
        )
        Image(
            painterResource(R.drawable.ic_vi_care_plus_savings_calculator),
            null,
            Modifier.padding(top = 24.dp)
        )
        BodyText(
            stringResource(R.string.savings_activation_help_screen_body),
            Modifier
                .testTag("BOTTOM_SHEET_BODY")
                .padding(top = 24.dp)
        )
        IconResourceButton(
            Modifier
                .testTag("BOTTOM_SHEET_CTA")
                .fillMaxWidth()
                .padding(top = 40.dp),
            R.string.common_open_faqs,
            ButtonSize.BIG,
            onClick = onOpenFaqs,
            trailingIcon = {
                Icon(imageVector = Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null)
            }
        )
    }
}

/**
 * Content of the sheet for step 1. Its title is formatted with the company name, the same argument
 * that step 1's card title uses.
 */
@Composable
fun upToDateDevicesSheet(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.horizontalPadding, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            stringResource(
                R.string.savings_activation_up_to_date_devices_title_brand_any,
                stringResource(R.string.company_name)
            ),
            Modifier.testTag("BOTTOM_SHEET_TITLE"),
            textAlign = TextAlign.Center
        )
        Image(
            painterResource(R.drawable.ic_illustration_firmware_update),
            null,
            Modifier.padding(top = 24.dp)
        )
        BodyText(
            stringResource(R.string.savings_activation_up_to_date_devices_description_brand_zenbetor),
            Modifier
                .testTag("BOTTOM_SHEET_BODY")
                .padding(top = 24.dp)
        )
        ColoredResourceButton(
            Modifier
                .testTag("BOTTOM_SHEET_CTA")
                .fillMaxWidth()
                .padding(top = 40.dp),
            R.string.savings_activation_up_to_date_devices_button_title,
            ButtonSize.BIG,
            onClick = onClose
        )
    }
}

/**
 * Content of the sheet for step 3. The layout matches addTariffSheet, and the app name is
 * substituted into the body instead of the title.
 */
@Composable
fun dynamicTariffSheet(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.horizontalPadding, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            stringResource(R.string.savings_activation_dynamic_tariff_title_v2),
            Modifier.testTag("BOTTOM_SHEET_TITLE"),
            textAlign = TextAlign.Center
        )
        Image(
            painterResource(R.drawable.ic_vi_care_plus_low_electricity_prices),
            null,
            Modifier.padding(top = 24.dp)
        )
        BodyText(
            stringResource(
                R.string.savings_activation_dynamic_tariff_description_brand_any,
                stringResource(R.string.app_name)
            ),
            Modifier
                .testTag("BOTTOM_SHEET_BODY")
                .padding(top = 24.dp)
        )
        ColoredResourceButton(
            Modifier
                .testTag("BOTTOM_SHEET_CTA")
                .fillMaxWidth()
                .padding(top = 40.dp),
            R.string.savings_activation_dynamic_tariff_button_title,
            ButtonSize.BIG,
            onClick = onClose
        )
    }
}

/**
 * A card whose only content is a help icon, pushed to the end of the row by Arrangement.End.
 * Unlike stepItem, the card has no onClick, so only the IconButton responds to taps.
 */
@Composable
fun tappableHeader(modifier: Modifier, onClick: () -> Unit) {
    Card(
        modifier = modifier.wrapContentHeight(),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.End
        ) {
            IconButton(onClick = onClick) {
                // With a null contentDescription, this icon button has no spoken label.
                Icon(imageVector = Icons.AutoMirrored.Filled.HelpOutline, contentDescription = null)
            }
        }
    }
}

/**
 * Content of the sheet for step 5. Its title and button use their string resources as they are,
 * with no format argument, and its button is a ColoredResourceButton like addTariffSheet's.
 */
@Composable
fun dynamicAssistantSheet(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.horizontalPadding, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            stringResource(R.string.savings_activation_dynamic_assistant_title_brand_zenbetor),
            Modifier.testTag("BOTTOM_SHEET_TITLE"),
            textAlign = TextAlign.Center
        )
        Image(
            painterResource(R.drawable.ic_vi_care_plus_profits_free_trial),
            null,
            Modifier.padding(top = 24.dp)
        )
        // This is the only sheet whose body goes through annotatedStringResource and
        // the annotated BodyText rather than a plain stringResource and BodyText.
        BodyText(
            annotatedStringResource(R.string.savings_activation_dynamic_assistant_description_brand_zenbetor),
            Modifier
                .testTag("BOTTOM_SHEET_BODY")
                .padding(top = 24.dp)
        )
        ColoredResourceButton(
            Modifier
                .testTag("BOTTOM_SHEET_CTA")
                .fillMaxWidth()
                .padding(top = 40.dp),
            R.string.savings_activation_dynamic_assistant_button_title_brand_zenbetor,
            ButtonSize.BIG,
            onClick = onClose
        )
    }
}

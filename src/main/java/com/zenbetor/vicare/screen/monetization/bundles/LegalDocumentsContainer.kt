/*
 * Draws the bundle free-period screen from a single ScreenState. An error flag replaces everything
 * with a message and a retry button. Otherwise a scrolling column sits under a start button pinned
 * to the bottom, and a blocking-activation message adds a dialog on top. Every button only calls
 * one of the caller's lambdas; the composable keeps no state beyond a remembered scroll state and
 * interaction source. Checkmark draws each of the three check lines, and test tags on each part
 * let UI tests find them.
 */
package com.zenbetor.vicare.screen.monetization.bundles

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import unnamed.AnnotatedText
import unnamed.BodyText
import unnamed.InfoNote
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.PrimaryButton
import unnamed.TitleText
import unnamed.parseHtml

/**
 * The body of the free-period (bundle) screen, laid out as ScreenContentLambda27
 * draws it (branch 1): the bundle illustration, the title with the free months,
 * the description, three checkmarks (the first names the included packages and their yearly price),
 * the info note, the rows of the bundle's privacy policy and terms of use when the loaded documents
 * hold them (onPrivacyClicked / onTermsClicked open them), and the start button at the bottom (onPrimaryAction).
 * The close button leaves the screen (onBackClicked). A failed load shows the error with a retry
 * (onRetry). A plan that blocks the activation shows its message in the active-subscription dialog,
 * whose action manages the subscriptions (onSecondaryAction) and whose cancel leaves the screen.
 */
@Composable
fun LegalDocumentsContainer(
    state: MonetizationPackageBundleDetails.ScreenState,
    onSecondaryAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    onRetry: () -> Unit,
    onBackClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onTermsClicked: () -> Unit,
) {
    val dimens = LocalAppDimens.current
    // The error branch returns early, so with showError set neither the content, the start button
    // nor the blocking dialog is drawn, even when packageBlockingActivationError is also set.
    if (state.showError) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = dimens.horizontalPadding).testTag("BundlesFreePeriodError"),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BodyText(stringResource(R.string.error_something_went_wrong))
            PrimaryButton(
                text = stringResource(R.string.common_retry),
                onClick = onRetry,
                modifier = Modifier.padding(top = 16.dp).testTag("BundlesFreePeriodRetryButton"),
            )
        }
        return
    }
    val colors = LocalAppColors.current
    // One source for both legal rows, as in ScreenContentLambda27.
    val interactionSource = remember { MutableInteractionSource() }
    // The Box lets the start button overlap the scrolling column at BottomCenter instead of taking
    // a place in it.
    Box(modifier = Modifier.fillMaxSize()) {
        // padding follows verticalScroll, so the 80 dp at the bottom is part of the scrolled
        // content, room at its end where the pinned button sits, not a fixed inset.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 80.dp)
                .testTag("BundlesFreePeriodContent"),
        ) {
            // Close is the first child of the column, so it scrolls away with the content rather
            // than staying fixed.
            IconButton(onClick = onBackClicked, modifier = Modifier.testTag("BundlesFreePeriodClose")) {
                Icon(painter = painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.common_close))
            }
            Image(
                painter = painterResource(R.drawable.illustrations_discover_semperbundling),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = dimens.horizontalPadding)
                    .testTag("BundlesFreePeriodIllustration"),
            )
            // The free months fill the title's format argument; with durationInMonths 6, the title
            // is formatted with 6.
            TitleText(
                stringResource(R.string.screen_premium_on_us_title, state.durationInMonths),
                Modifier.padding(start = dimens.horizontalPadding, end = dimens.horizontalPadding, top = 16.dp).testTag("BundlesFreePeriodTitle"),
            )
            BodyText(
                stringResource(R.string.screen_premium_on_us_description_brand_zenbetor),
                Modifier.padding(start = dimens.horizontalPadding, end = dimens.horizontalPadding, top = 8.dp).testTag("BundlesFreePeriodDescription"),
            )
            // Only the first checkmark takes arguments, the packages string then the yearly price
            // in that order; each formatted string goes through parseHtml to become the
            // AnnotatedString that Checkmark takes.
            Checkmark(parseHtml(stringResource(R.string.screen_premium_on_us_checkmark1, state.includedPackagesString, state.totalYearlyPrice)), "BundlesFreePeriodCheckmark1")
            Checkmark(parseHtml(stringResource(R.string.screen_premium_on_us_checkmark2)), "BundlesFreePeriodCheckmark2")
            Checkmark(parseHtml(stringResource(R.string.screen_premium_on_us_checkmark3)), "BundlesFreePeriodCheckmark3")
            InfoNote(
                Modifier.padding(top = 16.dp).testTag("BundlesFreePeriodInfoNote"),
                stringResource(R.string.screen_premium_on_us_info_brand_zenbetor),
            )
            // A legal row shows only if some loaded document has that type. With an empty
            // documents list neither row shows, and several documents of one type still give a
            // single row.
            if (state.documents.any { it.type == LegalDocumentType.PrivacyPolicy }) {
                PackageRow(
                    Modifier.testTag("BundlesFreePeriodPrivacyPolicy"),
                    R.string.screen_premium_service_privacy_policy,
                    interactionSource,
                    onPrivacyClicked,
                )
            }
            if (state.documents.any { it.type == LegalDocumentType.TermsOfUse }) {
                // The 8 dp top padding sits on the terms row itself, so it applies even when the
                // privacy row is absent.
                PackageRow(
                    Modifier.padding(top = 8.dp).testTag("BundlesFreePeriodTermsOfUse"),
                    R.string.commissioning_userprofile_eula_termsOfUse,
                    interactionSource,
                    onTermsClicked,
                )
            }
            // Ends the scrolled content 32 dp below the last row, in addition to the column's 80
            // dp bottom padding.
            Spacer(modifier = Modifier.height(32.dp))
        }
        // Drawn after the column inside the Box, so it lies above the scrolled content; it shows
        // in every non-error state, including while the blocking dialog is open.
        PrimaryButton(
            text = stringResource(R.string.screen_premium_on_us_button),
            onClick = onPrimaryAction,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(start = dimens.horizontalPadding, end = dimens.horizontalPadding, top = 32.dp, bottom = 16.dp)
                .testTag("BundlesFreePeriodStartButton"),
            size = ButtonSize.BIG,
        )
    }
    // Added after the Box only when a message is present. Tapping outside and the cancel button
    // both call onBackClicked, so only the confirm button leads to onSecondaryAction.
    state.packageBlockingActivationError?.let { message ->
        AlertDialog(
            onDismissRequest = onBackClicked,
            title = { Text(stringResource(R.string.alert_active_subscription_title)) },
            text = { Text(message) },
            confirmButton = {
                TextButton(onClick = onSecondaryAction) { Text(stringResource(R.string.screen_smartcomfort_unlocked_manage_subscription)) }
            },
            dismissButton = {
                TextButton(onClick = onBackClicked) { Text(stringResource(R.string.common_cancel)) }
            },
        )
    }
}

/**
 * One checkmark line of the free-period screen: the check icon, then the (HTML) text.
 */
@Composable
private fun Checkmark(text: AnnotatedString, tag: String) {
    val dimens = LocalAppDimens.current
    // Alignment.Top keeps the icon level with the first line of text when the text wraps onto more
    // lines.
    Row(
        modifier = Modifier.padding(start = dimens.horizontalPadding, end = dimens.horizontalPadding, top = 16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription leaves the icon out of accessibility, so only the text beside
        // it is read.
        Icon(
            painter = painterResource(R.drawable.ic_checkmark),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalAppColors.current.iconTint,
        )
        // The test tag goes on the text, not on the row, so a test finds each checkmark by its
        // text node.
        AnnotatedText(text = text, modifier = Modifier.padding(start = 8.dp).testTag(tag))
    }
}

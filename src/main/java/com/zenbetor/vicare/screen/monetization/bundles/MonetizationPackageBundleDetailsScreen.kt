/*
 * Renders the bundle free-period screen in Compose from a ScreenState and routes user actions back
 * to a FreePeriodActions implementation. BundlesFreePeriodScreen reports the screen to
 * trackScreen, applies the app theme and turns the callbacks into plain lambdas. ScreenContent
 * wraps LegalDocumentsContainer in FullScreenProgress, whose showProgress follows isLoading.
 * PackageRow draws a clickable text row without a ripple, followed by an arrow icon.
 */
package com.zenbetor.vicare.screen.monetization.bundles

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgress
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.AnnotatedText
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.ThemedContent
import androidx.compose.foundation.clickable
import unnamed.htmlAnnotatedString
import androidx.compose.ui.res.painterResource

@Composable
fun BundlesFreePeriodScreen(
    screenState: MonetizationPackageBundleDetails.ScreenState,
    callbacks: MonetizationPackageBundleDetails.FreePeriodActions,
) {
    // Passes analyticsName to trackScreen together with a fixed screen label.
    trackScreen(screenState.analyticsName, "SavingsActivationScreen")
    ThemedContent {
        // Retry, primary, secondary and back go through the wrapper classes bound to callbacks,
        // while privacy and terms use direct method references. Each run of this body creates new
        // wrapper objects.
        ScreenContent(
            modifier = Modifier,
            state = screenState,
            onRetry = RetryReference(callbacks)::invoke,
            onPrimaryAction = PrimaryActionReference(callbacks)::invoke,
            onSecondaryAction = SecondaryActionReference(callbacks)::invoke,
            onBackClicked = BackClickedReference(callbacks)::invoke,
            onPrivacyClicked = callbacks::onPrivacyClicked,
            onTermsClicked = callbacks::onTermsClicked,
        )
    }
}

/**
 * Takes only plain lambdas, so it can run without a FreePeriodActions instance.
 */
@Composable
fun ScreenContent(
    modifier: Modifier,
    state: MonetizationPackageBundleDetails.ScreenState,
    onRetry: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onBackClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onTermsClicked: () -> Unit,
) {
    // isLoading is the only part of state read here, and it drives showProgress.
    FullScreenProgress(
        showProgress = state.isLoading,
        modifier = modifier,
    ) {
        // Receives the whole state and the six callbacks unchanged.
        LegalDocumentsContainer(
            state = state,
            onSecondaryAction = onSecondaryAction,
            onPrimaryAction = onPrimaryAction,
            onRetry = onRetry,
            onBackClicked = onBackClicked,
            onPrivacyClicked = onPrivacyClicked,
            onTermsClicked = onTermsClicked,
        )
    }
}

/**
 * textRes names a string resource that is rendered as HTML, and only the text handles clicks, not
 * the icon.
 */
@Composable
fun PackageRow(
    modifier: Modifier,
    textRes: Int,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    // The same 8.dp adds to the text's start inset and separates the text from the arrow.
    val spacingSmall = 8.dp
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start inset is the screen margin plus 8.dp plus 24.dp, so a 16.dp margin puts the
        // text 48.dp in. Padding comes before clickable, so the inset itself does not take clicks.
        // remember keyed on onClick keeps the same wrapper until a different onClick arrives.
        val rowModifier = modifier
            .padding(
                start = LocalAppDimens.current.margin2xScreenHorizontal + spacingSmall + 24.dp,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(onClick) { { onClick() } },
            )

        // One color set is used for the text colour, the link colour and the icon tint.
        val colors = LocalAppColors.current
        // The link colour is highlightColor's raw packed value, converted to Long.
        AnnotatedText(
            color = colors.onSurface,
            text = htmlAnnotatedString(textRes, linkColor = colors.highlightColor.value.toLong()),
            modifier = rowModifier,
        )

        // The 8.dp start padding sits inside the 24.dp size, so the arrow is drawn 16.dp wide. The
        // fourth positional argument, onSurface, is the tint.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(start = spacingSmall),
            colors.onSurface,
        )
    }
}

/*
 * Draws the screen in Compose. Inside the app theme, a scaffold with a close button at the top end
 * wraps a scrollable column: an illustration, a centered title and body text, and a large
 * add-tariff button. The two click handlers call the listener's methods directly, and no local UI
 * state is kept apart from the scroll position.
 */
package com.zenbetor.vicare.screen.monetization.congratulations.tariffs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulations.Listener
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulations.ScreenState
import unnamed.ThemedContent
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.ParagraphText
import unnamed.PrimaryButton
import unnamed.ScreenTitleText

@Composable
fun TariffsNotReadyCongratulationsScreen(
    state: ScreenState,
    listener: Listener
) {
    ThemedContent {
        Scaffold(
            topBar = {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Arrangement.End places this button at the end of the full-width row; tapping
                    // it calls onCloseClicked.
                    IconButton(onClick = listener::onCloseClicked) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null
                        )
                    }
                }
            },
        ) {
            // fillMaxSize comes first, so the scroll viewport covers the whole body. The
            // scaffold's inner padding is applied after verticalScroll, so it pads the content
            // inside the scroll area: the first item starts below the top bar and then scrolls
            // with the rest.
            TariffsNotReadyCongratulationsContent(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(it),
                state,
                listener
            )
        }
    }
}

/**
 * Lays out the body column with every child centered horizontally. The caller supplies the
 * modifier, so TariffsNotReadyCongratulationsScreen sets the sizing and scrolling.
 */
@Composable
fun TariffsNotReadyCongratulationsContent(
    modifier: Modifier,
    state: ScreenState,
    listener: Listener
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two weighted spacers center the texts vertically and push the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The illustration, title, body and button share the same margin2xScreenHorizontal side
        // inset from LocalAppDimens, which keeps their edges aligned.
        Image(
            painter = painterResource(id = R.drawable.ic_discover_dynamic_tariff_add_tariff),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = LocalAppDimens.current.margin2xScreenHorizontal)
        )
        ScreenTitleText(
            text = stringResource(id = R.string.add_tariff_congratulation_screen_header),
            modifier = Modifier.padding(horizontal = LocalAppDimens.current.margin2xScreenHorizontal),
            textAlign = TextAlign.Center
        )
        // A fixed 16 dp gap between title and body, unlike the weighted spacers around the group.
        Spacer(modifier = Modifier.height(16.dp))
        // Uses the secondaryText color from LocalAppColors, unlike the title.
        ParagraphText(
            text = stringResource(id = R.string.add_tariff_congratulation_screen_body),
            modifier = Modifier.padding(horizontal = LocalAppDimens.current.margin2xScreenHorizontal),
            color = LocalAppColors.current.secondaryText,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
        // Adds a 16 dp bottom inset under the button on top of the side margins; a tap calls
        // onAddTariffClicked.
        PrimaryButton(
            modifier = Modifier
                .padding(
                    start = LocalAppDimens.current.margin2xScreenHorizontal,
                    end = LocalAppDimens.current.margin2xScreenHorizontal,
                    bottom = 16.dp
                ),
            text = stringResource(id = R.string.tariffs_add),
            size = ButtonSize.BIG,
            onClick = listener::onAddTariffClicked
        )
    }
}

/*
 * Renders the demo scenario switcher as a dark, cut-corner row of title, play/pause button and
 * clickable scenario icon. Each new state restarts two effects: one moves remaining progress on a
 * 0..1000 scale, and one stores elapsed progress on that same scale. TimeIndicator separately
 * draws progress with elapsed whole seconds.
 */
package com.zenbetor.vicare.screen.dashboard.demo

import unnamed.ThemedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.zenbetor.vicare.R

import unnamed.ViDimens

import kotlin.math.floor
import unnamed.LocalAppColors

@Composable
fun ScenarioSwitcher(
    onClick: (Float) -> Unit,
    onPlayStop: () -> Unit,
    viewState: ScenarioSwitcherViewState,
) {
    ThemedContent {
        // Counts down: 1000 means nothing has elapsed, and animateScenarioProgress targets (1 -
        // progress) * 1000, so progress 0.25 gives 750.
        val animatedValue = remember { Animatable(1000f) }
        // Counts up instead: updateLastValue stores progress * 1000, so progress 0.25 gives 250.
        // It stays 0 until the first effect runs.
        val lastValue = remember { mutableFloatStateOf(0f) }

        // With timeUpperBound 10 one step is 100, so gaps above 110 snap: going from 900 to 750
        // snaps, while going from 820 to 750 animates over one second.
        animateScenarioProgress(animatedValue = animatedValue, viewState = viewState)

        // Keyed on the data class, so re-emitting an equal state does not restart the effect, but
        // any changed field does.
        LaunchedEffect(key1 = viewState) {
            updateLastValue(lastValue, viewState)
        }

        // Clip comes before background so the fill follows the cut corners. Padding comes after it
        // so the padded edge is filled too.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .defaultMinSize(
                    minWidth = LocalShowcaseViDimens.current.x256,
                    minHeight = LocalShowcaseViDimens.current.x68,
                )
                .clip(AutoSizeAppBarDefaults.AppBarCutCornerShape)
                .background(color = DarkTheme8C)
                .padding(ViDimens.XS),
        ) {
            TitleMediumWhiteText(
                text = stringResource(id = viewState.titleRes),
                modifier = Modifier.padding(start = ViDimens.XS),
            )

            Spacer(modifier = Modifier.weight(1f))

            // The lambda drops the progress value that PlayStopButton passes, so onPlayStop is
            // called without it.
            PlayStopButton(
                isStopped = viewState.isStopped,
                progressNormalized = viewState.progressNormalized,
                onClick = { onPlayStop() },
            )

            Icon(
                painter = painterResource(id = viewState.iconRes),
                contentDescription = "ScenarioIcon",
                modifier = Modifier
                    .testTag(SCENARIO_ICON)
                    .then(Modifier.clickable { onClick(viewState.progressNormalized) }),
            )
        }
    }
}

/**
 * Shows play when stopped and pause otherwise, and either way a tap reports progressNormalized.
 * Disabled colours match the enabled ones.
 */
@Composable
fun PlayStopButton(
    isStopped: Boolean,
    progressNormalized: Float,
    onClick: (Float) -> Unit,
) {
    val iconRes = if (isStopped) {
        R.drawable.ic_play
    } else {
        R.drawable.ic_pause
    }

    IconButton(
        onClick = { onClick(progressNormalized) },
        modifier = Modifier
            .testTag("PLAY_STOP_BUTTON")
            .size(LocalShowcaseViDimens.current.x32),
        colors = IconButtonColors(
            containerColor = LocalViColors.current.navy1000,
            contentColor = LocalViColors.current.coral2000,
            disabledContainerColor = LocalViColors.current.navy1000,
            disabledContentColor = LocalViColors.current.coral2000,
        ),
    ) {
        // Tinted explicitly because Image, unlike Icon, does not take the button's content colour.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "PlayStop",
            colorFilter = ColorFilter.tint(LocalViColors.current.coral2000),
        )
    }
}

/**
 * Example: timeUpperBound 30 and progress 0.45 give 13.5, which is floored to "13s". Progress 1
 * shows the full bound.
 */
@Composable
fun TimeIndicator(progressNormalized: Float, timeUpperBound: Int) {
    // Colours are read here because the Canvas draw lambda is not composable and cannot read
    // composition locals.
    val fillColor = LocalViColors.current.systemColour28
    val outlineColor = LocalAppColors.current.divider
    Box(
        modifier = Modifier
            .testTag("TIME_INDICATOR_TEXT")
            .size(LocalShowcaseViDimens.current.x32),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(
            modifier = Modifier.matchParentSize(),
        ) {
            drawTimeIndicator(
                progress = progressNormalized,
                fill = fillColor,
                outline = outlineColor,
            )
        }

        // Elapsed whole seconds, e.g. "12s"
        Text(
            text = "${floor(timeUpperBound * progressNormalized).toInt()}s",
            modifier = Modifier.testTag("TIME_INDICATOR_TEXT"),
            color = LocalViColors.current.navy1000,
            textAlign = TextAlign.Center,
        )
    }
}

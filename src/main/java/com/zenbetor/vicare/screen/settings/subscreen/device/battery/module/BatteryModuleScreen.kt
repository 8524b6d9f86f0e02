/*
 * Draws the battery-module details in Compose. The layout is a themed background, a centred title
 * card and a divider, followed by either a loading placeholder or one titled row per known value.
 * Values come straight from ViewState, each null one is left out, and back navigation calls
 * args.start.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.battery.module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zenbetor.vicare.R
import unnamed.Startable4
import androidx.compose.foundation.layout.Spacer
import unnamed.Divider2
import unnamed.InfoCard
import unnamed.ScreenContent
import unnamed.ScreenContentStyle
import unnamed.SettingsComponents
import unnamed.TestTags
import unnamed.ViDimens
import unnamed.ViSwitchClusterWithoutSpacing
import unnamed.ViTheme

@Composable
public fun BatteryModuleScreen(module: BatteryModule.ViewState, args: Startable4) {
ViTheme {
    // TopEnd alignment anchors the content to the top end corner of the box that carries the
    // background brush.
    Box(
        modifier = Modifier
            .background(brush = ViTheme.colors.primaryB.background),
        contentAlignment = Alignment.TopEnd
    ) {
        val margin = ViTheme.dimens.paddingNormal

        // Wraps everything in margin padding on all sides and routes back presses to args.start.
        ScreenContent(ScreenContentStyle(padding = PaddingValues(all = margin)), onBack = args::start) {
            // The bottom padding is half of elementGapLarge, so the title sits nearer the divider
            // below it than to the top of the card.
            InfoCard(
                padding = PaddingValues(
                    start = ViTheme.dimens.viewMarginNormal,
                    end = ViTheme.dimens.viewMarginNormal,
                    top = ViTheme.dimens.elementGapLarge,
                    bottom = ViTheme.dimens.elementGapLarge / 2
                )
            ) {
                Text(
                    text = stringResource(R.string.batteryModule),
                    style = ViTheme.textStyles.textLargeL.copy(
                        color = ViTheme.colors.primaryA.textLight,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Drawn at 60% alpha of the text colour, inset by the same horizontal margin as the
            // card.
            Divider2(
                color = ViTheme.colors.primaryA.text.copy(alpha = .6f),
                thickness = ViDimens.Width.dividerThickness,
                modifier = Modifier.padding(horizontal = ViTheme.dimens.viewMarginNormal)
            )

            // While isLoading is true, no rows are shown, even if some fields are already set.
            if (module.isLoading) {
                SettingsComponents.showLoadingContent()
            } else {
                // Rows follow a fixed order: serial, remaining capacity, throughput, cycles,
                // production date. Each is composed only when its field is non-null, and that
                // value is the run receiver this.
                ViSwitchClusterWithoutSpacing(
                    content = {

                        module.serial?.run {
                            BatteryModuleSectionTitle(
                                stringResource(id = R.string.batteryModule_serial),
                                this, TestTags.BATTERY_MODULE_SERIAL
                            )
                        }

                        module.estimatedRemainingCapacity?.run {
                            BatteryModuleSectionTitle(
                                stringResource(id = R.string.batteryModule_estimatedRemainingCapacity),
                                this, TestTags.BATTERY_MODULE_ESTIMATED_REMAINING_CAPACITY
                            )
                        }

                        module.dischargeThroughput?.run {
                            BatteryModuleSectionTitle(
                                stringResource(id = R.string.batteryModule_dischargeThroughput),
                                this, TestTags.BATTERY_MODULE_DISCHARGE_THROUGHPUT
                            )
                        }

                        module.dischargeCycles?.run {
                            // dischargeCycles is the only Int field, so it is turned into text
                            // here; for example, 412 becomes "412".
                            BatteryModuleSectionTitle(
                                stringResource(id = R.string.batteryModule_dischargeCycles),
                                this.toString(), TestTags.BATTERY_MODULE_DISCHARGE_CYCLES
                            )
                        }

                        module.productionDate?.run {
                            BatteryModuleSectionTitle(
                                stringResource(id = R.string.batteryModule_productionDate),
                                this, TestTags.BATTERY_MODULE_PRODUCTION_DATE
                            )
                        }
                    }
                )
            }
        }
    }
}
}

/**
 * Shows one titled value row tagged for tests, followed by a spacer. With a null subtitle it
 * composes nothing.
 */
@Composable
public fun BatteryModuleSectionTitle(title: String, subtitle: String?, testTag: String) {
    subtitle?.let {
        SettingsComponents.showDetailedText(title = title,
        modifiers = Modifier.testTag(testTag),
        subtitle = { Text(text = it) })

        // Full width only, with no height given, and skipped together with the row when subtitle
        // is null.
        Spacer(Modifier.fillMaxWidth())
    }
}

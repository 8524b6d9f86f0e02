/*
 * Draws the ventilation details screen: a flow diagram of four air streams over a background image
 * and an illustration, followed by rows for air flow, filter, operating hours, bypass position and
 * diagnostics. All content is read from a ViewState, and clicks go out through Callbacks as plain
 * lambdas, so the composables hold no state of their own. The phone layout stacks the diagram
 * above the rows in one scrolling column, while the tablet landscape layout puts them side by
 * side. Optional rows appear only when their state value is non-null.
 */
package com.zenbetor.vicare.screen.details.ventilation.information

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation.ActiveUtilityData
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation.Callbacks
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation.FlowInfoValue
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation.ViewState
import unnamed.AppText
import unnamed.ClickableInfoRow
import unnamed.InfoRow
import unnamed.ThemedContent
import unnamed.TrailingIcon
import unnamed.LocalAppColors
import unnamed.dimensLocal
import unnamed.drawableTag

/**
 * Entry point: wraps the phone layout in ThemedContent, so the theme locals read below, such as
 * LocalAppColors and dimensLocal, come from that wrapper.
 */
@Composable
fun VentilationDetailsInformationScreen(state: ViewState, callbacks: Callbacks) {
    ThemedContent {
        VentilationDetailsInformationScreenPhone(state, callbacks)
    }
}

@Composable
fun VentilationDetailsInformationScreenPhone(state: ViewState, callbacks: Callbacks) {
    // Scroll is applied before fillMaxSize, so content taller than the screen scrolls. The
    // background colour comes from the current theme.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(LocalAppColors.current.background),
    ) {
        // Only the bound onActiveUtilityClick reference is handed down as a () -> Unit, so the
        // flow diagram never sees the rest of Callbacks.
        FlowContent(
            Modifier.padding(16.dp),
            state,
            callbacks::onActiveUtilityClick,
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(16.dp),
        )
        // No paddingValues is passed here, so ActionRows uses its default 16 dp horizontal inset.
        ActionRows(
            state = state,
            onFilterClick = callbacks::onFilterClick,
            onDiagnosticClick = callbacks::onDiagnosticClick,
        )
        // A 24 dp gap after the last row leaves space at the end of the scroll.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(24.dp),
        )
    }
}

/**
 * Landscape variant without scrolling: weight(1f) on both children splits the width left over
 * after the 96 dp side padding and the 16 dp spacer into two equal halves.
 */
@Composable
fun VentilationDetailsInformationScreenTabletLandscape(
    state: ViewState,
    callbacks: Callbacks,
) {
    Row(
        Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .padding(horizontal = 96.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FlowContent(
            Modifier.weight(1f),
            state,
            callbacks::onActiveUtilityClick,
        )
        Spacer(Modifier.fillMaxHeight().width(16.dp))
        // Arrangement.Bottom pushes the rows to the bottom of the right half instead of the top.
        Column(
            Modifier.fillMaxSize().weight(1f),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // Padding is zeroed because the enclosing Row already insets the content horizontally.
            ActionRows(
                paddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                state = state,
                onFilterClick = callbacks::onFilterClick,
                onDiagnosticClick = callbacks::onDiagnosticClick,
            )
        }
    }
}

/**
 * Rows are emitted in a fixed order: air flow, filter, operating hours, bypass, diagnostics.
 * paddingValues comes first and has a default, so callers pass the remaining arguments by name.
 */
@Composable
fun ActionRows(
    paddingValues: PaddingValues = PaddingValues(horizontal = 16.dp),
    state: ViewState,
    onFilterClick: () -> Unit,
    onDiagnosticClick: () -> Unit,
) {
    // The value joins number and unit with one space, e.g. flowValue 120 and flowUnit "m³/h" give
    // "120 m³/h".
    InfoRow(
        modifier = Modifier.padding(paddingValues).testTag("AIR_VOLUME_ROW"),
        iconRes = R.drawable.ic_fan_default_on,
        title = stringResource(R.string.ventilation_information_air_flow_rate),
        value = "${state.flowValue} ${state.flowUnit}",
    )
    Spacer(Modifier.height(8.dp))

    // Copying the property into a local val lets the compiler smart-cast it to non-null inside the
    // if. The row and its 8 dp spacer are skipped together.
    val filterDescription = state.filterDescription
    if (filterDescription != null) {
        ClickableInfoRow(
            modifier = Modifier.padding(paddingValues).testTag("FILTER_ROW"),
            iconRes = R.drawable.ic_air_purifier,
            title = stringResource(R.string.info_filter_title),
            value = filterDescription,
            trailingIcons = listOfNotNull(
                state.filterStatusIcon?.let { TrailingIcon(it) },
                TrailingIcon(R.drawable.ic_chevron_right),
            ),
            onClick = onFilterClick,
        )
        Spacer(Modifier.height(8.dp))
    }

    // This extension simply returns supplyFanRuntime, so the row's visibility follows that field.
    val engineOperatingHours = state.engineOperatingHours
    if (engineOperatingHours != null) {
        InfoRow(
            modifier = Modifier.padding(paddingValues).testTag("ENGINE_OPERATING_HOURS_ROW"),
            iconRes = R.drawable.ic_counter,
            title = stringResource(R.string.ventilation_information_engine_operating_hours),
            value = engineOperatingHours,
        )
        Spacer(Modifier.height(8.dp))
    }

    // The safe call yields null if either bypassState or its position is missing, and the row is
    // shown only when both exist.
    val bypassPosition = state.bypassState?.position
    if (bypassPosition != null) {
        InfoRow(
            modifier = Modifier.padding(paddingValues).testTag("BYPASS_POSITION_ROW"),
            iconRes = R.drawable.ic_bypass,
            title = stringResource(R.string.screen_ventilationBypass_info_position),
            value = bypassPosition,
        )
        Spacer(Modifier.height(8.dp))
    }

    // The diagnostics row is always shown, has no value text, and has no spacer after it because
    // it is last.
    ClickableInfoRow(
        modifier = Modifier.padding(paddingValues).testTag("DIAGNOSTIC_INFO_ROW"),
        iconRes = R.drawable.ic_info,
        title = stringResource(R.string.ventilation_information_all_diagnostic_information_title),
        trailingIcons = listOf(TrailingIcon(R.drawable.ic_chevron_right)),
        onClick = onDiagnosticClick,
    )
}

/**
 * The centered Row is split into two equal halves. The image is aligned to the end of the left
 * half, so its right edge meets the horizontal center.
 */
@Composable
fun BoxScope.FlowSectionBackground(@DrawableRes ventilationIndex: Int) {
    Row(Modifier.align(Alignment.Center)) {
        Box(Modifier.weight(1f)) {
            Image(
                painterResource(ventilationIndex),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .testTag("FLOW_SECTION_BACKGROUND")
                    .drawableTag(ventilationIndex),
            )
        }
        // Empty right half, so the background only covers the left side
        Box(Modifier.weight(1f))
    }
}

/**
 * The start padding (10 dp) is wider than the end padding (8 dp), and there is no top padding, so
 * headers sit directly above their values.
 */
@Composable
fun SectionHeader(@StringRes text: Int) {
    AppText(
        text = text,
        modifier = Modifier.padding(start = 10.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
        color = LocalAppColors.current.secondaryText,
    )
}

/**
 * Nothing is drawn when flowStateIllustration is null, not even the utility icon, because the icon
 * lives inside the same let block.
 */
@Composable
fun BoxScope.FlowIllustration(@DrawableRes flowStateIllustration: Int?, activeUtility: ActiveUtilityData?, callbacks: () -> Unit) {
    flowStateIllustration?.let {
        Box(Modifier.align(Alignment.Center)) {
            Image(
                painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        dimensLocal.current.flowSection.illustrationWidth,
                        dimensLocal.current.flowSection.illustrationHeight,
                    )
                    .testTag("FLOW_SECTION_ILLUSTRATION")
                    .drawableTag(it),
            )
            // The icon is placed inside the illustration's Box, which uses the default top-start
            // alignment, so the start/top padding places it near the illustration's top-left
            // corner.
            if (activeUtility != null) {
                val utilityIcon = activeUtility.iconRes
                // Modifier order sets the size: the 8 dp inner padding around the 20 dp glyph
                // gives a 36 dp circle. The shadow, the click area and the background all cover
                // that circle, but not the 18/12 dp outer offset.
                Icon(
                    painterResource(utilityIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 18.dp, top = 12.dp)
                        .shadow(4.dp, CircleShape)
                        .clickable { callbacks() }
                        .background(LocalAppColors.current.surface, CircleShape)
                        .padding(8.dp)
                        .size(20.dp)
                        .testTag("FLOW_UTILITY_ICON")
                        .drawableTag(utilityIcon),
                    tint = LocalAppColors.current.onSurface,
                )
            }
        }
    }
}

/**
 * Box draws children in the order they are declared, so the background sits lowest, the
 * illustration above it, and the text sections on top.
 */
@Composable
fun FlowContent(modifier: Modifier, state: ViewState, callbacks: () -> Unit) {
    Box(modifier) {
        FlowSectionBackground(state.flowSectionBackground)
        FlowIllustration(state.flowStateIllustration, state.activeUtility, callbacks)

        FlowInfoSections(state.outdoorValues, state.extractAirValues, state.exhaustAirValues, state.supplyAirValues)
    }
}

/**
 * The left column holds outdoor then exhaust, the right column extract then supply, spread evenly
 * across the width. A header is drawn even when its list is empty.
 */
@Composable
fun FlowInfoSections(outdoorValues: List<FlowInfoValue>, extractAirValues: List<FlowInfoValue>, exhaustAirValues: List<FlowInfoValue>, supplyAirValues: List<FlowInfoValue>) {
    Row(
        Modifier.padding(16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        Column {
            SectionHeader(R.string.ventilation_information_outdoor_header)
            outdoorValues.forEach {
                FlowInfoRow(it)
            }
            // The gap between the two sections in a column comes from the theme dimensions rather
            // than a fixed dp value.
            Spacer(Modifier.height(dimensLocal.current.flowSection.sectionSpacing))
            SectionHeader(R.string.ventilation_information_exhaustAir_header)
            exhaustAirValues.forEach {
                FlowInfoRow(it)
            }
        }
        Column {
            SectionHeader(R.string.ventilation_information_extractAir_header)
            extractAirValues.forEach {
                FlowInfoRow(it)
            }
            Spacer(Modifier.height(dimensLocal.current.flowSection.sectionSpacing))
            SectionHeader(R.string.ventilation_information_supplyAir_header)
            supplyAirValues.forEach {
                FlowInfoRow(it)
            }
        }
    }
}

/**
 * The test tag embeds the integer resource id of the content description. Rows that share a
 * description resource therefore share a tag.
 */
@Composable
fun FlowInfoRow(value: FlowInfoValue) {
    Row(
        modifier = Modifier
            .padding(vertical = 4.dp, horizontal = 8.dp)
            .testTag("FLOW_INFORMATION_${value.contentDescriptionRes}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's accessibility text is the resolved content description string, while the
        // value text beside it is shown as-is.
        Icon(
            painterResource(value.iconRes),
            contentDescription = stringResource(value.contentDescriptionRes),
            modifier = Modifier
                .size(16.dp)
                .testTag("FLOW_INFORMATION_ICON")
                .drawableTag(value.iconRes),
            tint = LocalAppColors.current.onSurface,
        )
        Spacer(Modifier.width(8.dp))
        AppText(
            text = value.formattedValue,
            modifier = Modifier.testTag("FLOW_INFORMATION_VALUE"),
            color = LocalAppColors.current.onSurface,
        )
    }
}

/** The engine operating hours row shows the supply fan runtime. */
private val ViewState.engineOperatingHours: String?
    get() = supplyFanRuntime

/** The flow section background is the flow state background drawable. */
private val ViewState.flowSectionBackground: Int
    get() = flowStateBackground

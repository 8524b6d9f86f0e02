/*
 * Draws the leakage sensor list in Compose. LeakageSensorListScreen puts a scaffold inside the app
 * theme. LeakageSensorListContent places a section headline above a lazy list, and
 * LeakageSensorListItem draws each row, choosing a status icon and tint from the row's flags and
 * reporting the row's index when tapped. Test tags on the headline and the list let UI tests find
 * them.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import unnamed.AppThemeKt
import unnamed.ThemeColors3
import unnamed.ThemedContent
import unnamed.scaffold
import unnamed.LocalAppTheme
import unnamed.LocalAppDimens
import unnamed.ResourceText
import unnamed.SettingsListItem
import unnamed.LocalAppColors

@Composable
fun LeakageSensorListContent(
    modifier: Modifier,
    state: LeakageSensorList.ViewState,
    onItemClick: (Int) -> Unit
) {
    // The headline sits outside the LazyColumn, so it stays in place while the rows scroll.
    Column(modifier) {
        // The two paddings add up: with a shared horizontal padding of 8 dp, the headline text
        // starts 24 dp in and sits 16 dp below the top.
        ResourceText(
            R.string.leakage_sensor_list_section_title,
            Modifier
                .padding(horizontal = LocalAppDimens.current.horizontalPadding)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                .testTag("LeakageSensorListHeadline"),
            LocalAppTheme.current.sectionTitleStyle
        )
        // The list uses only the shared horizontal padding, so rows start 16 dp left of the
        // headline text. Rows are given no keys, so Compose identifies them by position.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = LocalAppDimens.current.horizontalPadding)
                .testTag("LeakageSensorListList"),
            content = {
                items(state.leakageSensors) { leakageSensor ->
                    LeakageSensorListItem(
                        modifier = Modifier,
                        item = leakageSensor,
                        onClick = onItemClick
                    )
                }
            })
    }
}

@Composable
fun LeakageSensorListItem(
    modifier: Modifier,
    item: LeakageSensorList.LeakageSensorItem,
    onClick: (Int) -> Unit
) {
    // A detected leak takes precedence over a low battery warning.
    val statusIcon: Int?
    val statusIconTint: Color
    // When both flags are true, the row shows the cross in the error color. When neither is true,
    // no leading icon is drawn, but the normal icon tint is still passed.
    if (item.isLeakDetected) {
        statusIcon = R.drawable.ic_cross
        statusIconTint = LocalAppTheme.current.errorColor
    } else if (item.hasLowBattery) {
        statusIcon = R.drawable.ic_warning
        statusIconTint = LocalAppColors.current.warning
    } else {
        statusIconTint = LocalAppColors.current.iconTint
        statusIcon = null
    }
    // Only a null name falls back to displayIndex, so a blank name shows as blank. With
    // displayIndex 2 and no name, the title is formatted with "2" and the subtitle reads "2". The
    // click reports index, not displayIndex.
    SettingsListItem(
        title = stringResource(
            R.string.leakage_sensor_list_item_title,
            item.displayIndex.toString()
        ),
        modifier = modifier,
        subtitle = item.name ?: item.displayIndex.toString(),
        leadingIcon = statusIcon,
        leadingIconTint = statusIconTint,
        trailingIcon = R.drawable.ic_chevron_right,
        trailingIconTint = LocalAppTheme.current.secondaryIconColor,
        onClick = { onClick(item.index) }
    )
}

@Composable
fun LeakageSensorListScreen(
    state: LeakageSensorList.ViewState,
    callbacks: LeakageSensorList.ScreenCallbacks
) {
    // The container color comes from the color scheme local cast with as to ThemeColors3, so a
    // scheme of another type throws at this point.
    ThemedContent {
        // As ScreenContentLambda11 kind 4 (this theme wrapper's decompiled content): a scaffold
        // with LeakageSensorListTopBarContent on the theme background and LeakageSensorListContent
        // (the list on the scaffold padding) as content; both take these callbacks.
        scaffold(
            topBar = LeakageSensorListTopBarContent(callbacks),
            containerColor = (AppThemeKt.colorSchemeLocal.current as ThemeColors3).background(),
            content = LeakageSensorListContent(state, callbacks),
        )
    }
}

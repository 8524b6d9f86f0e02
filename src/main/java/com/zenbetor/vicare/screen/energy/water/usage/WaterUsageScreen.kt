/*
 * Draws the water usage screen in Compose. Inside the app theme and a ViScaffold, a centred column
 * stacks a fixed header image above a lazy list with one row per entry in state.usageItems. The
 * only event wired back out is the scaffold's navigation action, which calls callbacks.navigateUp.
 */
package com.zenbetor.vicare.screen.energy.water.usage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import unnamed.LocalAppDimens as LocalWindowSizeClass
import unnamed.ThemedContent
import unnamed.semanticsDrawableId
import unnamed.LocalAppDimens
import unnamed.ViScaffold

@Composable
fun WaterUsageScreen(
    state: WaterUsage.ViewState,
    callbacks: WaterUsage.WaterUsageCallbacks
) {
    ThemedContent {
        ViScaffold(
            content = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    WaterUsageHeaderImage()

                    WaterUsageList(
                        modifier = Modifier,
                        list = state.usageItems
                    )
                }
            },
            onNavigate = callbacks::navigateUp
        )
    }
}

/**
 * The image is a fixed 280dp square with Fit scaling, so the drawable keeps its aspect ratio.
 * Because padding comes after size, the bottom margin is taken from inside the 280dp box rather
 * than added below it. It has no contentDescription; the drawable id semantics and the test tag
 * let tests find it.
 */
@Composable
fun WaterUsageHeaderImage(modifier: Modifier = Modifier) {
    Image(
        modifier = modifier
            .size(280.dp)
            .padding(bottom = LocalWindowSizeClass.current.marginVertical)
            .semanticsDrawableId(R.drawable.ic_statistics_ecowater_stats)
            .testTag("WaterUsageHeaderImage"),
        painter = painterResource(R.drawable.ic_statistics_ecowater_stats),
        contentDescription = null,
        contentScale = ContentScale.Fit
    )
}

/**
 * LocalWindowSizeClass is only an import alias of LocalAppDimens, so both paddings read the same
 * dimens object. No item key is given, so rows are identified by position. An empty list shows no
 * rows but keeps the vertical content padding.
 */
@Composable
fun WaterUsageList(
    modifier: Modifier,
    list: List<WaterUsage.WaterConsumptionData>
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppDimens.current.margin0xScreenHorizontal)
            .testTag("WaterUsageList"),
        contentPadding = PaddingValues(vertical = LocalWindowSizeClass.current.marginVertical),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(
            count = list.size,
            itemContent = { index ->
                val item = list[index]
                WaterUsageListItem(
                    data = item
                )
            }
        )
    }
}

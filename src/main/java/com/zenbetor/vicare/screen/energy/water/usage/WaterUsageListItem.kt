/*
 * Draws one row of the water usage list from a single WaterConsumptionData using Material 3
 * typography. The row fills the available width and centres its label and volume column
 * vertically.
 */
package com.zenbetor.vicare.screen.energy.water.usage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * One row of the water usage list: the period's label on the left, the volume as a liquid and as a
 * gas volume on the right.
 */
@Composable
fun WaterUsageListItem(
    data: WaterUsage.WaterConsumptionData,
    modifier: Modifier = Modifier,
) {
    // The test tag appends the period's enum name, so the today row is tagged
    // WaterUsageListItem_TODAY and each of the three periods gets its own tag.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .testTag("WaterUsageListItem_${data.period.name}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the label all the width the volume column leaves, which pushes that
        // column to the row's end edge.
        Text(
            modifier = Modifier.weight(1f),
            text = data.label,
            style = MaterialTheme.typography.bodyLarge,
        )
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = data.liquidVolume,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.End,
            )
            // The gas volume sits beneath the liquid volume in the smaller body style, also
            // aligned to the end.
            Text(
                text = data.gasVolume,
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.End,
            )
        }
    }
}

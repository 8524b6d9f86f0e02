package com.zenbetor.vicare.screen.details.pricetrend

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails.DynamicInsights

/**
 * The dynamic insights entry of the price trend list: the plan's name and the price it reports
 * (value and unit); a click opens the insights. Null stands for the Loading state, shown as a
 * progress bar in the same card.
 */
@Composable
fun VisibleInsights(insights: DynamicInsights.Visible?, onClicked: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClicked),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            if (insights == null) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            } else {
                Text(text = stringResource(insights.planName), style = MaterialTheme.typography.titleMedium)
                Text(text = "${insights.priceValue} ${insights.priceUnit}", style = MaterialTheme.typography.headlineSmall)
            }
        }
    }
}

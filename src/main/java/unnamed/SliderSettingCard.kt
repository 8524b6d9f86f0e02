package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zenbetor.vicare.R
import kotlin.math.roundToInt

/**
 * A card for a whole-number setting within [range]: the current [value] in percent, a minus
 * button ([onDecreaseClicked]), a slider whose moves report the rounded value through
 * [onValueChanged] and whose release calls [onValueChangeFinished], and a plus button
 * ([onIncreaseClicked]). The slider stops at every whole number of the range.
 */
@Composable
fun SliderSettingCard(
    value: Int,
    range: IntRange,
    onValueChanged: (Int) -> Unit,
    onIncreaseClicked: () -> Unit,
    onDecreaseClicked: () -> Unit,
    onValueChangeFinished: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier.fillMaxWidth()) {
        Text(text = "$value%", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onDecreaseClicked) {
                Icon(painter = painterResource(R.drawable.ic_minus), contentDescription = null)
            }
            Slider(
                value = value.toFloat(),
                onValueChange = { onValueChanged(it.roundToInt()) },
                modifier = Modifier.weight(1f),
                // An empty range (first above last) collapses to its first value.
                valueRange = range.first.toFloat()..maxOf(range.first, range.last).toFloat(),
                steps = (range.last - range.first - 1).coerceAtLeast(0),
                onValueChangeFinished = onValueChangeFinished,
            )
            IconButton(onClick = onIncreaseClicked) {
                Icon(painter = painterResource(R.drawable.ic_plus), contentDescription = null)
            }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = "${range.first}%", modifier = Modifier.weight(1f))
            Text(text = "${range.last}%")
        }
    }
}

package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zenbetor.vicare.R

/**
 * The way a [ChevronIcon] points, each with its chevron drawable (the software updates screen's
 * top bar draws the UP one as its back icon).
 */
enum class ChevronDirection(@DrawableRes val icon: Int) {
    UP(R.drawable.ic_chevron_up),
}

/**
 * A chevron pointing in [direction], tinted with the current content colour (decorative: the
 * button around it carries the action).
 */
@Composable
fun ChevronIcon(direction: ChevronDirection) {
    Icon(painterResource(direction.icon), contentDescription = null)
}

package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Density's Dp.toPx() for a dp value held as its raw Float (the unboxed form of Dp that
 * decompiled callers pass): 2f at density 2 gives 4 px.
 */
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()

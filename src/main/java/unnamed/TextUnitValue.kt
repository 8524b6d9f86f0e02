package unnamed

import androidx.compose.ui.unit.TextUnit

/**
 * Compose's TextUnit in the boxed form the decompiled savers handle it in (the TextUnit saver
 * restores a boxed TextUnit).
 */
typealias TextUnitValue = TextUnit

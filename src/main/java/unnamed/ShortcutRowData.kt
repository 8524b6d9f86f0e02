package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The shortcut row of a details summary: its icon, text, optional second line and text colour,
 * and whether the cancel button shows.
 */
data class ShortcutRowData(
  @DrawableRes val iconId: Int? = null,
  @ColorRes val textColorId: Int? = null,
  val text: String? = null,
  val subText: String? = null,
  val isVisible: Boolean = false,
)

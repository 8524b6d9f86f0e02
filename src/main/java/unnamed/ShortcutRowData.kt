package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The shortcut row of a details summary: its icon, text, optional second line and text colour,
 * and whether the cancel button shows. The constructor takes them in the order the details screens
 * pass them: icon, text, text colour, cancel button shown, second line.
 */
data class ShortcutRowData(
  @DrawableRes val iconId: Int? = null,
  val text: String? = null,
  @ColorRes val textColorId: Int? = null,
  val isVisible: Boolean = false,
  val subText: String? = null,
) {
  companion object {

    /**
     * No icon, no text and no cancel button: the shortcut row shows nothing.
     */
    val EMPTY = ShortcutRowData()
  }
}

/*
 * Holds optional display values for a shortcut mode: icon and colour resource ids plus texts;
 * DEFAULT leaves every field null.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class ShortcutModeData(
  @DrawableRes val modeIconId: Int? = null,
  @ColorRes val textColorId: Int? = null,
  @DrawableRes val endIconId: Int? = null,
  val mode: String? = null,
  val activeTill: String? = null,
  val setpointValue: String? = null,
  val status: String? = null,
) {
  companion object {

    val DEFAULT = ShortcutModeData()
  }
}

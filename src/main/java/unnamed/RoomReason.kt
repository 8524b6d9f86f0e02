/*
 * Defines room reasons as localized labels whose title ID is a drawable. The companion holds
 * shared manualReason, standbyReason and unknownReason instances, and the Unknown class can carry
 * its own text. Each reason produces its text by looking up a string resource through the given
 * Resources, except Unknown when it has a non-null tag.
 */
package unnamed

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R

/**
 * Provides a default implementation for Unknown, Standby, and Manual
 * room reasons.
 */
interface RoomReason : LocalizedLabel {
  @DrawableRes
  override fun getTitleResId(): Int

  companion object {
    val logger = TaggedLogger("RoomReasonLocator")

    val manualReason: RoomReason = object : RoomReason {
      override fun getText(resources: Resources): String {
        return resources.getString(R.string.value_operatingProgram_manuel)
      }

      override fun getTitleResId(): Int = R.drawable.ic_manual_red
    }

    val standbyReason: RoomReason = object : RoomReason {
      override fun getText(resources: Resources): String {
        return resources.getString(R.string.value_operatingProgram_standby)
      }

      override fun getTitleResId(): Int = R.drawable.ic_off_switch
    }

    val unknownReason: RoomReason = object : RoomReason {
      override fun getText(resources: Resources): String {
        return resources.getString(R.string.value_operatingProgram_unknown)
      }

      // 0 is never a valid Android resource ID, so here it means no icon, just as in Unknown.
      override fun getTitleResId(): Int = 0
    }
  }

  /**
   * Uses the [tag] as its text when present, otherwise the unknown operating program text.
   */
  data class Unknown(private val tag: String?) : RoomReason {
    override fun getTitleResId(): Int {
      return 0
    }

    override fun getText(resources: Resources): String {
      // A null tag gives the same text as unknownReason.
      return tag ?: resources.getString(R.string.value_operatingProgram_unknown)
    }
  }
}

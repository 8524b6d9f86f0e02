/*
 * Checks a proposed section name: empty or over-long input gets a localized message, a trimmed
 * name equal to the original is rejected without one, and anything else passes.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.IntConstraints

class RenameSectionValidator(
  private val resources: Resources,
  private val originalName: String,
  private val lengthConstraints: IntConstraints
) : Validator {

  override fun validate(content: String): Validator.Result2 {
    return if (content.isEmpty()) {
      Validator.Result2.Invalid(resources.getString(R.string.common_error_cannot_be_empty))
    } else if (content.length > lengthConstraints.max) {
      Validator.Result2.Invalid(resources.getString(R.string.device_settings_rename_section_name_too_long_error))
    } else if (content.trim() == originalName) {
      Validator.Result2.Invalid(null)
    } else {
      Validator.Result2.Valid
    }
  }
}

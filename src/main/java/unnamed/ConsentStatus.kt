/*
 * Holds one consent record (the action, settings version, timestamp in seconds, granted flag and
 * template id) with hand-written value semantics. Equality compares all five fields, hashCode
 * mixes those same fields, and toString lists them.
 */
package unnamed

class ConsentStatus(
    val action: String?,
    val settingsVersion: String,
    val timestampInSeconds: Long,
    val consentStatus: Boolean,
    val consentTemplateId: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConsentStatus) return false

    if (action != other.action) return false
    if (settingsVersion != other.settingsVersion) return false
    if (timestampInSeconds != other.timestampInSeconds) return false
    if (consentStatus != other.consentStatus) return false
    if (consentTemplateId != other.consentTemplateId) return false

    return true
  }

  override fun hashCode(): Int {
    // A null action contributes 0, and each later field is folded in with the factor 31, so equal
    // records always get equal hashes.
    var result = action?.hashCode() ?: 0
    result = 31 * result + settingsVersion.hashCode()
    result = 31 * result + timestampInSeconds.hashCode()
    result = 31 * result + consentStatus.hashCode()
    result = 31 * result + consentTemplateId.hashCode()
    return result
  }

  override fun toString(): String =
      "ConsentStatus(action=$action, settingsVersion=$settingsVersion, timestampInSeconds=$timestampInSeconds, consentStatus=$consentStatus, consentTemplateId=$consentTemplateId)"
}

package unnamed

/**
 * A class for predefined UI toggle settings.
 *
 * @property id The id of the setting.
 * @property title The title of the setting toggle.
 * @property consentId The consent id of the setting.
 * @property isEnabled Indicates if the setting is enabled.
 * @property currentValue The current value for the toggle.
 * @property parentId The parent setting id, if any.
 * @property dependentsIds The ids of the settings depending on this setting.
 */
class PredefinedUiToggleSettings(
    val id: String,
    val title: String,
    val consentId: String,
    val isEnabled: Boolean,
    val currentValue: Boolean,
    val parentId: String?,
    val dependentsIds: List<String>,
) {
    /**
     * Two settings are equal only when all seven properties match. dependentsIds compares as
     * lists, so the same ids in a different order make the settings unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredefinedUiToggleSettings) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (consentId != other.consentId) return false
        if (isEnabled != other.isEnabled) return false
        if (currentValue != other.currentValue) return false
        if (parentId != other.parentId) return false
        if (dependentsIds != other.dependentsIds) return false

        return true
    }

    /**
     * Combines the same properties as equals, in the same order, multiplying by 31 at each step. A
     * null parentId contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + consentId.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + currentValue.hashCode()
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + dependentsIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "PredefinedUIToggleSettings(id=$id, title=$title, consentId=$consentId, isEnabled=$isEnabled, " +
                "currentValue=$currentValue, parentId=$parentId, dependentsIds=$dependentsIds)"
    }
}

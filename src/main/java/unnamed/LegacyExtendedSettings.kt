/*
 * Holds settings in which every property has a default, so it can be built with no arguments:
 * lists start empty, strings empty, and optional values null. `controllerId` is the only `var`, so
 * it alone can change after construction.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.CCPASettings
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory

data class LegacyExtendedSettings(
    val categories: List<UsercentricsCategory> = listOf(),
    val services: List<LegacyService> = listOf(),
    val gdpr: GdprOptions? = null,
    val ccpa: CCPASettings? = null,
    var controllerId: String = "",
    val id: String = "",
    val isTcfEnabled: Boolean = false,
    val showFirstLayerOnVersionChange: List<Int> = listOf(),
    val tcfui: SettingsWrapper? = null,
    val ui: LittleEndianStream? = null,
    val version: String = "",
    val framework: String? = null,
    val restoredSessionLastInteractionTimestamp: Long? = null,
    val renewConsentsTimestampInSeconds: Long? = null
)

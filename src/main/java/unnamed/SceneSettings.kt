package unnamed

import com.zenbetor.viconnect.logic.installation.value.scene.SceneType

/**
 * The generated equals compares only type and targetTemperature, which matches the overridden
 * hashCode.
 */
data class SceneSettings(
    val type: SceneType,
    val targetTemperature: Float?
) {
    // 961 = 31 * 31: the target date slot between both fields is always null and hashes to 0
    override fun hashCode(): Int = type.hashCode() * 961 + (targetTemperature?.hashCode() ?: 0)

    override fun toString(): String =
        "SceneSettings(type=$type, targetDate=null, targetTemperature=$targetTemperature)"
}

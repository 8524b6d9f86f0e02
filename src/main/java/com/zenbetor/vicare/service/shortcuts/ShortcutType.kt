/*
 * Lists the default shortcuts and maps a scene type back to its shortcut; only Comfort, Eco and
 * KeepHeatingPhase carry a scene type, and all the others leave it null.
 */
package com.zenbetor.vicare.service.shortcuts

import com.zenbetor.common.exceptions.UnsupportedCaseException
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType

/**
 * Default shortcuts existing in the system
 * @param sceneType represents optional scene type for the shortcut
 */
enum class ShortcutType(val sceneType: SceneType? = null) {
    OperatingModeChange,
    DhwBoost,
    Comfort(SceneType.Comfort),
    Eco(SceneType.Eco),
    KeepHeatingPhase(SceneType.KeepHeatingPhase),
    VentilationIntensive,
    VentilationSilent,
    VentilationComfort,
    VentilationEco,
    VentilationTemporaryShutdown,
    Holiday,
    HolidayAtHome,
    AirPurifierSilent,
    AirPurifierBoost,
    VentilationStandby,
    OverarchingStandby,
    ;

    companion object {
        /**
         * Returns the first entry whose sceneType equals type, so a null type matches
         * OperatingModeChange rather than throwing; a scene type that no entry carries throws
         * UnsupportedCaseException.
         */
        fun findByScene(type: SceneType?) =
            entries.find { it.sceneType == type } ?: throw UnsupportedCaseException(
                "Not supported case for: $type (For the time being all scenes should be available as shortcuts)"
            )
    }
}

package com.zenbetor.vicare.service.resource

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType
import unnamed.OperatingModeDescriptor

/**
 * Display texts that depend on the app's resources, looked up through the Resources it is built
 * with (the DI graph builds it from the application's Resources).
 */
class ResourceLocator(private val resources: Resources) {

    /**
     * The circuit's own name when it is not blank, otherwise the common heating circuit label with
     * the circuit's number (circuit index 0 is shown as 1).
     */
    fun getNameForCircuit(name: String?, index: Int): String {
        if (!name.isNullOrBlank()) {
            return name
        }
        return resources.getString(R.string.common_heatingcircuit) + " " + (index + 1)
    }

    /**
     * The label of an operating mode of any family (heating, DHW, buffer, fuel cell ...), as the
     * mode choosers show it. The flag forMode takes is only read for heating modes, where no
     * mapping depends on it.
     */
    fun getNameForOperatingMode(operatingMode: OperatingMode?): String =
        OperatingModeDescriptor.OperatingModeMapper.forMode(operatingMode, false).getLabel(resources)

    /**
     * The name of a scene type (the value_sceneType_ text of its tag).
     */
    fun sceneTypeName(sceneType: SceneType): String = resources.getString(
        when (sceneType) {
            SceneType.Comfort -> R.string.value_sceneType_comfort
            SceneType.KeepHeatingPhase -> R.string.value_sceneType_keepHeatingPhase
            SceneType.Eco -> R.string.value_sceneType_eco
        }
    )
}

/*
 * Turns a circuit's active program from JSON into an operating mode plus three flags read from the
 * suffix of the program name. fromJson takes the "properties" text and maps it through
 * OperatingProgram.fromName. The same name is then checked for heating, cooling and energy-saving
 * suffixes. isChecked reports only the energy-saving flag.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import unnamed.OperatingModeType as OperatingProgram
import kotlin.jvm.JvmStatic

data class EvCircuitActiveProgramFeature(
    override val value: OperatingProgram,
    val isHeatingVariant: Boolean,
    val isCoolingVariant: Boolean,
    val isEnergySaving: Boolean,
    val metadata: Feature2.Metadata
) : ProgramFeatureBase<OperatingProgram>(metadata), CircuitActiveProgramFeature {

    override fun isChecked(): Boolean = isEnergySaving

    companion object {
        /**
         * isEnergySaving needs both the "EnergySaving" suffix and a parsed program that is one of
         * these three modes.
         */
        private val energySavingValues: Set<OperatingProgram> = setOf(
            OperatingProgram.reducedMode,
            OperatingProgram.normalMode,
            OperatingProgram.comfortMode
        )

        @JvmStatic
        @JsonCreator
        fun fromJson(
            @JsonProperty("properties") properties: ProgramFeatureBase.ValueHolder?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvCircuitActiveProgramFeature {
            // When properties or its text is null, the name "empty" is used, so fromName still
            // gets a string and none of the suffix checks match.
            val programName = properties?.text ?: "empty"
            // Example: "xCoolingEnergySaving" gives heating false and cooling true, while
            // "xEnergySaving" gives heating true and cooling false; energy saving is true in
            // either case only if fromName yields one of the set's modes.
            return EvCircuitActiveProgramFeature(
                value = OperatingProgram.fromName(programName),
                isHeatingVariant = programName.endsWith("Heating") ||
                        (
                                programName.endsWith("EnergySaving") &&
                                        !programName.endsWith(
                                            "Cooling"
                                        ) &&
                                        !programName.endsWith("CoolingEnergySaving")
                                ),
                isCoolingVariant = programName.endsWith("Cooling") ||
                        programName.endsWith("CoolingEnergySaving"),
                isEnergySaving = programName.endsWith("EnergySaving") &&
                        (OperatingProgram.fromName(
                            programName
                        ) in energySavingValues),
                metadata = metadata
            )
        }
    }
}

/*
 * Models one outdoor unit of a heat pump as a feature node under parentUnit. On construction it
 * finds which heat generator and which heating rod of the parent belong to this unit by matching
 * serial numbers. It builds its circuit and compressor children from the device's id lists, then
 * creates its state component and optional heat-generation data. Last, it subscribes itself to the
 * unit-state and energy features and, when a heat generator was matched, to that generator's
 * status, each time dispatching an immediate OnNext event through an updater object. Property
 * initializers run in declaration order before the init block, so both indexes are already set
 * when init reads them.
 */
package unnamed

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.ReadingSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.ScaledSensor
import java.util.Collections

internal class HeatPumpOutdoorUnitFeature @Throws(FeatureException::class) constructor(
    val parentUnit: FeatureSink,
    device: Device,
    private val unitIndex: Int
) : DeviceFeature(parentUnit, device), InstallationSensor {
    val circuits: List<CircuitItem>

    companion object {
        @JvmField
        val logger = TaggedLogger("FeatureHeatPumpOutdoorUnitModel")

        /**
         * Looks up the index of the sibling feature whose serial number matches [serialNumber].
         * Logs an error if the parent feature is enabled but no match is found.
         */
        @JvmStatic
        fun findIndexBySerial(
            parentFeature: ObservableFeature,
            serialNumber: String?,
            componentNameForError: String,
            siblingFeatureFactory: (Int) -> ObservableFeature
        ): Int? {
            // Every non-null label seen is collected only to be reported in the error message when
            // nothing matches.
            val seenSerialNumbers = mutableSetOf<String>()

            // A disabled parent returns null without logging; only an enabled parent with no
            // matching sibling logs an error.
            if (parentFeature.isEnabled) {
                val requiredFeature = parentFeature.requireFeature() as IdListProvider
                for (id in requiredFeature.ids) {
                    val index = id.toInt()
                    val siblingFeature = siblingFeatureFactory.invoke(index)
                    // Disabled siblings and null labels are skipped, and the first enabled sibling
                    // whose label equals serialNumber wins. Example: ids 0 and 1 with labels "A"
                    // and "B" and serialNumber "B" return 1; with serialNumber "C" the error lists
                    // [A, B] and null is returned. A null serialNumber never matches.
                    if (siblingFeature.isEnabled) {
                        val finalLabel = (siblingFeature.requireFeature() as LabeledItem).label
                        if (finalLabel != null) {
                            if (serialNumber == finalLabel) {
                                return index
                            }
                            seenSerialNumbers += finalLabel
                        }
                    }
                }

                val errorMsg = "Developer error or IoT-C bug: " +
                        "Could not resolve $componentNameForError index for outdoor unit " +
                        "serial number: $serialNumber, " +
                        "matched against controller serial numbers: $seenSerialNumbers"
                logger.logException(LoggingException(errorMsg))
            }
            return null
        }
    }

    /**
     * Null when the parent's heat-generator list is disabled or no serial number matches; init
     * uses it for heatGenerationFeature and the status subscription.
     */
    val heatGenerationIndex: Int? =
        findIndexBySerial(
            parentFeature = featureManager.getFeatureAtAddress(
                featureManager.gatewayId,
                parentUnit.featureId,
                FeatureRegistry.instance.heatGenerators
            ),
            serialNumber = serialNumber,
            componentNameForError = "heat generation",
            siblingFeatureFactory = ::getHeatGeneration
        )

    /**
     * Same lookup against the parent's heating rods; the result, possibly null, goes into
     * StateComponent.
     */
    val heatingRodIndex: Int? =
        findIndexBySerial(
            parentFeature = featureManager.getFeatureAtAddress(
                featureManager.gatewayId,
                parentUnit.featureId,
                FeatureRegistry.instance.heatingRods
            ),
            serialNumber = serialNumber,
            componentNameForError = "heating rod",
            siblingFeatureFactory = ::getHeatingRod
        )

    override fun getReadings(): List<CircuitItem> = circuits

    override fun getUnit(): DeviceItemData? = heatGenerationFeature

    /**
     * The three sensor fields start as null and are public Java fields; the getters read them on
     * every call, so they see any later assignment.
     */
    @JvmField
    var heatingSensor: CopyableSensor? = null

    override fun getSensorType(): ReadingSensor? = energySensor

    @JvmField
    var pumpSensor: ScaledSensor? = null

    override fun getSensorKind(): CopyableSensor? = heatingSensor

    override fun getSensorCategory(): ScaledSensor? = pumpSensor

    @JvmField
    var energySensor: ReadingSensor? = null

    override fun getModel(): Any = this

    override fun getDescriptor(): FeatureSink = parentUnit

    override fun getIndex(): Int = unitIndex

    override fun getParent(): TreeNode3<*> = parentUnit

    override fun getDataPoints(): List<ToggleItem> = compressors

    val compressors: List<ToggleItem>

    override fun getRange(): StateComponent = stateComponent

    val stateComponent: StateComponent

    val heatGenerationFeature: DeviceItemData?

    init {
        // The circuits feature is looked up once to check isEnabled and again to read its ids;
        // each id becomes a HeatGenerationFeature index, and a disabled feature gives an empty
        // list. The result is wrapped read-only for getReadings.
        this.circuits = if (featureManager.getFeatureAtAddress(
                featureManager.gatewayId,
                device.deviceId,
                FeatureRegistry.instance.outdoorUnitCircuits
            ).isEnabled
        ) {
            Collections.unmodifiableList<CircuitItem>(
                (featureManager.getFeatureAtAddress(
                    featureManager.gatewayId,
                    device.deviceId,
                    FeatureRegistry.instance.outdoorUnitCircuits
                ).requireFeature() as IdListProvider).ids
                    .map { id -> HeatGenerationFeature(this@HeatPumpOutdoorUnitFeature, id.toInt()) }
            )
        } else {
            emptyList()
        }

        // Compressors are built the same way from the compressors feature and returned by
        // getDataPoints.
        this.compressors = if (featureManager.getFeatureAtAddress(
                featureManager.gatewayId,
                device.deviceId,
                FeatureRegistry.instance.outdoorUnitCompressors
            ).isEnabled
        ) {
            Collections.unmodifiableList<ToggleItem>(
                (featureManager.getFeatureAtAddress(
                    featureManager.gatewayId,
                    device.deviceId,
                    FeatureRegistry.instance.outdoorUnitCompressors
                ).requireFeature() as IdListProvider).ids
                    .map { id -> CompressorFeature(this@HeatPumpOutdoorUnitFeature, id.toInt()) }
            )
        } else {
            emptyList()
        }

        // featureId!! throws NullPointerException when the parent has no feature id, which aborts
        // construction.
        this.stateComponent = StateComponent(this, parentUnit.featureId!!, heatingRodIndex)

        // Null when no heat generator was matched or the matched generator is disabled.
        this.heatGenerationFeature = heatGenerationIndex?.let { index ->
            val feature = featureManager.getIndexedFeature(
                parentUnit.featureId,
                index,
                FeatureRegistry.instance.heatGenerator
            )
            if (feature.isEnabled) {
                DeviceItemData(this, feature, index)
            } else {
                null
            }
        }

        // The subscriptions come after every val is assigned, so handlers run by the immediate
        // dispatch see a fully built object.
        featureManager.getFeatureAtAddress(
            featureManager.gatewayId,
            device.deviceId,
            FeatureRegistry.instance.outdoorUnitState
        )
            .subscribe(this)
            .dispatch(StatusUpdater(this, 6), FeatureChangeAdapter.Event.OnNext)
        featureManager.getFeatureAtAddress(
            featureManager.gatewayId,
            device.deviceId,
            FeatureRegistry.instance.energy
        )
            .subscribe(this)
            .dispatch(FeatureValueApplier(this, 8), FeatureChangeAdapter.Event.OnNext)

        // The generator status is observed only when a heat generator was matched.
        heatGenerationIndex?.let {
            featureManager.getIndexedFeature(
                parentUnit.featureId,
                it,
                FeatureRegistry.instance.heatGeneratorStatus
            )
                .subscribe(this)
                .dispatch(FeatureValueUpdater2(this, 6), FeatureChangeAdapter.Event.OnNext)
        }
    }
}

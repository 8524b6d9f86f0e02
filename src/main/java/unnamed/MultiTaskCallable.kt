/*
 * Runs one of six small jobs chosen by taskId, casting the two arguments to whatever that job
 * needs, and every id above 4 falls into the legal document lookup. Callers must pair an id with
 * arguments of matching types, or call throws ClassCastException. The secondary constructor fixes
 * id 1 and swaps the argument order, so installationId becomes argument1.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.EnergyAnalysisProperty
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import io.reactivex.internal.operators.single.SingleMap
import io.socket.client.Socket
import java.time.Instant
import java.util.concurrent.Callable
import io.reactivex.Single

class MultiTaskCallable(
    private val taskId: Int,
    private val argument1: Any?,
    private val argument2: Any?
) : Callable<Any?> {

    constructor(dataSource: EnergyAnalysisDataSource, installationId: String) : this(1, installationId, dataSource)

    override fun call(): Any? {
        when (taskId) {
            // Pairs the two strings with every EnergyAnalysisProperty mapped through
            // SwitchFunction3(7).
            0 -> {
                val u = argument1 as String
                val s = argument2 as String
                val b = EnergyAnalysisProperty.entries.map(SwitchFunction3(7))
                return AnalysisSupportedProperties(u, s, b)
            }
            1 -> {
                val dataSource = argument2 as EnergyAnalysisDataSource
                val d = argument1 as String
                val model = dataSource.installationStore.current?.getInstallationModelManager()?.getGatewayModel()
                // With no gateway model, throwNoSuchElement is called, and the null return is
                // reached only if it does not throw.
                if (model == null) {
                    FunctionalHelper.throwNoSuchElement("Unknown installation for energy analysis data source")
                    return null
                }
                val v = model as InstallationGatewayModel
                val s = v.getEnergyStorage()?.deviceId ?: v.getHeatPumpModel()?.deviceId
                // A gateway id other than the requested one, or neither energy storage nor heat
                // pump, yields an empty set without an API call. Energy storage wins when both
                // devices exist.
                if (v.gatewayInfo.id != d || s == null) {
                    return Single.just(DomainAnalysisSupportedPropertiesSet(d, emptyMap<DomainAnalysisProperty, Instant>()))
                }
                // Keyed by propertyName; with duplicate names the last entry wins.
                val b = EnergyAnalysisProperty.entries.associateBy { it.propertyName }
                return SingleMap(
                    dataSource.api.fetchSupportedProperties(d, s),
                    FunctionAdapter(MultiCaseFunction12(5, d, b), 17)
                )
            }

            2 -> {
                val f = argument1 as LiveUpdateSocketFactory
                return f.sessions.get(argument2 as Socket)
            }

            3 -> {
                val s = argument1 as FeatureRoomModel
                return s.setNameWithTimeout((argument2 as DeviceTarget).deviceId, FeatureRoomModel.refreshIntervalMs)
            }

            4 -> {
                val r = argument1 as ZigbeeCoordinator
                val bindingId = FeatureRegistry.binding.key
                val featureManager = r.featureManager
                val installationId = featureManager.session.getInstallationId()
                return r.withPollingKey(
                    argument2,
                    featureManager.startPolling(PollingTask(featureManager, installationId, bindingId, 1))
                )
            }

            else -> {
                val documents = argument1 as List<LegalDocument>
                val type = argument2 as LegalDocumentType
                // Types are compared by identity; the first match is returned, or null.
                return documents.find { it.type === type }
            }
        }
    }
}

package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.AnalysisUnitsMapping

/**
 * Renames the properties of analysis data loaded for a device (its thermal properties, for example)
 * to the properties the caller asked for, through a map from loaded to wanted property (the inverse
 * maps of ThermalPropertyMaps). Values and units of a property the map does not name are left out;
 * timestamps, resolutions and the additional information are kept.
 */
object AnalysisMapper {

    @JvmStatic
    fun map(dataSet: AnalysisDataSet, propertyMap: Map<*, *>): AnalysisDataSet =
        AnalysisDataSet(
            dataSet.summary?.let { mapData(it, propertyMap) },
            dataSet.timeseries.map { data -> data?.let { mapData(it, propertyMap) } },
            dataSet.additionalInformation,
        )

    private fun mapData(data: AnalysisData, propertyMap: Map<*, *>): AnalysisData {
        val units = data.unitsMapping?.let { loadedUnits ->
            AnalysisUnitsMapping().also { mapped ->
                for ((property, unit) in loadedUnits) {
                    (propertyMap[property] as AnalysisProperty?)?.let { mapped[it] = unit }
                }
            }
        }
        val mapped = AnalysisData(data.timestamp, units, data.resolution)
        for ((property, value) in data) {
            (propertyMap[property] as AnalysisProperty?)?.let { mapped[it] = value }
        }
        return mapped
    }
}

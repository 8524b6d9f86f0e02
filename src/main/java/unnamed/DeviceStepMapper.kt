/*
 * Implements a one-argument function whose behaviour is fixed by kind at construction, with id
 * used by every branch. The branches build a material detail, set accessibility semantics, map
 * supported analysis properties, read prerequisite outputs from a database, or log a cleanup
 * failure. The input is cast to whatever the chosen branch expects, so a kind paired with the
 * wrong input fails at the cast.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import com.zenbetor.viconnect.logic.materials.model.MaterialDetail
import java.util.ArrayList
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import unnamed.AnalysisSupportedProperty as SupportedPropertyEntry

 class DeviceStepMapper(private val id: String, private val kind: Int) :
    Function1<Any, Any?> {

    override fun invoke(input: Any): Any? {
        when (kind) {
            // The id comes from construction, while the name and type come from the
            // EverestMaterialSummary input.
            0 -> return input.let { MaterialDetail(id, (it as EverestMaterialSummary).materialName, it.materialType) }
            1 -> {
                (input as SemanticsPropertyReceiver).contentDescription = id
                input.role = Role.Image
                return Unit
            }
            2 -> {
                // Each entry is matched to the first ThermalAnalysisProperty with the same
                // propertyName and then translated to a domain property. toMap keeps the later
                // start date when two entries reach the same domain property. For example, if
                // entries A and then B both map to one property, B's date is kept.
                return (input as AnalysisSupportedProperties).let { it ->
                    // Entries without a matching domain property are skipped
                    val newProperties =
                        (it.properties as Iterable<SupportedPropertyEntry>).mapNotNull { property ->
                            val newProperty = ThermalAnalysisProperty.entries.firstOrNull {
                                    t -> t.propertyName == property.property
                            }
                            val domainProperty =
                                AnalysisPropertyMapping.thermalToDomain[newProperty] as DomainAnalysisProperty?
                            domainProperty?.let { it to property.startDate }
                    }.toMap()
                    DomainAnalysisSupportedPropertiesSet(id, newProperties)
                }
            }
            3 -> {
                val db = input as DatabaseConnection
                // Reads the stored output of each work spec that this id depends on. The id binds
                // to parameter 1, each row's blob is decoded into a Data, and an id with no
                // prerequisites gives an empty list.
                val ddb= db.prepare("SELECT output FROM workspec WHERE id IN\n".toString() + "             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)")
                try {
                    ddb.bindText(1, id)
                    val output = ArrayList<androidx.work.Data>()

                    while (ddb.step()) {
                        val array = ddb.getBlob(0)
                        output.add(androidx.work.Data.fromByteArray(array))
                    }
                    return output
                } finally {
                    ddb.close()
                }
            }
            else -> {
                // The input must be a Throwable; it is logged together with the id, and the branch
                // returns Unit.
                ZigbeeDeviceAssignmentCleanupHelper.log.error("Cannot cleanup assignments for device: " + id, input as Throwable)
                return Unit
            }
        }
    }
}

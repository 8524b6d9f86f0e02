/*
 * Immutable material record that Jackson builds from JSON. The name, materialName and
 * equipmentNumber properties are required. The image, pictogram and type may be absent and then
 * hold null. Hand-written copy, toString, equals and hashCode follow data-class behaviour over all
 * six fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class EverestMaterialSummary @JsonCreator constructor(@JsonProperty(required = true, value = "name") val name: String, @JsonProperty(required = true, value = "materialName") val materialName: String, @JsonProperty("materialImage") val materialImage: String?, @JsonProperty(required = true, value = "equipmentNumber") val equipmentNumber: String, @JsonProperty("materialPictogram") val materialPictogram: String?, @JsonProperty("materialType") val materialType: String?) {
    /**
     * Has no default arguments, so every field must be passed. It returns a new instance and
     * leaves this one unchanged.
     */
    fun copy(@JsonProperty(required = true, value = "name") name: String, @JsonProperty(required = true, value = "materialName") materialName: String, @JsonProperty("materialImage") materialImage: String?, @JsonProperty(required = true, value = "equipmentNumber") equipmentNumber: String, @JsonProperty("materialPictogram") materialPictogram: String?, @JsonProperty("materialType") materialType: String?): EverestMaterialSummary {
        return EverestMaterialSummary(name, materialName, materialImage, equipmentNumber, materialPictogram, materialType)
    }

    /**
     * Produces e.g. "EverestMaterialSummary(name=a, materialName=b, materialImage=null, ...)".
     * Null fields print as the text null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("EverestMaterialSummary")
        sb.append("(")
        sb.append("name=")
        sb.append(name)
        sb.append(", ")
        sb.append("materialName=")
        sb.append(materialName)
        sb.append(", ")
        sb.append("materialImage=")
        sb.append(materialImage)
        sb.append(", ")
        sb.append("equipmentNumber=")
        sb.append(equipmentNumber)
        sb.append(", ")
        sb.append("materialPictogram=")
        sb.append(materialPictogram)
        sb.append(", ")
        sb.append("materialType=")
        sb.append(materialType)
        sb.append(")")
        return sb.toString()
    }

    /**
     * Compares all six fields by value. The nullable ones use Kotlin ==, so two nulls match.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is EverestMaterialSummary) return false
        if (name != obj.name) return false
        if (materialName != obj.materialName) return false
        if (materialImage != obj.materialImage) return false
        if (equipmentNumber != obj.equipmentNumber) return false
        if (materialPictogram != obj.materialPictogram) return false
        if (materialType != obj.materialType) return false
        return true
    }

    /**
     * Folds the fields in constructor order with multiplier 31, and a null counts as 0. Equal
     * objects therefore get equal hashes, as equals requires.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + materialName.hashCode()
        result = 31 * result + (materialImage?.hashCode() ?: 0)
        result = 31 * result + equipmentNumber.hashCode()
        result = 31 * result + (materialPictogram?.hashCode() ?: 0)
        result = 31 * result + (materialType?.hashCode() ?: 0)
        return result
    }
}

/*
 * Jackson-mapped payload that holds a proposed baseline: an accepted flag plus shift and slope
 * floats, all required. The fields are private, so outside code sees them only through toString,
 * equals and hashCode.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

class EverestProposedBaseline(@param:JsonProperty(required = true, value = "accepted") @field:JsonProperty(required = true, value = "accepted") private val accepted: Boolean, @param:JsonProperty(required = true, value = "shift") @field:JsonProperty(required = true, value = "shift") private val shift: Float, @param:JsonProperty(required = true, value = "slope") @field:JsonProperty(required = true, value = "slope") private val slope: Float) : EverestPayload {
    fun copy(@JsonProperty(required = true, value = "accepted") accepted: Boolean, @JsonProperty(required = true, value = "shift") shift: Float, @JsonProperty(required = true, value = "slope") slope: Float): EverestProposedBaseline {
        return EverestProposedBaseline(accepted, shift, slope)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("EverestProposedBaseline")
        sb.append("(")
        sb.append("accepted=")
        sb.append(accepted)
        sb.append(", ")
        sb.append("shift=")
        sb.append(shift)
        sb.append(", ")
        sb.append("slope=")
        sb.append(slope)
        sb.append(")")
        return sb.toString()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is EverestProposedBaseline) return false
        if (accepted != obj.accepted) return false
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f. A shift of
        // 0.0f and one of -0.0f are therefore unequal.
        if (java.lang.Float.compare(shift, obj.shift) != 0) return false
        if (java.lang.Float.compare(slope, obj.slope) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accepted.hashCode()
        // floatToIntBits matches the Float.compare rules, so objects that equals calls equal
        // always hash alike.
        result = 31 * result + java.lang.Float.floatToIntBits(shift)
        result = 31 * result + java.lang.Float.floatToIntBits(slope)
        return result
    }
}

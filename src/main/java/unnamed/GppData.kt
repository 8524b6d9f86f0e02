/*
 * Holds a GPP string with its applicable section ids and parsed sections, each section a map from
 * field name to value, and compares by value over all three fields.
 */
package unnamed

class GppData(
    @JvmField val gppString: String,
    @JvmField val applicableSections: List<Int>,
    @JvmField val sections: Map<String, Map<String, Any>>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is GppData) {
            return gppString == other.gppString && applicableSections == other.applicableSections && sections == other.sections
        }
        return false
    }

    override fun hashCode(): Int {
        // The seed is the string's hash times 31, combined with the section-id list through
        // CommonHelpers2.hashCombineList; the sections map hash is added last, so all three fields
        // that equals compares also feed the hash.
        val partial = CommonHelpers2.hashCombineList(gppString.hashCode() * 31, 31, applicableSections)
        return sections.hashCode() + partial
    }

    override fun toString(): String {
        return "GppData(gppString=" + gppString + ", applicableSections=" + applicableSections + ", sections=" + sections + ")"
    }
}

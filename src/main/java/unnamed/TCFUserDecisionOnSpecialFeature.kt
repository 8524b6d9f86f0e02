/*
 * Holds a numeric id, exposed through Selectable's getId, and a nullable consent flag.
 */
package unnamed

data class TCFUserDecisionOnSpecialFeature(
    private var id: Int,
    var consent: Boolean?,
) : Selectable {
    override fun getId(): Int = id

    override fun isChecked(): Boolean? = throw NullPointerException()
}

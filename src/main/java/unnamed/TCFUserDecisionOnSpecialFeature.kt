package unnamed

data class TCFUserDecisionOnSpecialFeature(
    override var id: Int,
    var consent: Boolean?,
) : Selectable {
    /**
     * Reading isChecked always throws a NullPointerException; the decision itself is kept in
     * consent.
     */
    override val isChecked: Boolean? get() = throw NullPointerException()
}

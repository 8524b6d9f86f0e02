/*
 * Describes a clickable modifier as a fixed set of click settings. create builds a new
 * TapClickableNode from them, and update passes the same settings to an existing node rather than
 * building a new one. equals and hashCode treat two elements with the same settings and the same
 * onClick instance as the same element.
 */
package unnamed

private class ClickableElement(
    val interactionSource: ClickInteractionSource?,
    val indication: ClickIndicationFactory?,
    val enabled: Boolean,
    val focusable: Boolean,
    val onClickLabel: String?,
    val role: ClickRole?,
    val onClick: () -> Unit,
) : ModifierNodeElement<TapClickableNode>() {
    override fun create(): TapClickableNode =
        TapClickableNode(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            focusable = focusable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick,
        )

    /**
     * Reuses the given node, passing it all seven settings held by this element.
     */
    override fun update(node: TapClickableNode) {
        node.updateParameters(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            focusable = focusable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != ClickableElement::class.java) return false
        other as ClickableElement
        // onClick is compared by reference, so a lambda created anew makes the elements unequal
        // even with the same body; the other six fields use equals.
        return interactionSource == other.interactionSource &&
            indication == other.indication &&
            enabled == other.enabled &&
            focusable == other.focusable &&
            onClickLabel == other.onClickLabel &&
            role == other.role &&
            onClick === other.onClick
    }

    /**
     * Hashes the same seven fields that equals checks, using 0 for nulls and multiplier 31, so
     * equal elements get equal hashes.
     */
    override fun hashCode(): Int {
        var result = interactionSource?.hashCode() ?: 0
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + (onClickLabel?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}

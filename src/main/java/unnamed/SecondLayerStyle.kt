package unnamed

data class SecondLayerStyle(
    /**
     * configure whether the close button should be shown or not
     */
    val showCloseButton: Boolean? = null
) {
    /**
     * Always prints buttonLayout=null; a null showCloseButton means the setting was left unset.
     */
    override fun toString(): String =
        "SecondLayerStyleSettings(buttonLayout=null, showCloseButton=$showCloseButton)"
}

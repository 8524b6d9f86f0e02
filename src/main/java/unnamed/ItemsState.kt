package unnamed

sealed class ItemsState {

    /**
     * Idle keeps this empty default. Every other state overrides items.
     */
    open val items: List<AnalysisResultItem> = emptyList()

    data class Data(override val items: ArrayList<AnalysisResultItem>) : ItemsState()

    data class Empty(override val items: List<AnalysisResultItem> = emptyList()) : ItemsState()

    data class Loading(override val items: ArrayList<AnalysisResultItem>) : ItemsState()

    object Idle : ItemsState()
}

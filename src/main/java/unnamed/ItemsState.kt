/*
 * Analysis item list state: Data and Loading hold an ArrayList, Empty defaults to no items and
 * Idle always has none.
 */
package unnamed

sealed class ItemsState {

    open val items: List<AnalysisItem> = emptyList()

    data class Data(override val items: ArrayList<AnalysisItem>) : ItemsState()

    data class Empty(override val items: List<AnalysisItem> = emptyList()) : ItemsState()

    data class Loading(override val items: ArrayList<AnalysisItem>) : ItemsState()

    object Idle : ItemsState()
}

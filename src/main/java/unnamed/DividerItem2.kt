/*
 * An analysis item that carries only a nullable id and prints itself as DividerItem.
 */
package unnamed

internal data class DividerItem2(
    val id: Int?
) : AnalysisItem {

    override fun toString(): String = "DividerItem(id=$id)"
}

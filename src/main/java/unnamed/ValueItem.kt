/*
 * Immutable row data; titleResAsLong is titleRes widened once, at construction.
 */
package unnamed

data class ValueItem(
    val titleRes: Int,
    val subTitleRes: Int?,
    val subtitleArgs: List<String>,
    val value: String
) : ChartEntry2 {

    val titleResAsLong: Long = titleRes.toLong()

}

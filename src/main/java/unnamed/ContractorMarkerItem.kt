/*
 * Map cluster item for a contractor, giving the clustering library a fixed position, title and
 * snippet, plus an internal index. Equality and hash both cover index, both coordinates, title and
 * snippet, so two items at the same spot with different indexes stay distinct.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport

@ExcludeFromCoverageGeneratedReport
class ContractorMarkerItem(
    internal val index: Int,
    private val latitude: Double,
    private val longitude: Double,
    private val title: String?,
    private val snippet: String?,
) : ClusterItem {
    /**
     * Built once at construction, and the coordinates are immutable, so getPosition always returns
     * this same object.
     */
    private val position = LatLng(latitude, longitude)

    /**
     * @return The position of this marker.
     */
    override fun getPosition(): LatLng = position

    /**
     * @return The title of this marker.
     */
    override fun getTitle(): String? = title

    /**
     * @return The snippet of this marker.
     */
    override fun getSnippet(): String? = snippet

    /**
     * @return No z-index of its own: the clustering library's default applies.
     */
    override fun getZIndex(): Float? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractorMarkerItem) return false

        if (index != other.index) return false
        // compareTo instead of == makes NaN equal to NaN and 0.0 differ from -0.0, matching how
        // Double.hashCode treats them, so equal items hash alike.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (title != other.title) return false
        if (snippet != other.snippet) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (snippet?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ContractorMarkerItem(index=$index, lat=$latitude, lng=$longitude, title=$title, snippet=$snippet)"
}

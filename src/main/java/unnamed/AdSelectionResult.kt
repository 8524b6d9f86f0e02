/*
 * Holds the ID and render URI of one ad selection run, built either from a platform
 * AdSelectionOutcome or from the two raw values. Equality and hashing both use the ID and the URI,
 * so two results are equal only when both match.
 */
package unnamed

import android.adservices.adselection.AdSelectionOutcome
import android.net.Uri

/**
 * The outcome of an ad selection run.
 */
class AdSelectionResult {
    // The ID of the ad selection run.
    val adSelectionId: Long

    // The URI of the ad to render.
    val renderUri: Uri

    constructor(outcome: AdSelectionOutcome) {
        adSelectionId = outcome.getAdSelectionId()
        renderUri = outcome.renderUri
    }

    constructor(adSelectionId: Long, renderUri: Uri) {
        this.adSelectionId = adSelectionId
        this.renderUri = renderUri
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSelectionResult) return false
        return adSelectionId == other.adSelectionId && renderUri == other.renderUri
    }

    override fun hashCode(): Int {
        var hash = adSelectionId.hashCode()
        // Combines the two field hashes with the multiplier 31, so results that are equal under
        // equals also get equal hashes.
        hash = 31 * hash + renderUri.hashCode()
        return hash
    }

    override fun toString(): String {
        return "AdSelectionOutcome: adSelectionId=" + adSelectionId + ", " +
                "renderUri=" + renderUri
    }

    companion object {
        /**
         * A result that pairs ID 0 with Uri.EMPTY.
         */
        private val NO_BID = AdSelectionResult(0, Uri.EMPTY)
    }
}

/*
 * One smart search hit: its index, titles, links, category, snippet and an optional preview image
 * URL.
 */
package unnamed

import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory

data class SmartSearchResult(
        val index: Int,
        val title: String,
        val displayLink: String,
        val htmlTitle: String,
        val link: String,
        val category: SmartSearchResultCategory,
        val previewImageUrl: String?,
        val snippet: String
)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package unnamed

/**
 * Cache key of a text layout: the library's key over the layout-affecting parts of a
 * TextLayoutInput (text, layout style, placeholders, lines, wrap, overflow, density, direction,
 * font resolver and the max constraints).
 */
typealias LayoutCacheKey = androidx.compose.ui.text.CacheTextLayoutInput

/*
 * Feeds a region dropdown with the regions of one chosen country, pairing localized labels from
 * string resources with region codes. removeValue selects the country and resets the dropdown,
 * setValue narrows the list by the typed prefix, and getValue and getIndexedValue translate
 * between codes and labels. Each lookup rebuilds the label-to-code map from resourceSpec, so
 * results follow the country most recently passed to removeValue.
 */
package unnamed

import android.content.res.Resources

/**
 * [KeyValueStore2] implementation for utilising string resources as resource dictionary.
 */
class ResourceStringLookup(private val view: RegionDropdownHelper, private val resources: Resources) : KeyValueStore2 {

    private var resourceSpec: CountryRegions? = null

    private val defaultLabel: String =
        resourceSpec?.nameResId?.let { resources.getString(it) } ?: ""

    private fun labelFor(name: String): String {
        var translation = ""
        if (name.isEmpty()) {
            translation = defaultLabel
        } else {
            if (resourceSpec != null) {
                if (name.isNotEmpty()) {
                    // regionCodes keys are resource ids and its values are codes; the id of the
                    // first entry whose code equals name is resolved.
                    translation = resources.getString(resourceSpec!!.regionCodes.entries.firstOrNull { it.value == name }?.key ?: 0)
                }
            }
        }
        return translation
    }

    private fun labelMap(): Map<String, String> {
        if (resourceSpec != null) {
            // Sorted by label, and toMap keeps that order; codes sharing a label collapse to the
            // last one.
            return resourceSpec!!.regionCodes.values.toList()
                .sortedWith(compareBy { labelFor(it) })
                .map { Pair(labelFor(it), it) }
                .toMap()
        }
        return emptyMap()
    }

    private fun filterByPrefix(str: String): LinkedHashMap<String, String> {
        val list = labelMap()
        val resultMap = LinkedHashMap<String, String>()
        for ((key, value) in list) {
            // Matching is a case-insensitive prefix test, and the sorted order is kept.
            if (key.startsWith(str, true)) {
                resultMap.put(key, value)
            }
        }
        return resultMap
    }

    override fun getValue(item: String?): String {
        // Works by position: a code's index among the map's values picks the label at the same
        // index among its keys.
        val index = labelMap().values.indexOf(item)
        return if (index == -1) {
            ""
        } else {
            labelMap().keys.toList()[index]
        }
    }

    override fun setValue(s: String) {
        val matchedMap = filterByPrefix(s)
        view.onItemsChanged(matchedMap.keys.toList())
    }

    override fun removeValue(s: String) {
        resourceSpec = CountryRegions.RegionLookup.findByCode(s)
        view.onTextEntered(defaultLabel)
        view.onItemsChanged(labelMap().keys.toList())
    }

    override fun getIndexedValue(id: Int, s: String?): String {
        val map = filterByPrefix(s ?: "")
        val list = map.values.toList()
        return if (id != -1) {
            // Example: filtered codes A, B, C with id 1 return B; id 2 is not below lastIndex 2,
            // so it falls through.
            if (s != null && list.lastIndex > id) {
                list[id]
            } else {
                if (map.size == 1 && map.keys.first() == s) {
                    list.last()
                } else {
                    val preselect = labelMap().keys.toList()
                    preselect[id]
                }
            }
        } else {
            if (s == null || s.isEmpty()) {
                ""
            } else {
                list.firstOrNull() ?: ""
            }
        }
    }
}

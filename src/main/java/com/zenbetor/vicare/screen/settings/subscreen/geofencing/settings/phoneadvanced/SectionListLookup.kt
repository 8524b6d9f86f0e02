package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced

// Sections use no content type; the item is still looked up by index.
class SectionListLookup(val list: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The element is still read so that an out-of-range index throws
        // IndexOutOfBoundsException.
        list[index]
        return null
    }
}

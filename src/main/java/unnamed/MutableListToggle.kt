package unnamed

/**
 * Removes [item] when the list holds it, adds it otherwise, so a second call undoes the first
 * (the report pickers use it to expand/collapse a category and to pick/unpick a property).
 */
fun <T> MutableList<T>.toggle(item: T) {
    if (!remove(item)) {
        add(item)
    }
}

package unnamed

/**
 * Reads typed values out of a command parameter's constraints map (the JSON object bound as a
 * plain map): a number, a list of strings or a nested map under a key. A missing key or a value of
 * another type gives null (an empty list for lists).
 */
object MetadataReader {

    fun readNumber(key: String, values: Map<String, *>): Number? = values[key] as? Number

    fun readList(key: String, values: Map<String, *>): List<String> =
        (values[key] as? List<*>)?.filterIsInstance<String>() ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    fun readMap(key: String, values: Map<String, *>): Map<String, *>? = values[key] as? Map<String, *>
}

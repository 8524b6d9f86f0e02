package unnamed

/**
 * Works by [index]: `0` maps the given records and keeps those matching [key], any other value
 * sets [key] as a semantics property on the given receiver.
 */
class SemanticsLookup(private val key: String, private val index: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (index) {
            0 -> {
                val entities = input as List<RecordEntity>
                // The !! on key, name and value throws NullPointerException for any incomplete
                // record, even one the key filter would drop.
                return entities.map { RecordItem(it.key!!, it.name!!, it.value!!) }.filter { it.key == key }
            }
            else -> {
                val receiver = input as xzb
                receiver.a(CardSemanticsProperties.ImageUrl, key)
                return Unit
            }
        }
    }
}

package unnamed

/**
 * True when the matched collection holds at least one element.
 */
internal class NonEmptyCheck(kind: Int) : (Any) -> Boolean {
    override fun invoke(value: Any): Boolean = (value as Collection<*>).isNotEmpty()
}

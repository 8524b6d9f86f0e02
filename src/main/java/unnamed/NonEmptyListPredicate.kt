package unnamed

/**
 * Drops empty lists so that FirstNotificationMapper's first() never meets one.
 */
class NonEmptyListPredicate : ThrowingPredicate<List<*>> {
    override fun test(list: List<*>): Boolean = list.isNotEmpty()
}

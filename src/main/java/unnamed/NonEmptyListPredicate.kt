/*
 * Passes only non-empty lists, so a later first() call finds an element.
 */
package unnamed

import io.reactivex.functions.Predicate

class NonEmptyListPredicate : Predicate<List<*>> {
    override fun test(list: List<*>): Boolean = list.isNotEmpty()
}

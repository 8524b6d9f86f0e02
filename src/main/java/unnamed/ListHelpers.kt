package unnamed

/**
 * The Kotlin collection builders in the call shape the dispatcher bodies use: a one-element list,
 * a read-only list over an array (in array order), and the last index of a list (-1 when empty).
 */
object ListHelpers {

    @JvmStatic
    fun <T> singletonOf(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> listOfAll(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> listOfItems(elements: Array<out T>): List<T> = listOfAll(elements)

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex
}

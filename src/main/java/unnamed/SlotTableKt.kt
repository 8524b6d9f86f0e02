package unnamed

import java.util.ConcurrentModificationException

/**
 * Any composition that is not a ComposeCompositionImpl goes to the failure call with "Inconsistent
 * composition".
 */
fun requireComposition(composition: ComposeComposition): ComposeCompositionImpl =
    (composition as? ComposeCompositionImpl) ?: androidx.compose.runtime.b.b("Inconsistent composition")

/**
 * Returns the matching position, or the insertion point decoded from a negative search result. For
 * example, -3 becomes 2.
 */
fun ArrayList<LocationHolder>.locateIndex(index: Int, groupsSize: Int): Int {
    val result = binarySearch(index, groupsSize)
    return if (result >= 0) result else -(result + 1)
}

/**
 * The list must be sorted by resolved location. A negative location counts back from groupsSize:
 * -2 with groupsSize 10 resolves to 8.
 */
fun ArrayList<LocationHolder>.binarySearch(index: Int, groupsSize: Int): Int {
    var low = 0
    var high = lastIndex

    while (low <= high) {
        // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val dataIndex = get(mid).location.let {
            // Location can be negative indicating its distance from the end
            if (it < 0) groupsSize + it else it
        }
        when {
            dataIndex < index -> low = mid + 1
            dataIndex > index -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1) // Encode the insertion point
}

/**
 * Each group uses 5 consecutive ints, so group i starts at i * 5.
 */
private const val Groups_Size = 5
private const val Groups_GroupSize_Offset = 4

// Adds the number of flag bits set in the top four bits of the info word.
fun IntArray.getGroupSize(index: Int): Int =
    this[index * Groups_Size + Groups_GroupSize_Offset] +
            (this[index * Groups_Size + Groups_Info_Offset] shr 28).countOneBits()

fun IntArray.getNodeKey(index: Int): Int =
    this[index * Groups_Size + Groups_Key_Offset]

private const val Groups_Key_Offset = 3

// Groups are an array of struct of 5 integers.
private const val Groups_Info_Offset = 1

// Keeps the top six flag bits of the info word and replaces the rest.
fun setDataOffset(address: Int, index: Int, groups: IntArray) {
    // The mask keeps the top six bits. index must be non-negative and below 2^26, or it overwrites
    // those flags.
    groups.set(address * Groups_Size + Groups_Info_Offset, index or (groups.get(address * Groups_Size + Groups_Info_Offset) and 0xfc000000.toInt()))
}

fun throwConcurrentModificationException() {
    throw ConcurrentModificationException()
}

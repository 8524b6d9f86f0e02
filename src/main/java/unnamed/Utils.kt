package unnamed

/**
 * Side flags of [SidedWindowInsets] and the naming helper of its toString. A side is a pair of
 * bits, one per layout direction, as SidedWindowInsets tests them: left is 8 in Ltr and 2 in Rtl,
 * right is 4 in Ltr and 1 in Rtl.
 */
object Utils {
    /** Left in Ltr (8) and right in Rtl (1). */
    const val SideStart: Int = 8 or 1

    /** Right in Ltr (4) and left in Rtl (2). */
    const val SideEnd: Int = 4 or 2

    /** Left in both directions: 8 in Ltr, 2 in Rtl. */
    const val SideLeft: Int = 8 or 2

    /** Right in both directions: 4 in Ltr, 1 in Rtl. */
    const val SideRight: Int = 4 or 1

    /**
     * Appends [name] to [names], with a "+" before it when a name is already there.
     */
    @JvmStatic
    fun appendSide(names: StringBuilder, name: String) {
        if (names.isNotEmpty()) {
            names.append('+')
        }
        names.append(name)
    }
}

package unnamed

/**
 * Failure of a hand-written view binding.
 */
object BindingErrors {

    /**
     * A view the binding requires is not in the inflated layout.
     */
    @JvmStatic
    fun missingView(message: String): Nothing = throw NullPointerException(message)
}

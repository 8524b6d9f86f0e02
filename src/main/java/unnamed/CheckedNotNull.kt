package unnamed

/**
 * The extension form of Preconditions5.checkNotNull for the hand-written dependency wiring: returns
 * the receiver, and throws NullPointerException when a component handed out null.
 */
fun <T> T?.checkedNotNull(): T = Preconditions5.checkNotNull(this)

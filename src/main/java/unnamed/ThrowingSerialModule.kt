/*
 * ValueStore whose contains and get always throw NullPointerException, whatever the key.
 */
package unnamed

class ThrowingSerialModule : ValueStore() {
    override fun contains(key: StoreKey<*>): Boolean {
        throw NullPointerException()
    }

    override fun <T> get(key: StoreKey<T>): T? {
        throw NullPointerException()
    }
}

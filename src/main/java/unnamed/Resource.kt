package unnamed

/**
 * The state of data that is loaded asynchronously: still loading, loaded with its data, or failed
 * with the error.
 */
sealed class Resource<out T> {

    /**
     * The data of a [Success]; null for [Loading] and [Failure] (TimeFrameViewModel reads the
     * constraints of a successful range status this way).
     */
    @Suppress("UNCHECKED_CAST")
    fun getSuccessData(): T? = (this as? Success<T>)?.data

    /** Loading; [type] is the class of the data that is awaited. */
    class Loading(@JvmField val type: Class<*>) : Resource<Nothing>() {
        override fun equals(other: Any?) = other is Loading && type == other.type

        override fun hashCode() = type.hashCode()

        override fun toString() = "Loading(type=$type)"
    }

    /** Loaded. */
    class Success<out T>(@JvmField val data: T) : Resource<T>() {
        val value: T
            get() = data

        override fun equals(other: Any?) = other is Success<*> && data == other.data

        override fun hashCode() = data?.hashCode() ?: 0

        override fun toString() = "Success(data=$data)"
    }

    /** Failed. */
    class Failure(@JvmField val error: Throwable) : Resource<Nothing>() {
        override fun equals(other: Any?) = other is Failure && error == other.error

        override fun hashCode() = error.hashCode()

        override fun toString() = "Failure(error=$error)"
    }
}

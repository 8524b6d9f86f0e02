/*
 * Holds the outcome of a failed request: an optional image, the request and the throwable, with
 * equality, hash and text all built from these three.
 */
package unnamed

class ErrorResult(
    val image: Renderable?,
    override val request: RequestData,
    val throwable: Throwable,
): RequestHolder {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            else -> {
                // Equal only to another ErrorResult whose image, request and throwable all compare
                // equal.
                when (other is ErrorResult) {
                    true -> {
                        this.image == other.image
                            && this.request == other.request
                            && this.throwable.equals(other.throwable)
                    }
                    else -> false
                }
            }
        }
    }

    override fun hashCode(): Int {
        // Uses the standard 31-multiplier combination, in which a null image contributes 0.
        var result = image?.hashCode() ?: 0
        result = 31 * result + request.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }

    override fun toString(): String {
        return "ErrorResult(image=$image, request=$request, throwable=$throwable)"
    }
}

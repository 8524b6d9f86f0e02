/*
 * Defines how async image models are hashed and compared for equality. The Default instance
 * handles RequestData through its six fields: context, url, headers, body, useCache and
 * allowRetry. For every other model it falls back to ordinary equals and hashCode.
 */
package unnamed

interface AsyncImageModelEquality {
    fun hash(model: Any?): Int

    fun equal(lhs: Any?, rhs: Any?): Boolean

    companion object {
        val Default = object : AsyncImageModelEquality {
            override fun hash(model: Any?): Int {
                // Models that are not RequestData use their own hashCode, and null hashes to 0.
                if (model !is RequestData) return model?.hashCode() ?: 0
                return model.run {
                    var result = context.hashCode()
                    result = 31 * result + url.hashCode()
                    // 961 is 31 times 31, so headers and body each advance the running hash by two
                    // steps of the usual 31 multiplier.
                    result = 961 * result + headers.hashCode()
                    result = 961 * result + body.hashCode()
                    result = 31 * result + useCache.hashCode()
                    31 * result + allowRetry.hashCode()
                }
            }

            override fun equal(lhs: Any?, rhs: Any?): Boolean {
                // fast-paths
                if (this === rhs) return true
                // If either side is not RequestData, plain equals decides. Field-by-field
                // comparison only runs when both are RequestData.
                if (lhs !is RequestData || rhs !is RequestData) return lhs == rhs

                if (lhs.context != rhs.context) return false
                if (lhs.url != rhs.url) return false
                if (lhs.headers != rhs.headers) return false
                if (lhs.body != rhs.body) return false
                if (lhs.useCache != rhs.useCache) return false
                if (lhs.allowRetry != rhs.allowRetry) return false

                // all checks passed
                return true
            }

            override fun toString(): String = "AsyncImageModelEqualityDelegate.Default"
        }
    }
}

/*
 * Describes what a background job waits for: a network request and network type, charging, device
 * idle, battery and storage states, and content URI triggers with their delays. The no-argument
 * constructor sets no requirement and -1 delays, and it backs DEFAULT. The copy constructor reuses
 * the other instance's wrapper and trigger set rather than duplicating them. equals and hashCode
 * cover every field, and the network request is compared after unwrapping through
 * getNetworkRequest.
 */
package unnamed

import android.net.NetworkRequest
import android.net.Uri
import androidx.work.NetworkType

class NetworkConstraints(
    val requestWrapper: NetworkRequestCompat,
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<ContentUriTrigger>
) {
    constructor() : this(
        NetworkRequestCompat(null),
        NetworkType.NOT_REQUIRED,
        false,
        false,
        false,
        false,
        -1L,
        -1L,
        emptySet()
    )

    constructor(other: NetworkConstraints) : this(
        other.requestWrapper,
        other.requiredNetworkType,
        other.requiresCharging,
        other.requiresDeviceIdle,
        other.requiresBatteryNotLow,
        other.requiresStorageNotLow,
        other.contentTriggerUpdateDelayMillis,
        other.contentTriggerMaxDelayMillis,
        other.contentUriTriggers
    )

    companion object {
        /* Constraints without any requirement. */
        @JvmField
        val DEFAULT = NetworkConstraints()
    }

    /**
     * Casts whatever the wrapper holds to NetworkRequest. Null passes through, and any other type
     * throws ClassCastException.
     */
    fun getNetworkRequest(): NetworkRequest? {
        return requestWrapper.networkRequest as NetworkRequest?
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, not only a NetworkConstraints type.
        if (other == null || javaClass != other.javaClass) return false
        other as NetworkConstraints

        if (requiresCharging != other.requiresCharging) return false
        if (requiresDeviceIdle != other.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != other.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != other.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) return false
        // Compares the unwrapped requests, not the wrapper objects, so two wrappers around equal
        // requests still match.
        if (getNetworkRequest() != other.getNetworkRequest()) return false
        if (requiredNetworkType != other.requiredNetworkType) return false
        return contentUriTriggers == other.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // Folds the 64-bit delay into 32 bits by xoring the high half into the low half. For the
        // default -1, the xor gives 0xFFFFFFFF00000000, whose low 32 bits are 0.
        result = 31 * result + ((contentTriggerUpdateDelayMillis) xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + ((contentTriggerMaxDelayMillis) xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = CommonHelpers2.hashCombineSet(contentUriTriggers, 31 * result, 31)
        // A null network request adds 0.
        return result + (getNetworkRequest()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val st = StringBuilder()
        st.append("Constraints{requiredNetworkType=").append(requiredNetworkType)
        st.append(", requiresCharging=").append(requiresCharging)
        st.append(", requiresDeviceIdle=").append(requiresDeviceIdle)
        st.append(", requiresBatteryNotLow=").append(requiresBatteryNotLow)
        st.append(", requiresStorageNotLow=").append(requiresStorageNotLow)
        st.append(", contentTriggerUpdateDelayMillis=").append(contentTriggerUpdateDelayMillis)
        st.append(", contentTriggerMaxDelayMillis=").append(contentTriggerMaxDelayMillis)
        st.append(", contentUriTriggers=").append(contentUriTriggers).append(", ")
        st.append('}')
        return st.toString()
    }

    /**
     * Equality and hashCode use uri and triggersDescendants together, so a Set of triggers keeps
     * one entry per pair.
     */
    class ContentUriTrigger(val triggersDescendants: Boolean, val uri: Uri) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as ContentUriTrigger
            return uri == other.uri && triggersDescendants == other.triggersDescendants
        }

        override fun hashCode(): Int {
            val result = uri.hashCode()
            return 31 * result + triggersDescendants.hashCode()
        }
    }
}

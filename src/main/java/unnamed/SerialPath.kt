package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

/**
 * A set of values and descriptors needed to build a full path to a specific field in a structure
 */
class SerialPath {
    lateinit var values: Array<Any?>
    lateinit var indices: IntArray
    @JvmField
    var lastIndex = 0

    /**
     * Reads both arrays from 0 through lastIndex inclusive, so each needs at least lastIndex + 1
     * entries.
     */
    fun buildPath(): String {
        return buildString {
            // The builder has its own indices and lastIndex; these name the path's.
            val indices = this@SerialPath.indices
            val lastIndex = this@SerialPath.lastIndex
            append("$")
            for (i in 0..lastIndex) {
                when (val element = values[i]) {
                    is SerialDescriptor -> {
                        // A list adds "[n]" unless its index is -1; other descriptors add ".name"
                        // only for a non-negative index.
                        if (element.kind == StructureKind.LIST) {
                            if (indices[i] != -1) {
                                append("[").append(indices[i]).append("]")
                            }
                        } else if (indices[i] >= 0) {
                            append(".").append(element.getElementName(indices[i]))
                        }
                    }
                    Sentinel -> {}
                    else -> {
                        // Any other value is written quoted inside brackets.
                        append("['").append(element).append("']")
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return buildPath()
    }

    object Sentinel
}

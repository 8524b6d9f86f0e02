/*
 * Describes one encoded field: its name, type, bit width, optional array length and optional
 * default.
 */
package unnamed

import com.usercentrics.gpp.core.model.FieldType

import java.io.Serializable

internal data class FieldDefinition(
    val name: String,
    val type: FieldType,
    val numBits: Int,
    val arrayLength: Int?,
    val defaultValue: Serializable?,
)

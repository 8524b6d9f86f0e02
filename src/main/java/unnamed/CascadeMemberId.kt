/*
 * Identifies a cascade member: the primary one with id "1", or a secondary one built from an
 * optional numeric id.
 */
package unnamed

interface CascadeMemberId {
    data object Primary : CascadeMemberId {
        @JvmField
        val id: String = 1.toString()
    }

    data class Secondary(
        val cascadeMemberId: Long?,
    ) : CascadeMemberId {
        private val id: String? = cascadeMemberId?.toString()
    }
}

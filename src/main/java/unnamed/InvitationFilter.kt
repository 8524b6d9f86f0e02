/*
 * Packs two unrelated lambdas into one class keyed by kind. Callers must pass arguments whose
 * types match the kind, since both branches cast without checks and throw ClassCastException
 * otherwise.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.platform.testTag
import com.zenbetor.viconnect.logic.invitation.Invitation

class InvitationFilter(private val invitationId: String, private val kind: Int) : (Any?, Any?) -> Any? {

    // kind 0 draws the value as a tagged text, any other kind drops invitations matching invitationId
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                // When the low two bits of changed equal 2, the first argument is false, letting
                // the composer skip the group instead of drawing.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = androidx.compose.ui.Modifier.Companion.testTag("AirConditioningDetailsScreen_TimeProgram_SILENT_ODU_VALUE")
                    AppText.render(
                        0, 0, 48, 120,
                        (composer.consume(AppThemeKt.typographyLocal) as AppTypography).valueStyle,
                        null, null, composer, modifier, invitationId
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // A null list gives an empty result. Otherwise order is kept and every match is
                // dropped; for example, ids a, b, a with a stored gives [b]. Any item that is not
                // an Invitation throws.
                val invitations = second as List<*>?
                val remaining = ArrayList<Any?>()
                for (item in invitations ?: emptyList<Any?>()) {
                    if ((item as Invitation).invitationId != invitationId) {
                        remaining.add(item)
                    }
                }
                return remaining
            }
        }
    }
}

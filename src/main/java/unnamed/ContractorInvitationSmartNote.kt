/*
 * Smart note of type ContractorInvitation at Info level carrying one Invitation; as a data class,
 * its equality and hash come from that invitation alone.
 */
package unnamed

import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class ContractorInvitationSmartNote(
    val invitation: Invitation
) : SmartNote() {
    override val level: NotificationLevel
        get() = NotificationLevel.Info

    override val type: SmartNoteType
        get() = SmartNoteType.ContractorInvitation

    override fun toString(): String {
        return "ContractorInvitationSmartNote(invitation=$invitation)"
    }
}

/*
 * Serves as an RxJava predicate that decides whether a backend smart note is shown for the current
 * gateway. A note is rejected when its type differs, when the backend marks it Dismissed, or when
 * it was dismissed locally. Device notes pass when their gateway serial is blank or equals the
 * gateway's key, and notes without device content always pass.
 */
package unnamed

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceContent
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import io.reactivex.functions.Predicate

/**
 * Filters backend smart notes to provide only the smart notes that are relevant
 */
class SmartNoteFilter3(
    private val converter: SmartNoteStore,
    private val backendSmartNoteType: BackendSmartNote.SmartNoteType,
    private val gatewayModel: GatewayModel,
    private val smartNoteType: SmartNoteType?,
) : Predicate<BackendSmartNote> {
    companion object {
        private val LOG = TaggedLogger("SmartNoteFilter")
    }

    override fun test(backendSmartNote: BackendSmartNote): Boolean {
        val content = backendSmartNote.content
        if (backendSmartNote.type != backendSmartNoteType ||
            backendSmartNote.status == BackendSmartNote.SmartNoteStatus.Dismissed
        ) {
            return false
        }
        val isDismissed: Boolean = try {
            // Without an explicit type, the enum constant with the backend type's name is used;
            // when none matches, valueOf throws IllegalArgumentException, which is logged and
            // rethrown so the error reaches the stream.
            val localSmartNoteType = smartNoteType ?: SmartNoteType.valueOf(backendSmartNoteType.name)
            converter.isInstanceDismissed(localSmartNoteType, backendSmartNote.id)
        } catch (e: Exception) {
            LOG.error(
                LoggingException(
                    "Could not convert backend smart note type [ " +
                        backendSmartNoteType +
                        " ] to smart note type " +
                        "BackendSmartNode.SmartNoteType has different enum name than SmartNoteType " +
                        "(needs to be exactly the same)"
                )
            )
            throw e
        }
        if (isDismissed) {
            return false
        }
        // A device note with a blank gateway serial passes for any gateway; a null serial is not
        // counted as blank here and goes on to the key comparison.
        if (content is SmartNoteDeviceContent &&
            content
            .getGatewaySerial()
            ?.isBlank() == true
        ) {
            return true
        }
        // Device notes pass only when their serial equals this gateway's key, so a null serial
        // fails unless the key is also null.
        val shouldDisplayGenericSmartNote = if (content is SmartNoteDeviceContent) {
            content.getGatewaySerial() == gatewayModel
                .getGatewayInfo()
                .gatewayKey
        } else { true }
        return shouldDisplayGenericSmartNote
    }
}

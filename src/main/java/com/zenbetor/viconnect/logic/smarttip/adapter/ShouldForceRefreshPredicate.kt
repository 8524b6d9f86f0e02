/*
 * Decides whether a trigger event forces a refresh: it logs each event type verbosely, then
 * answers true only for PushReceivedEvent.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter

class ShouldForceRefreshPredicate(private val provider: RxPushAndDismissTriggeredSmartNoteProvider): Function1<RxPushAndDismissTriggeredSmartNoteProvider.EventType, Boolean> {
    override fun invoke(type: RxPushAndDismissTriggeredSmartNoteProvider.EventType) :Boolean {
        type.let {
            RxPushAndDismissTriggeredSmartNoteProvider.logger.verbose("shouldForceRefresh() called with: eventType = [$type]")
            // Any other event type falls through to the false below.
            if (type == RxPushAndDismissTriggeredSmartNoteProvider.EventType.PushReceivedEvent) {
                return true
            }
        }
        return false
    }
}

/*
 * Routes values emitted by an RxJava stream to one of several presenters, chosen by an index fixed
 * at construction. Most branches hand a Disposable to the presenter's disposal collection. One
 * branch forwards an error to error navigation, and another passes a pair of room control
 * availabilities. The index must match the presenter's concrete type and the emitted value's type,
 * or the casts throw ClassCastException.
 */
package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlAvailability
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

/**
 * Being a data class, two callbacks are equal when both presenter and index match.
 */
data class PresenterCallback7(
        val presenter: AbstractScreenPresenter<*>,
        val index: Int
) : Consumer<Any> {

    // Hands the value to the presenter method selected by index
    @Suppress("UNCHECKED_CAST")
    override fun accept(data: Any) {
        // Indices 0 to 5 are explicit. Any other value, negative ones included, goes to the
        // savings overview branch.
        when (index) {
            0 -> (presenter as AdvancedSettingsPresenter).disposeOnDetach(data as Disposable)
            1 -> (presenter as CommunicationModulePresenter).subscriptions.add(data as Disposable)
            2 -> (presenter as GeofencingMapPresenter).navigateToErrorScreen(data as Throwable)
            3 -> (presenter as LoginScreenPresenter).disposables.add(data as Disposable)
            4 -> (presenter as OtherRoomsSettingsPresenter).subscriptions.add(data as Disposable)
            // Generic types are erased, so the cast only checks that the value is a Pair. Wrong
            // element types fail later, where the pair's elements are used.
            5 -> (presenter as RoomControlPresenter).showEcoSignals(data as Pair<RoomControlAvailability, RoomControlAvailability>)
            else -> (presenter as SavingsOverviewHistoryPresenter).disposables.add(data as Disposable)
        }
    }
}

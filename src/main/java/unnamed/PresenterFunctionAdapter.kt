/*
 * Adapts a presenter method to an RxJava Consumer, choosing the method by an integer kind. Kind 0
 * targets AdvancedReportsComparisonPresenter, kind 1 CommunicationModulePresenter, kind 3
 * RoomControlPresenter, and any other value goes to AddressFormPresenter; each of these calls
 * disposeOnStop. Kind 2 calls GeofencingMapPresenter.navigateToErrorScreen. The adapter also
 * implements FunctionAdapter, so equality and hashing come from a function reference describing
 * the target method.
 */
package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import com.zenbetor.vicare.screen.commissioning.address.impl.UserFormPresenter as AddressFormPresenter
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The presenter must be of the class that matches kind, otherwise every cast below throws
 * ClassCastException.
 */
internal class PresenterFunctionAdapter(
    private val presenter: AbstractScreenPresenter,
    private val kind: Int,
) : Consumer, FunctionAdapter {

    /**
     * For kind 2, t must be a Throwable; for every other kind it must be a Disposable.
     */
    override fun accept(t: Any)
            = when(kind) {
        // Only this branch expects a Throwable. A Disposable passed with kind 2 fails the cast.
        2 -> (presenter as GeofencingMapPresenter).navigateToErrorScreen(t as Throwable)
        3 -> (presenter as RoomControlPresenter).disposeOnStop(t as Disposable)
        0 -> (presenter as AdvancedReportsComparisonPresenter).disposeOnStop(t as Disposable)
        1 -> (presenter as CommunicationModulePresenter).disposeOnStop(t as Disposable)
        else -> (presenter as AddressFormPresenter).disposeOnStop(t as Disposable)
    }

    /**
     * Only another Consumer that is also a FunctionAdapter can be equal, and only when both
     * delegate references compare equal.
     */
    override fun equals(other: Any?) = when (other) {
        is Consumer -> other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        else -> false
    }

    /**
     * A fresh reference of arity 1 is built on each call. It names the target method and its JVM
     * descriptor, and the kind-to-presenter mapping matches accept.
     */
    override fun getFunctionDelegate(): Function<*> = when(kind) {
        2 -> FunctionReferenceImpl(
            1,
            presenter as GeofencingMapPresenter,
            GeofencingMapPresenter::class.java,
            "navigateToErrorScreen",
            "navigateToErrorScreen(Ljava/lang/Throwable;)V",
            0
        )
        3 -> FunctionReferenceImpl(
            1,
            presenter as RoomControlPresenter,
            RoomControlPresenter::class.java,
            "disposeOnStop",
            "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
            0
        )
        0 -> FunctionReferenceImpl(
            1,
            presenter as AdvancedReportsComparisonPresenter,
            AdvancedReportsComparisonPresenter::class.java,
            "disposeOnStop",
            "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
            0
        )
        1 -> FunctionReferenceImpl(
            1,
            presenter as CommunicationModulePresenter,
            CommunicationModulePresenter::class.java,
            "disposeOnStop",
            "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
            0
        )
        else -> FunctionReferenceImpl(
            1,
            presenter as AddressFormPresenter,
            AddressFormPresenter::class.java,
            "disposeOnStop",
            "disposeOnStop(Lio/reactivex/disposables/Disposable;)V",
            0
        )
    }

    /**
     * Derived from the same delegate as equals, so equal adapters get equal hash codes.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}

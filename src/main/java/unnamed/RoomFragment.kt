/*
 * Reset-schedule fragment that builds its presenter from the screen contract, the fragment itself
 * and the room id passed in its arguments.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.viconnect.logic.installation.model.RoomId

class RoomFragment : BaseResetScheduleFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val legacyScreenContract = legacyScreenContract
        // The arguments must hold a RoomId under arg_room_id. Missing arguments, or a null or
        // differently typed value, throw here.
        val argumentKey = requireArguments().getSerializable("arg_room_id") as RoomId
        val sessionFactory = ServiceFactory15(legacyScreenContract, 17)
        val create = ValueProvider.of(this)
        val create3 = ValueProvider.of(argumentKey)
        val create4 = ProviderFactory40(legacyScreenContract, 18)
        val create5 = ServiceFactory6(legacyScreenContract, 16)
        val create6 = ServiceProvider18(legacyScreenContract, 16)
        // The presenter is created immediately by calling get() on the scoped provider.
        presenter = ScopedProvider2.ensureScoped(
            ResetSchedulePresenterProvider(
                create4,
                create6,
                sessionFactory,
                create5,
                create,
                create3
            )
        ).get() as ResetSchedulePresenter
    }
}

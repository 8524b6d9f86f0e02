/*
 * A fragment that, after the base injection, builds its presenter from host, a RoomType parsed
 * from the "roomType" argument (an empty string when absent) and the restored view state, or
 * ViewState(0) when none is saved.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen
import com.zenbetor.viconnect.logic.installation.value.room.RoomType

class EditNameScreenFragment : AbstractEditNameFragment(), FeatureSource {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        this.presenter =
            DaggerScreenInjector.factory().create(host, RoomType.fromName(
                    requireArguments().getString(
                        "roomType",
                        ""
                    )
                ), savedInstanceState?.let { getSavedState(it) as EditNameScreen.ViewState? }
                ?: EditNameScreen.ViewState(0)
        ).presenter.get()
    }

}

/*
 * Presents a screen with two buttons, add another room and finish, and forwards each click to the
 * presenter. injectDependencies assembles that presenter from the room source, the app's item
 * source and this fragment. It must run before any click is handled, since the listeners read
 * presenter on each click. refresh asks FragmentUtils to show the maximum-reached dialog under a
 * fixed tag.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class NewRoomConfirmationFragment : BindingFragment<FragmentNewRoomConfirmationBinding>(), RefreshableView {
    override fun isMaintenanceScreen(): Boolean = true

    override fun refresh() {
        // 6 is the mask of the parameters left at their defaults
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "MAXIMUM_REACHED_DIALOG_TAG",
            false,
            { MaximumReachedDialogFragment() },
            6,
        )
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = requireContext().applicationContext as ItemSourceProvider
        val manager = appComponent.source
        val provider = parentComponent().roomComponent().roomSource()
        val bootstrapper = new_room_bootstrapper(provider, 6)
        val router = InstanceFactory.of(this)
        val eligibilityChecker = new_room_eligibility_checker(manager, 13)
        val appComponent2 = new_room_app_component(manager, 9)
        // The switching provider receives all four dependencies and is wrapped by ScopedProvider
        // before its object is taken and cast to the presenter type.
        val provider2 = ScopedProvider
            .ensureScoped(SwitchingProvider(
                bootstrapper,
                router,
                eligibilityChecker,
                appComponent2,
                1))
            .get()
        presenter = provider2 as NewRoomConfirmationPresenter
    }

    override fun bindViews(
        binding: FragmentNewRoomConfirmationBinding,
        savedInstanceState: Bundle?,
    ) {
        val currentBinding = requireBinding()
        currentBinding
            .addOtherRoom
            .setOnClickListener {
                presenter.addRoomClicked()
            }

        currentBinding
            .finish
            .setOnClickListener {
                presenter.finishClicked()
            }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentNewRoomConfirmationBinding = FragmentNewRoomConfirmationBinding.inflate(inflater, container, false)
}

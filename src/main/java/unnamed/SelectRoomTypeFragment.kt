/*
 * Sets up the room type selection screen. injectDependencies builds the presenter from the app and
 * gateway components plus a saved or default view state, and sets resourceLocator. onBindBinding
 * wires the action button's click listener.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selecttype.BaseSelectRoomTypeScreen

class SelectRoomTypeFragment :
    RoomTypeSelectionFragment<SelectRoomTypePresenter>(), SelectRoomTypeView {

    public override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        val appComponent = getAppComponent()
        // A saved ViewState is reused after recreation; a first launch starts from
        // ViewState(null).
        val viewState = getSavedState(bundle) as BaseSelectRoomTypeScreen.ViewState?
            ?: BaseSelectRoomTypeScreen.ViewState(null)

        // The installation-scope component of the current session holds the model manager.
        val gatewayComponent = requireNotNull(appComponent.sessionGatewayLifecycle.gatewayComponent)
        // requireNotNull above throws IllegalArgumentException when there is no gateway component,
        // so the presenter is never built without one.
        presenter = SelectRoomTypePresenter(
            gatewayComponent.installationModelManager,
            appComponent.connectionManager,
            this,
            viewState,
            appComponent.navigationManager
        )

        val context = appComponent.context
        Preconditions5.checkNotNull(context)
        resourceLocator = RoomTypeLabels(context, 2)
    }

    public override fun onBindBinding(binding: RoomTypeSelectionBinding, bundle: Bundle?) {
        super.onBindBinding(binding, bundle)
        binding.actionButton.setOnClickListener(ScreenClickListener(this, 17))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}

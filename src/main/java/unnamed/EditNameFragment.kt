package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen
import dagger.internal.DoubleCheck

class EditNameFragment : AbstractEditNameFragment() {

    override fun injectDependencies(args: Bundle?) {
        super.injectDependencies(args)
        val component = getComponent()

        // Restores the saved ViewState from args; with no args or no saved state the screen starts
        // from a default ViewState.
        val initialScreen = args?.let {
            getSavedState(it) as EditNameScreen.ViewState?
        } ?: EditNameScreen.ViewState()

        val providerCtx = ComponentContextProvider(component, 6)

        val providerInput = ComponentInputProvider(component, 7)

        val providerScreen = dagger.internal.InstanceFactory.create(this)
        val providerInitial = ComponentInitialProvider(component, 4)
        val providerState = dagger.internal.InstanceFactory.create(initialScreen)
        val providerRepo = ComponentRepositoryProvider(component, 7)

        // The providers are passed by position, so their order here must match the order
        // ProviderSwitchFactory expects.
        presenter = DoubleCheck.provider(
            ProviderSwitchFactory(
                providerCtx,
                providerInput,
                providerScreen,
                providerInitial,
                providerState,
                providerRepo,
                2
            )
        ).get() as EditNamePresenter
    }
}

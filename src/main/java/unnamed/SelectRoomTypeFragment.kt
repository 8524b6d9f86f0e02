package unnamed

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selecttype.BaseSelectRoomTypeScreen
import dagger.internal.DoubleCheck

class SelectRoomTypeFragment :
    RoomTypeSelectionFragment<SelectRoomTypePresenter>(), SelectRoomTypeView {

    public override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)

        val appComponent = getAppComponent()
        // A fresh ViewState(null) is used when the bundle has no saved state, such as on first
        // creation.
        val viewState = getSavedState(bundle) as BaseSelectRoomTypeScreen.ViewState?
            ?: BaseSelectRoomTypeScreen.ViewState(null)

        // The factory is given this fragment and the view state. A result of any other presenter
        // type throws ClassCastException here.
        presenter = DoubleCheck.provider(
            PresenterFactory(
                RxInteractorProvider4(appComponent, 20),
                NoOpBindings(appComponent, 18),
                dagger.internal.InstanceFactory.create(this),
                dagger.internal.InstanceFactory.create(viewState),
                LoggingProvider5(appComponent, 19),
                2
            )
        ).get() as SelectRoomTypePresenter

        val context = appComponent.context
        pjb.s(context)
        resourceLocator = RoomTypeLabels(context, 2)
    }

    public override fun setupViews(binding: RoomTypeSelectionBinding, bundle: Bundle?) {
        super.setupViews(binding, bundle)
        binding.actionButton.setOnClickListener(SwitchClickListener(this, 17))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}

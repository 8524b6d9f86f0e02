/*
 * Bottom sheet that shows photovoltaic details with a header image and reports itself under the
 * photovoltaic_exception_states tracking names. setupViewModel assembles providers from the core
 * component and builds the view model once through a DoubleCheck provider. showImage then sets the
 * header picture for whatever FunctionalState the view model hands over.
 */
package unnamed

import android.os.Bundle
import android.widget.ImageView
import com.zenbetor.vicare.R
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class PhotovoltaicDetailsFragment :
    ActionBottomSheetBase<PhotovoltaicDetailsScreenViewModel>(),
    PhotovoltaicDetailsScreen {

    override val isScrollToolbarOnScroll: Boolean = true

    override val screenTrackingName: String = "photovoltaic_exception_states"
    override val cancelTrackingName: String = "photovoltaic_exception_states_cancel"

    override fun setupViewModel(bundle: Bundle?) {
        super.setupViewModel(bundle)
        val component = coreComponent()
        val modelManagerProvider = ModelManagerProvider(component, 13)
        val connectionManagerProvider = ConnectionManagerProvider(component, 14)
        val navigationProvider = NavigationProvider(component, 15)
        val screenProvider = InstanceFactory.create(this)
        val serviceProvider = ServiceProvider(component, 15)
        // The DoubleCheck wrapper keeps one repository instance for everything that asks this
        // provider.
        val repositoryProvider = DoubleCheck.provider(RepositoryFactory(serviceProvider, 5))
        val apiProvider = ApiProvider(component, 15)
        // The data source and the client both draw on the same apiProvider, and the use case is
        // built from the client.
        val dataSourceProvider = DataSourceFactory(apiProvider, 3)
        val clientProvider = ClientFactory(apiProvider, 7)
        val useCaseProvider = UseCaseFactory(clientProvider, 6)
        // get() runs at once, so the view model is created here from the fragment itself and the
        // providers above.
        viewModel = DoubleCheck.provider(
            PhotovoltaicDetailsViewModelFactory(
                modelManagerProvider,
                connectionManagerProvider,
                navigationProvider,
                screenProvider,
                repositoryProvider,
                dataSourceProvider,
                useCaseProvider,
                1
            )
        ).get() as PhotovoltaicDetailsScreenViewModel
    }

    override fun titleRes(): Int? = R.string.screen_photovoltaic_title

    override fun showImage(state: FunctionalState) {
        val imageView: ImageView = binding.headerImage
        imageView.setImageResource(state.imageRes)
        // CENTER_CROP scales the image to fill the header on both axes, cutting off whatever
        // overflows instead of leaving empty bars.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

}

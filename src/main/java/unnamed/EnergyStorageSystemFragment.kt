/*
 * Shows the energy storage system in a bottom sheet: injectDependencies builds the presenter from
 * providers of the parent component, and updateGravityImage applies a functional state to the
 * image. That method turns the state's percentage into a fraction. It rewrites the constraints for
 * R.id.fractal only when that fraction differs from the one in the image's layout params, and then
 * sets the state's image.
 */
package unnamed

import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView

class EnergyStorageSystemFragment : ActionBottomSheetBase<EnergyStorageSystemPresenter>(),
    EnergyStorageSystemView {

    /**
     * Last fraction written into the constraints; it stays -1 until updateGravityImage first
     * rewrites them.
     */
    var guidelinePercent = -1f
    val actionTag = "energy_storage_systemexception_states"
    val cancelTag = "energy_storage_systemexception_states_cancel"

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val parent = getParentComponent()
        val serviceProvider = ServiceProvider(parent, 2)
        val resourcesProvider = ResourcesProvider(parent, 2)
        val routerProvider = RouterProvider(parent, 2)
        val navigatorProvider = NavigatorProvider(parent, 2)
        val sourceProvider = Providers.scoped(EnergyStorageSourceFactory(navigatorProvider, 0))
        val screenInstance = ScreenInstance.of(this)
        val settingsProvider = SettingsProvider(parent, 2)
        val mapperFactory = MapperFactory(settingsProvider, 3)
        val useCaseFactory = UseCaseFactory(settingsProvider, 7)
        val formatterFactory = FormatterFactory(useCaseFactory, 6)
        presenter = Providers.scoped(
            EnergyStorageSystemPresenterFactory(
                serviceProvider,
                resourcesProvider,
                routerProvider,
                sourceProvider,
                screenInstance,
                mapperFactory,
                formatterFactory
            )
        ).get() as EnergyStorageSystemPresenter
    }

    override fun getTitleResId() = R.string.screen_energyStorageSystem_title

    override fun updateGravityImage(functionalState: FunctionalState) {
        val image = (binding as EnergyStorageSystemBinding).image

        // Any gravity other than Percentage returns early, leaving the constraints and the image
        // untouched.
        val percent = when (val gravity = functionalState.gravity) {
            is FunctionalView.Gravity.Percentage -> gravity.percent
            else -> return
        }

        val currentPercent =
            ((binding as EnergyStorageSystemBinding).image.layoutParams as ConstraintLayout.LayoutParams).S

        // Scales a 0–100 percentage to a fraction, so 40 becomes 0.4, while 0 or -5 end up as
        // Float.MIN_VALUE below.
        var modifiedPercent = percent / 100f
        // A non-positive percentage is replaced by the smallest positive value
        if (modifiedPercent <= 0) {
            modifiedPercent = Float.MIN_VALUE
        }

        // A repeated percentage matches the value already in the layout params, so the
        // ConstraintSet is not rebuilt.
        if (currentPercent != modifiedPercent) {
            guidelinePercent = modifiedPercent

            ConstraintSet()
                .apply {
                    f((binding as EnergyStorageSystemBinding).root)
                    l(R.id.fractal).e.f0 = guidelinePercent
                    l(R.id.fractal).e.y = 1.0f
                }
                .b((binding as EnergyStorageSystemBinding).root)
        }

        // Runs for every Percentage state, whether or not the constraints changed. FIT_XY
        // stretches the drawable to the view's bounds without keeping its aspect ratio.
        image.setImageResource(functionalState.fractal)
        image.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun getActionLabel() = actionTag

    override fun getTitle() = cancelTag
}

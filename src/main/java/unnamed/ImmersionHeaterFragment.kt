/*
 * Shows the PV immersion heater details screen: it draws a FunctionalState into the fragment's
 * view binding and builds its presenter from pieces of the app component. bindState sets the image
 * from the state, stretches it to the view, then edits the constraints of the fractal view inside
 * the layout. injectDependencies runs the base injection first. It then feeds the providers into a
 * PresenterFactory wrapped in DoubleCheck, and casts the result of get() to the presenter type.
 */
package unnamed

import android.os.Bundle
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet

import com.zenbetor.vicare.R
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.InstanceFactory as ViewInstanceFactory

class ImmersionHeaterFragment :
    DetailsBaseFragment<ThirdPartyPvHeaterPresenter>(),
    ThirdPartyPvHeaterView {

    override val title: Int
        get() = R.string.screen_pvImmersionHeater_title

    @Suppress("MagicNumber")
    override fun bindState(state: FunctionalState) {
        with(binding as FragmentPvImmersionHeaterBinding) {
            // state.fractal is used as a drawable resource id.
            imageView.setImageResource(state.fractal)
            // FIT_XY stretches the image to fill the view bounds and ignores its aspect ratio.
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            ConstraintSet().apply {
                f(this@with.constraintLayout)
                l(R.id.fractal).e.y = 1.0F
                l(R.id.fractal).e.z = "1:1"
                b(this@with.constraintLayout)
            }
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // The base injection runs before the presenter field is assigned below.
        super.injectDependencies(savedInstanceState)

        val component = appComponent
        val dataSource = appComponent.coreComponent().dataSource()
        val dataSourceProvider = Provider(dataSource, 7)
        val viewFactory = ViewInstanceFactory.create(this)
        val componentProvider = DependencyProvider4(component, 15)
        val lookupProvider = ComponentLookupProvider(component, 21)
        val mapper = PvHeaterMapper()
        val apiProvider = ComponentApiProvider(component, 16)
        val mappedProvider = MappedProvider(apiProvider, 8)
        // DoubleCheck memoizes the factory, but get() is called once right here, so each
        // injectDependencies call creates and stores one presenter.
        presenter = DoubleCheck.provider(
            PresenterFactory(
                dataSourceProvider,
                viewFactory,
                componentProvider,
                lookupProvider,
                mapper,
                mappedProvider,
                1,
            ),
        ).get() as ThirdPartyPvHeaterPresenter
    }
}

/*
 * Shows the water softener details screen: it swaps the icon image when the state's fractal
 * changes, displays the water flow, and builds its presenter through dependency injection.
 */
package unnamed

import android.os.Bundle
import android.widget.ImageView
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.measurement.liquid.LiquidTimeUnit
import dagger.internal.DoubleCheck

class WaterSoftenerFragment : DetailsBaseFragment<ValueHolder4>(), FloatValueView3 {

	override val enabled: Boolean = true

	var currentIconRes: Int = 0

	override fun getTitleResId(): Int? =
		R.string.screen_dashboard_tile_title_water_softener

	override fun onBindBinding(binding: BindingHolder, savedInstanceState: Bundle?) {
		super.onBindBinding(binding, savedInstanceState)
		// A percent of 1 puts both guidelines at the far edge; the ?. calls do nothing when a
		// guideline is absent.
		binding.primaryGuideline?.setGuidelinePercent(1f)
		binding.secondaryGuideline?.setGuidelinePercent(1f)
	}

	override fun onIconChanged(state: FunctionalState) {
		val iconRes = state.fractal
		// Comparing with the last icon skips redrawing when the state repeats; because
		// currentIconRes starts at 0, the first nonzero icon is always drawn.
		if (currentIconRes != iconRes) {
			currentIconRes = iconRes

			val holder = binding!!
			val container = holder.container
			val image = holder.fractalImage
			image.setImageResource(currentIconRes)
			image.scaleType = ImageView.ScaleType.FIT_XY

			// Keep the image square inside the layout.
			val constraints = androidx.constraintlayout.widget.ConstraintSet().apply {
				f(container)
				l(R.id.fractal).e.y = 0f
				l(R.id.fractal).e.z = "1:1"
			}

			constraints.b(container)
		}
	}

	override fun showValue(value: Float?) {
		// A null value passes null to setWaterFlow; otherwise the flow is formatted per minute and
		// shown with the water usage icon.
		binding!!
			.waterFlowView
			.setWaterFlow(value?.let {
				SensorValueViewItem(
					R.drawable.ic_waterusage,
					VolumeFormatter2.formatLiquidFlow(it, LiquidTimeUnit.Minute)
				)
			})
	}

	override fun injectDependencies(savedInstanceState: Bundle?) {
		super.injectDependencies(savedInstanceState)
		val component = appComponent
		val dependency = appComponent.subcomponent().dependency()
		val dependencyProvider = DependencyProvider(dependency, 7)
		val componentProvider = ComponentProvider7(component, 12)
		val fragmentFactory = dagger.internal.InstanceFactory.create(this)
		val serviceProvider = ComponentServiceProvider(component, 16)
		val stateProvider = ComponentStateProvider(component, 20)
		val providerAdapter = ProviderAdapter(stateProvider, 11)

		// DoubleCheck.provider wraps the factory, and get is called at once, so the holder is
		// built during this call and stored in core.
		core = DoubleCheck.provider(
			ValueHolderFactory(dependencyProvider, componentProvider, fragmentFactory, serviceProvider, providerAdapter)
		).get() as ValueHolder4
	}
}

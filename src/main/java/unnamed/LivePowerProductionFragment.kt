/*
 * Shows live power production details. onCreate builds the presenter from the app component
 * through a chain of factories. setupViews changes the layout depending on whether the binding has
 * a centre guideline, and the icon and hero value are drawn into the fractal view holder. The
 * file-level suppression allows access to members that Kotlin would otherwise treat as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.zenbetor.vicare.R
import java.util.Objects
import dagger.internal.DoubleCheck

class LivePowerProductionFragment : DetailsBaseFragment<LivePowerProductionContract>(), HasTitleResource {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = appComponent()
        val fragmentModule = FragmentModule.of(this)
        val switchingProvider = SwitchingProvider(component, 16)
        val switchingFactory = SwitchingFactory(component, 17)
        // A new DoubleCheck wrapper is built on every onCreate and read at once, so no presenter
        // is shared between calls through it. The result is cast to LivePowerProductionContract.
        presenter = DoubleCheck.provider(
            PresenterFactory(fragmentModule, switchingProvider, switchingFactory, 2)
        ).get() as LivePowerProductionContract
    }

    override fun getTitleResId(): Int? {
        return R.string.screen_livePowerProduction_title
    }

    override fun setupViews(vh: Binding, savedInstanceState: Bundle?) {
        super.setupViews(vh, savedInstanceState)
        val actionItemDetails: View = vh.actionItemDetails
        val root: ConstraintLayout = vh.root
        val guidelineCenter: Guideline? = vh.guidelineCenter
        // Only layouts that have guidelineCenter set it to 50% and pin the action item between the
        // controller title's bottom and the root's bottom. Cloning the root first keeps its other
        // constraints.
        if (guidelineCenter != null) {
            guidelineCenter.setGuidelinePercent(0.5f)
            val constraints = ConstraintSet()
            constraints.clone(root)
            constraints.connect(
                actionItemDetails.id,
                ConstraintSet.TOP,
                vh.contentControllerTitle.id,
                ConstraintSet.BOTTOM
            )
            constraints.connect(
                actionItemDetails.id,
                ConstraintSet.BOTTOM,
                root.id,
                ConstraintSet.BOTTOM
            )
            constraints.applyTo(root)
        }
        // Layouts without the guideline instead get a fixed height for the fractal view from the
        // details-height dimension.
        if (guidelineCenter == null) {
            vh.fractalViewHolder.root.getLayoutParams().height =
                getResources().getDimensionPixelSize(R.dimen.fractal_power_balance_details_height)
        }
    }

    override fun showIcon(state: FunctionalState) {
        getBinding().fractalViewHolder.icon.setImageResource(state.fractal)
    }

    override fun attachListener(heroItem: HeroValueItem) {
        val binding: Binding = getBinding()
        // A new view holder is wrapped around the fractal root each time a hero item is attached.
        val viewHolder =
            ItemEnergyViewHolder(
                Objects.requireNonNull(
                    binding.fractalViewHolder.root
                ),
                0
            )
        viewHolder.bindHeroItem(heroItem)
    }
}

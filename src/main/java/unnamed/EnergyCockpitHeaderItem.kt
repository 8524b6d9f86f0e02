/*
 * List item that shows a Lottie energy animation, picks the dark or light file from the current
 * theme and hands the bound item to a SectionUpdater. createViewHolder wraps the layout in a
 * LottieBinding, and bind sets up that binding's animation view on each pass.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.zenbetor.vicare.R

class EnergyCockpitHeaderItem(val item: PowerLottieItem) : BindingListItem() {

    override fun getLayoutRes(): Int = R.layout.item_lottie_header

    /**
     * The id is the layout id, so every header of this type shares one id; isSameItem then tells
     * headers apart by their item.
     */
    override fun getItemId(): Long = R.layout.item_lottie_header.toLong()

    override fun isSameItem(other: BindingListItem): Boolean = other is EnergyCockpitHeaderItem && item == other.item

    override fun isSameKind(other: BindingListItem): Boolean = other is EnergyCockpitHeaderItem

    override fun createViewHolder(view: View): LayoutBinding? {
        val animationView = ViewBindings.findChildViewById(view, R.id.animation) as LottieAnimationView?
        if (animationView != null) {
            return LottieBinding(view as ConstraintLayout, animationView)
        }
        // If the animation child is missing, the failure is reported with its resource name and no
        // binding is returned.
        Failures.nullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.animation)))
        return null
    }

    override fun bind(binding: LayoutBinding, position: Int) {
        val b = (binding as LottieBinding).animationView
        val compositionTasks = b.K
        val item = item
        b.y = false
        b.u.k()
        val context: Context = b.context
        b.setAnimation(if (ResourceUtils.isDarkMode(context)) R.raw.lottie_anim_energy_cockpit_dark else R.raw.lottie_anim_energy_cockpit_light)

        // Clearing first drops updaters left from earlier binds. The new updater runs at once when
        // a composition is already set, and it is added to the list in either case.
        compositionTasks.clear()
        val ta = SectionUpdater(b, item)
        if (b.composition != null) {
            ta.update()
        }
        compositionTasks.add(ta)
        b.e()
    }
}

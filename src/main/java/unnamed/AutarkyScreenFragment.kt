/*
 * Screen fragment that places an image along a percentage guideline and swaps its picture
 * according to state from the presenter. injectDependencies builds the presenter once through a
 * DoubleCheck provider around PresenterFactory, which receives three providers cast from the app
 * component plus this fragment as the view. applyGravity acts only on percentage gravity and keeps
 * the last applied fraction and image resource in fields, so the layout and image change only when
 * a value changes.
 */
package unnamed

import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import dagger.internal.DoubleCheck
import unnamed.FunctionalState as GravityOffset

class AutarkyScreenFragment : DetailsBaseFragment<FeatureMarker>(), AutarkyView {

    /**
     * Holds -1 until the first percentage gravity is applied.
     */
    @JvmField
    var guidelinePercent = -1f
    @JvmField
    var currentImageRes = 0

    override fun getTitleResId() = R.string.screen_autarky_title

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        presenter = DoubleCheck.provider(
            PresenterFactory(
                { (component as ProviderFactory).viewChainProvider() },
                { (component as ModelManagerProvider).viewChainModelProvider() },
                { (component as ServiceProvider).scopedProvider() },
                InstanceFactory.of(this)
            )
        ).get() as FeatureMarker
    }

    override fun applyGravity(offset: GravityOffset) {
        (offset.gravity as? FunctionalView.Gravity.Percentage)?.let { f ->
            val line = (f.percent / 100.0f).let { if (it <= 0f) Float.MIN_VALUE else it }
            val lp = (binding as BindingHolder).fractalImage.layoutParams
            // The constraints are rebuilt only when the image's current layout parameter differs
            // from the new fraction.
            if ((lp as ConstraintLayout.LayoutParams).S != line) {
                guidelinePercent = line
                val cs = ConstraintSet()
                cs.f((binding as BindingHolder).rootLayout)
                cs.l(R.id.fractal).e.f0 = guidelinePercent
                cs.l(R.id.fractal).e.y = 1f
                cs.b((binding as BindingHolder).rootLayout)
            }
            val img = offset.fractal
            // currentImageRes starts at 0, so the first non-zero resource is always applied; after
            // that the image is reset only on change, and FIT_XY stretches it to the view bounds.
            if (currentImageRes != img) {
                currentImageRes = img
                (binding as BindingHolder).fractalImage.let { v ->
                    v.setImageResource(currentImageRes)
                    v.scaleType = ImageView.ScaleType.FIT_XY
                }
            }
        }
    }
}

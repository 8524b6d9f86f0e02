package unnamed

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

/**
 * A page of the DIY heating curve flow, laid out in the base page (toolbar, page image, content
 * container, next and secondary buttons; HeatingCurveDiyBasePageBinding). The page shows iconRes
 * in the image and, when titleRes is set, that title in the toolbar. Back presses go to
 * onBackPressed, which returns to the previous page unless the page overrides it. The pages build
 * their presenters from the DIY component that requireHeatingCurveDiyComponent() finds.
 */
abstract class DiyBaseFragment<B : ViewBinding, P : PresenterView4> : BaseFragment2<P, B>() {

    @get:DrawableRes
    abstract val iconRes: Int

    @get:StringRes
    open val titleRes: Int? = null

    /**
     * The component of the DIY heating curve flow, from the parent fragments, the activity or the
     * application, as findComponent looks it up.
     */
    fun requireHeatingCurveDiyComponent(): LegacyScreenContract = findComponent(LegacyScreenContract::class.java)

    override fun onBackPressed() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun onBindBinding(binding: B, savedInstanceState: Bundle?) {
        super.onBindBinding(binding, savedInstanceState)
        (binding as? HeatingCurveDiyBasePageBinding)?.let { page ->
            page.image.setImageResource(iconRes)
            titleRes?.let { page.toolbar.setTitle(it) }
        }
    }
}

package unnamed

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.onboarding.OnboardingPageParams

class OnboardingPageFragment : Fragment(R.layout.fragment_onboarding_page) {

    lateinit var binding: OnboardingPageBinding

    /**
     * Relies on binding having been assigned in onViewCreated, which runs before onResume.
     */
    override fun onResume() {
        super.onResume()
        // Once this fragment is resumed, put the accessibility focus on the description (for accessibility support).
        with(binding.descriptionContent) {
            requestFocus()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails with IllegalStateException when the "page_details" argument is absent, since the
        // page cannot be built without its params.
        val pageParams = arguments?.getParcelable<OnboardingPageParams>("page_details") ?: error("Params are missing")
        val title = pageParams.title
        binding = OnboardingPageBinding.bind(view)
        val tooltip = pageParams.tooltip
        val isNewOnboardingDesign = pageParams.isNewOnboardingDesign
        binding.root.tag = title

        // In the new design the hero image height is a percentage of the display height, otherwise a fixed maximum height is used.
        val metrics = resources.displayMetrics
        // Example: with the new design on a 2000 px tall display the height is 1320 px; otherwise
        // the dimension is truncated to whole pixels.
        val height = (if (isNewOnboardingDesign) metrics.heightPixels * 0.66f else resources.getDimension(R.dimen.onboarding_header_image_max_height)).toInt()
        binding.heroImageBackground.layoutParams.height = height
        // The spacer always gets the same height as the hero background and hero image.
        binding.scrollableContentVerticalSpacer.layoutParams.height = height
        pageParams.backgroundImageRes?.let { binding.heroImageBackground.setImageResource(it) }
        pageParams.foregroundImageRes?.let {
            binding.heroImageForeground.setImageResource(it)
            // Foreground height is a fraction of the hero height, e.g. 0.5 of 1320 px gives 660
            // px. It is only set when a foreground image exists.
            binding.heroImageForeground.layoutParams.height = (height * pageParams.foregroundHeightPercentage).toInt()
        }

        // Show or hide the tooltip.
        binding.tooltip.visibility = if (tooltip != null) View.VISIBLE else View.GONE
        if (tooltip != null) binding.tooltip.text = tooltip.getString(resources)

        // Load the hero image.
        binding.heroImage.setImageResource(pageParams.heroImageRes)
        binding.heroImage.layoutParams.height = height
        if (isNewOnboardingDesign) binding.heroImage.scaleType = ImageView.ScaleType.FIT_CENTER
        else binding.heroImage.scaleType = ImageView.ScaleType.CENTER_CROP

        // Show the title and description texts.
        binding.title.text = title.getString(resources)
        binding.descriptionContent.setHtmlText(pageParams.description.getString(resources))
    }
}

package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.onboarding.OnboardingPageParams

/**
 * Follows the onboarding pager: on each selected page it updates the step label ("n of size"),
 * labels the next button "finish" on the last page and hands the page title to the view.
 */
class OnboardingPageChangeCallback(
    private val binding: OnboardingBinding,
    private val pages: List<OnboardingPageParams>,
    private val onboardingView: OnboardingView
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val resources = binding.root.resources
        binding.onboardingStep.text = resources.getString(R.string.common_step, position + 1, pages.size)
        binding.next.setText(
            if (position == pages.size - 1) R.string.common_finish else R.string.common_nextButton_title
        )
        pages.getOrNull(position)?.let { onboardingView.setPageTitle(it.title.getString(resources)) }
    }
}

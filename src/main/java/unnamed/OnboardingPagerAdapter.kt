package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenbetor.vicare.screen.onboarding.OnboardingPageParams

/**
 * Pages of the onboarding screen: one OnboardingPageFragment per page, which reads its params
 * from the "page_details" argument.
 */
class OnboardingPagerAdapter(
    fragment: Fragment,
    private val items: List<OnboardingPageParams>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        OnboardingPageFragment().apply {
            arguments = bundleOf("page_details" to items[position])
        }
}

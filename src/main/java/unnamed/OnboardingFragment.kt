/*
 * Hosts the onboarding flow: a ViewPager2 of pages with previous, next and skip buttons, run by a
 * presenter. injectDependencies restores the saved view state or builds a fresh one from the mode
 * argument. It then creates the presenter and takes the onboarding manager from the app component.
 * showPages maps the pages to page params, installs the adapter, turns off swiping and registers a
 * page-change callback, which onDestroyBinding later unregisters. The buttons only call presenter
 * methods, and setPage moves the pager.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.onboarding.OnboardingPageParams
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen
import com.zenbetor.vicare.service.onboarding.OnboardingManager
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.zenbetor.vicare.screen.onboarding.OnboardingPresenter

class OnboardingFragment :
    BaseFragment2<OnboardingPresenter, OnboardingBinding>(),
    OnboardingView {

    /**
     * Assigned at the end of injectDependencies; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onboardingManager: OnboardingManager
    /**
     * Set by showPages and used by onDestroyBinding. It stays null until pages are shown, and then
     * nothing is unregistered.
     */
    var onboardingPageCallback: OnboardingPageChangeCallback? = null
    /**
     * Holds the last title passed to setPageTitle; it is null until that call.
     */
    var pageTitle: String? = null

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val host = appComponent
        // A saved state takes precedence. Otherwise the mode is read from PARAMS_MODE_KEY as an
        // ordinal, defaulting to General, with the page set to 0. Example: a stored 1 selects the
        // second Type entry, and an ordinal outside entries throws IndexOutOfBoundsException.
        val savedState = getSavedState(savedInstanceState) as OnboardingScreen.ViewState?
            ?: OnboardingScreen.ViewState(
                OnboardingScreen.Type.entries[
                    getOrCreateArguments().getInt("PARAMS_MODE_KEY", OnboardingScreen.Type.General.ordinal)
                ],
                0
            )

        // The factory gets this fragment, three component-backed providers and the state chosen
        // above. get runs at once, so the presenter exists when this method returns.
        presenter = DoubleCheck.provider(
            FourProviderFactory(
                InstanceFactory.create(this),
                ComponentDependencyProvider(host, 13),
                ComponentServiceProvider(host, 13),
                InstanceFactory.create(savedState),
                ComponentRepositoryProvider(host, 14),
                4
            )
        ).get() as OnboardingPresenter

        val manager = host.onboardingManager
        // Throws if the component gave null, before the lateinit property is assigned.
        Preconditions.checkNotNullFromComponent(manager)
        onboardingManager = manager
    }

    override fun showPages(pages: List<OnboardingPage>) {
        val binding = binding
        val viewPager = binding.list

        val onboardingPages = pages.map { page ->
            OnboardingPageParams(
                heroImageRes = page.heroImageRes,
                title = page.title,
                description = page.description,
                descriptionAccentColorAttr = page.descriptionAccentColorAttr,
                backgroundImageRes = page.backgroundImageRes,
                foregroundImageRes = page.foregroundImageRes,
                foregroundHeightPercentage = page.foregroundHeightPercentage,
                tooltip = page.tooltip,
                backgroundType = page.backgroundType,
                isNewOnboardingDesign = page.isNewOnboardingDesign
            )
        }

        // The counter always starts at step 1 of pages.size. Example: four pages pass 1 and 4 to
        // common_step.
        binding.onboardingStep.text = getStringSafely(R.string.common_step, 1, pages.size)
        viewPager.adapter = OnboardingPagerAdapter(fragment = this, items = onboardingPages)
        // With user input off, pages change only through setCurrentItem, as in setPage.
        viewPager.isUserInputEnabled = false

        val pageChangeCallback = OnboardingPageChangeCallback(
            binding = binding,
            pages = onboardingPages,
            onboardingView = this
        )
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The callback is kept so that onDestroyBinding can unregister it from the pager.
        onboardingPageCallback = pageChangeCallback
    }

    override fun setPageTitle(pageTitle: String) {
        this.pageTitle = pageTitle
    }

    override fun setPage(page: Int, animateTransition: Boolean) {
        // With animateTransition false, the pager jumps straight to the page without scrolling.
        binding.list.setCurrentItem(page, animateTransition)
    }

    override fun setNextEnabled(enabled: Boolean) {
        binding.next.isEnabled = enabled
    }

    override fun bindViews(binding: OnboardingBinding, savedInstanceState: Bundle?) {
        with(binding) {
            val previousButton = previous
            val nextButton = next

            // Both buttons get the same width in ems, equal to the character count of the longest
            // of the four labels. This keeps their size fixed when their labels change. Example:
            // lengths 8, 4, 6 and 12 give 12 ems. maxOrNull is null only for an empty list, which
            // this fixed list never is.
            listOf(
                R.string.common_previousButton_title,
                R.string.common_nextButton_title,
                R.string.common_finish,
                R.string.vicareplus_onboarding_finish_button_title
            ).map { stringRes ->
                getString(stringRes).length
            }.maxOrNull().also { longestButtonTextSize ->
                previousButton.setEms(longestButtonTextSize ?: 0)
                nextButton.setEms(longestButtonTextSize ?: 0)
            }

            previousButton.setOnClickListener { presenter.previousPage() }
            nextButton.setOnClickListener { presenter.nextPage() }
            skip.setOnClickListener { presenter.skipOnboarding() }

            EdgeToEdge.enableEdgeToEdge(EdgeToEdgeMode(), skipWrapper)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OnboardingBinding? {
        val root = inflater.inflate(R.layout.fragment_onboarding, container, false)
        // id tracks the view being looked up, so the thrown message names the first missing view.
        var id = R.id.cta_next
        val next = ViewBindings.findChildViewById(root, R.id.cta_next) as Button?
        if (next != null) {
            id = R.id.cta_previous
            val previous = ViewBindings.findChildViewById(root, R.id.cta_previous) as Button?
            if (previous != null) {
                id = R.id.cta_skip
                val skip = ViewBindings.findChildViewById(root, R.id.cta_skip) as MaterialButton?
                if (skip != null) {
                    id = R.id.cta_skip_wrapper
                    val skipWrapper = ViewBindings.findChildViewById(root, R.id.cta_skip_wrapper) as FrameLayout?
                    if (skipWrapper != null) {
                        id = R.id.list
                        val list = ViewBindings.findChildViewById(root, R.id.list) as ViewPager2?
                        if (list != null) {
                            id = R.id.onboarding_content
                            // onboarding_content is only checked for presence; it is not stored in
                            // the binding.
                            if (ViewBindings.findChildViewById(root, R.id.onboarding_content) as ConstraintLayout? != null) {
                                val rootLayout = root as FrameLayout
                                id = R.id.onboarding_step
                                val onboardingStep = ViewBindings.findChildViewById(root, R.id.onboarding_step) as TextView?
                                if (onboardingStep != null) {
                                    return OnboardingBinding(rootLayout, next, previous, skip, skipWrapper, list, onboardingStep)
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    /**
     * Removes the callback registered by showPages, so that callback, which holds the old binding,
     * gets no more page changes. The field is not cleared, and a later showPages overwrites it.
     */
    override fun onDestroyBinding(binding: OnboardingBinding) {
        onboardingPageCallback?.let { callback ->
            binding.list.unregisterOnPageChangeCallback(callback)
        }
    }
}

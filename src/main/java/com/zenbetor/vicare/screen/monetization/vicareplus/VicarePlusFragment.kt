/*
 * Shows the plus plans screen: a list of plans and, for the selected plan, its features, benefits,
 * subscription details and promo parts. The presenter drives it through the View2 calls: setPlans
 * fills the plan list, and setPlan marks one plan as selected, scrolls to it and refreshes every
 * section through updatePlanView. User actions such as button taps, plan clicks, snapping to a
 * plan and feature taps are only forwarded to the presenter. The list layouts depend on the
 * isLargeScreen flag. Adapters are created once per fragment and are detached from the views when
 * the binding is destroyed.
 */
package com.zenbetor.vicare.screen.monetization.vicareplus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import annotations.ScreenAnnotation
import unnamed.BaseFragment2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.monetization.vicareplus.adapters.BenefitsAdapter
import com.zenbetor.vicare.screen.monetization.vicareplus.adapters.VicarePlusPlanAdapter
import com.zenbetor.vicare.screen.monetization.vicareplus.view.MonetizationPackageFeatureListWidget
import com.zenbetor.vicare.util.ItemSnapHelper
import unnamed.context
import com.zenbetor.vicare.util.extension.dismissDialogByTag
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import unnamed.SpacingDecoration
import unnamed.VicarePlusBinding
import kotlin.jvm.JvmStatic
import model.FeatureItem
import model.PlanItem
import model.PlanSubscription

@ScreenAnnotation
class VicarePlusFragment :
    BaseFragment2<VicarePlusContract.Presenter, VicarePlusBinding>(),
    VicarePlusContract.View2 {

    /**
     * A tap on a plan only reports its id; the adapter's selected id changes only when the
     * presenter answers with setPlan.
     */
    private val plansAdapter: VicarePlusPlanAdapter by lazy {
        VicarePlusPlanAdapter { pack ->
            presenter.onPlanSelected(pack.id)
        }
    }
    private val benefitsAdapter: BenefitsAdapter by lazy {
        BenefitsAdapter()
    }

    /**
     * Replaces the plan list only; selection and the detail sections stay as they are until
     * setPlan is called.
     */
    override fun setPlans(plans: List<PlanItem>) {
        plansAdapter.packages = plans
    }

    /**
     * Builds the component from the application component and a newly created installation
     * component, then injects this fragment as the view.
     */
    override fun inject() {
        super.inject()
        DaggerVicarePlusComponent.builder()
            .applicationComponent(applicationComponent)
            .installationComponent(applicationComponent.viConnectComponent().createInstallationComponent())
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * The sheet is created only if none with this tag is already shown; dismissFeatureSheet uses
     * the same tag, so both strings must stay equal.
     */
    override fun showUnavailableFeatureDetails(feature: FeatureItem) {
        showDialogIfAbsent("FeatureUnavailableBottomSheetFragment", 100) {
            FeatureUnavailableBottomSheetFragment.newInstance(feature)
        }
    }

    /**
     * The selection is set before the index lookup and before the views are refreshed; immediate
     * jumps straight to the plan, otherwise the list animates to it.
     */
    override fun setPlan(plan: PlanItem, immediate: Boolean) {
        plansAdapter.selectedPackageId = plan.id
        val index = plansAdapter.findPackageIndex(plan.id)
        if (immediate) {
            binding.packagesRecyclerView.scrollToPosition(index)
        } else {
            binding.packagesRecyclerView.smoothScrollToPosition(index)
        }
        updatePlanView(plan)
    }

    override fun showError(show: Boolean) {
        binding.errorContainer.isVisible = show
    }

    /**
     * Closes any open feature sheet whenever the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        dismissFeatureSheet()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VicarePlusBinding {
        // The root is not attached here; attaching is left to the caller of createBinding.
        return VicarePlusBinding.inflate(inflater, container, false)
    }
    /**
     * The lists get their layout managers and adapters first; the click handlers below only pass
     * the event on to the presenter.
     */
    override fun onBindingCreated(binding: VicarePlusBinding, savedInstanceState: Bundle?) {
        setupPackagesList()
        setupBenefitsList()

        this.binding.subscribeButton.setOnClickListener {
            onSubscribeClick(it)
        }

        this.binding.faqAndFeedback.faqButton.setOnClickListener {
            onFaqClick(it)
        }

        this.binding.faqAndFeedback.feedbackButton.setOnClickListener {
            onFeedbackClick(it)
        }

        this.binding.contactSection.contactButton.setOnClickListener {
            onContactClick(it)
        }
    }

    /**
     * The adapters live as fields of the fragment and outlive the views, so they are detached
     * before the base class drops the binding.
     */
    override fun onDestroyBinding(binding: VicarePlusBinding) {
        with(binding) {
            packagesRecyclerView.adapter = null
            benefitsRecyclerView.adapter = null
        }
        super.onDestroyBinding(binding)
    }

    private fun onSubscribeClick(view: View) {
        presenter.onSubscribeClicked()
    }

    private fun onFaqClick(view: View) {
        presenter.onFaqClicked()
    }

    private fun onFeedbackClick(view: View) {
        presenter.onFeedbackClicked()
    }

    private fun onContactClick(view: View) {
        presenter.onContactClicked()
    }

    private fun setupBenefitsList() {
        // Large screens wrap the benefits into rows, other screens scroll them horizontally
        if (requireContext().resources.getBoolean(AppResources.Bools.isLargeScreen)) {
            val layoutManager = FlexboxLayoutManager(
                binding.context,
                FlexDirection.ROW
            )
            binding.benefitsRecyclerView.layoutManager = layoutManager
        } else {
            val layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )

            binding.benefitsRecyclerView.layoutManager = layoutManager
        }

        // Benefits snap to items in both layouts but report nothing back.
        val snapHelper = ItemSnapHelper()
        snapHelper.attachTo(binding.benefitsRecyclerView)
        binding.benefitsRecyclerView.adapter = benefitsAdapter
    }

    private fun setupPackagesList() {
        // Large screens show plans in a two-column grid with packageSpacing between them; there a
        // plan changes only when it is tapped.
        if (requireContext().resources.getBoolean(AppResources.Bools.isLargeScreen)) {
            binding.packagesRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.packagesRecyclerView.addItemDecoration(
                SpacingDecoration(
                    resources.getDimensionPixelOffset(
                        AppResources.Dimen.packageSpacing
                    ),
                    0
                )
            )
            binding.packagesRecyclerView.adapter = plansAdapter
        } else {
            // Small screens scroll plans in one horizontal row, and snapping to a plan also
            // selects it, so a swipe changes the shown plan.
            binding.packagesRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            // The snapped position is used directly as an index into the adapter.
            val snapHelper = ItemSnapHelper {
                presenter.onPlanSelected(plansAdapter.getPackageAt(it).id)
            }

            snapHelper.attachTo(binding.packagesRecyclerView)
            binding.packagesRecyclerView.adapter = plansAdapter
        }
    }

    /**
     * The adapter always gets the list, but the list and its header are shown only if the plan has
     * benefits and benefits are enabled.
     */
    private fun updateBenefits(binding: VicarePlusBinding, plan: PlanItem) {
        benefitsAdapter.benefits = plan.benefits
        binding.benefitsRecyclerView.isVisible = plan.benefits.isNotEmpty() && plan.benefitsEnabled
        binding.benefitsHeader.isVisible = plan.benefits.isNotEmpty() && plan.benefitsEnabled
    }

    private fun updateFeatures(binding: VicarePlusBinding, plan: PlanItem) {
        // Custom actions come first: a feature with both a custom and a default action uses the
        // custom one, a feature with only a default action reports a click to the presenter, and
        // any other feature gets no action.
        val items = plan.features.map { feature ->
            MonetizationPackageFeatureListWidget.FeatureItem(
                icon = feature.icon,
                title = feature.title,
                description = feature.description,
                enabled = feature.enabled,
                showActionIcon = feature.showActionIcon,
                action = if (feature.hasCustomAction) {
                    feature.customAction
                } else if (feature.hasDefaultAction) {
                    { presenter.onFeatureClicked(feature) }
                } else {
                    null
                }
            )
        }
        binding.featuresListWidget.items = items
        // A plan with all features included gets the fixed header; otherwise the count is put into
        // the header text, for example "3".
        binding.featuresHeader.text = if (plan.allFeaturesIncluded) {
            resources.getString(AppResources.StringIds.allFeaturesIncludedHeader)
        } else {
            resources.getString(AppResources.StringIds.featuresIncludedHeader, plan.featureCount)
        }
        // The header text is set even when there are no features, but then the widget and the
        // header are both hidden.
        binding.featuresListWidget.isVisible = plan.features.isNotEmpty()
        binding.featuresHeader.isVisible = plan.features.isNotEmpty()
    }

    /**
     * Each helper sets the visibility of its own section; the lines below switch the top-level
     * parts using the plan's flags.
     */
    private fun updatePlanView(plan: PlanItem) {
        updateFeatures(binding, plan)
        updateBenefits(binding, plan)
        updateSubscriptionDetails(binding, plan)
        bindScrollToPackage(binding, plan)

        binding.subscribeButton.isVisible = plan.showSubscribe
        binding.faqAndFeedback.root.isVisible = plan.showFaq
        binding.headerImage.isVisible = plan.showPromo
        binding.description.isVisible = plan.showPromo
        binding.packagesHeader.isVisible = plan.showPromo
    }

    /**
     * With no subscription the block is hidden and the early return leaves its old texts and
     * listener in place.
     */
    private fun updateSubscriptionDetails(binding: VicarePlusBinding, plan: PlanItem) {
        val subscriptionBinding = binding.subscriptionDetails.root
        val subscription = plan.planSubscription
        subscriptionBinding.isVisible = subscription != null
        if (subscription == null) return
        binding.subscriptionDetails.title.text = subscription.title
        val description = SpannableString(subscription.description)
        // The highlight applies only when highlightEnd is between 0 and length - 1: for a
        // description of length 18 with highlightEnd 9, characters 0 to 8 get the highlight
        // appearance and 9 to 17 the regular one. With -1 or 18 the text stays plain.
        if (subscription.highlightEnd > -1 && subscription.highlightEnd < subscription.description.length) {
            val highlightAppearance = TypedValue()
            // The theme attribute is resolved with references followed, and its data is passed to
            // the span as the appearance style.
            binding.context.theme.resolveAttribute(
                AppResources.Attrs.highlightTextAppearance,
                highlightAppearance,
                true
            )
            description.setSpan(
                TextAppearanceSpan(binding.context, highlightAppearance.data),
                0,
                subscription.highlightEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val regularAppearance = TypedValue()
            binding.context.theme.resolveAttribute(
                AppResources.Attrs.regularTextAppearance,
                regularAppearance,
                true
            )
            description.setSpan(
                TextAppearanceSpan(binding.context, regularAppearance.data),
                subscription.highlightEnd,
                description.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.subscriptionDetails.featurePrice.text = description
        // isInvisible keeps the price text's space in the layout while it is hidden.
        binding.subscriptionDetails.featurePrice.isInvisible = !subscription.priceVisible
        binding.subscriptionDetails.price.text = subscription.price
        // A disabled button always comes with the different-account tooltip shown, and an enabled
        // one always hides it.
        binding.subscriptionDetails.button.isEnabled = subscription.enabled
        binding.subscriptionDetails.differentAccountTooltip.isVisible = !subscription.enabled
        // Rebound on every refresh, so a tap opens the link of the plan shown at that moment.
        binding.subscriptionDetails.button.setOnClickListener { openSubscriptionLink(subscription, it) }
    }

    private fun openSubscriptionLink(
        subscription: PlanSubscription,
        view: View
    ) {
        // Opens the subscription URL in whatever app handles viewing it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(subscription.url))
        startActivity(intent)
    }

    /**
     * The listener captures the current plan and is replaced each time a plan is shown.
     */
    private fun bindScrollToPackage(binding: VicarePlusBinding, plan: PlanItem) {
        binding.promoHeader.scrollToPackage.isVisible = plan.canScrollToPackage
        binding.promoHeader.scrollToPackage.setOnClickListener {
            scrollToPackage(binding, plan, it)
        }
    }

    private fun scrollToPackage(
        binding: VicarePlusBinding,
        plan: PlanItem,
        view: View
    ) {
        // The plan list jumps without animation, while the page scrolls smoothly down to the
        // packages header; the listener below watches for that scroll.
        binding.packagesRecyclerView.scrollToPosition(plansAdapter.findPackageIndex(plan.id))
        binding.scrollView.smoothScrollTo(0, binding.packagesHeader.y.toInt())
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->
            onPackageScrolled(
                binding,
                v,
                scrollY
            )
        })
    }

    /**
     * Runs on every scroll change while the listener set by scrollToPackage is in place.
     */
    private fun onPackageScrolled(
        binding: VicarePlusBinding,
        v: View,
        scrollY: Int
    ) {
        // Done once the scroll position has reached the packages header
        if (scrollY <= binding.packagesHeader.y.toInt()) {
            // Scroll FINISHED. Remove listener
            binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> })
            // Because the listener was replaced with an empty one, the presenter is told once per
            // tap; later scrolls report nothing until the next tap.
            presenter.onPackageScrollFinished()
        }
    }

    /**
     * Looks up the sheet by the same tag used in showUnavailableFeatureDetails.
     */
    private fun dismissFeatureSheet() {
        parentFragmentManager.dismissDialogByTag("FeatureUnavailableBottomSheetFragment")
    }

    /**
     * Creates the fragment without arguments; everything it shows comes from the presenter.
     */
    companion object {
        @JvmStatic
        fun newInstance(): VicarePlusFragment {
            return VicarePlusFragment()
        }
    }
}

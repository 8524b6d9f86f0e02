/*
 * Inflates the savings overview help bottom sheet, checks that four required child views exist,
 * and wraps the root scroll view and its compose view in a binding. If a view is missing, it
 * reports the first missing ID and returns null. onCreateView logs a screen event and delegates
 * view creation to the base class. It then sets the sheet title and fills the compose view with
 * the shared footer composable. The companion object supplies the constructor reference to
 * FragmentProviderBase.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import unnamed.BaseBottomSheetFragment
import unnamed.ErrorReporter
import unnamed.FragmentProviderBase
import unnamed.SavingsOverviewRedesignedHelpBottomSheetBinding
import unnamed.ScheduleHelper

class SavingsOverviewRedesignedHelpBottomSheetFragment :
    BaseBottomSheetFragment<SavingsOverviewRedesignedHelpBottomSheetBinding>() {

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_savings_overview_redesigned_help_bottom_sheet, container, false)
        // Tracks which required child view was not found
        var missingId = R.id.betaDisclaimer
        // missingId is moved forward before each lookup, so a failed check leaves it naming the
        // view that was just searched. For example, if imagePlaceholder is absent, the chain falls
        // through with missingId still set to R.id.imagePlaceholder.
        if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.betaDisclaimer) != null) {
            missingId = R.id.imagePlaceholder
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.imagePlaceholder) != null) {
                // The root is cast to ScrollView only after the first two lookups succeed; a
                // layout with a different root type would fail this cast.
                val scrollView = view as ScrollView
                missingId = R.id.savingsOverviewRedesignedTileHeader
                val composeView =
                    ViewBindings.findChildViewById<ComposeView>(view, R.id.savingsOverviewRedesignedTileHeader)
                if (composeView != null) {
                    missingId = R.id.subtitle
                    if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.subtitle) != null) {
                        // Only the scroll view and the compose view are stored in the binding;
                        // betaDisclaimer, imagePlaceholder and subtitle are checked for presence
                        // but not kept.
                        return attachBinding(SavingsOverviewRedesignedHelpBottomSheetBinding(scrollView, composeView))
                    }
                }
            }
        }
        // The reported text uses the resource entry name of the missing ID, and null is returned
        // instead of a content view.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AnalyticsTracker.trackScreen(
            "savings_overview_help",
            SavingsOverviewRedesignedHelpBottomSheetFragment::class.simpleName,
        )

        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The title is set through a safe call, so it is skipped when _binding is null after the
        // base class has built the view.
        _binding?.run {
            setTitle(getString(R.string.savings_overview_help_title))
        }

        binding.composeView.apply {
            // The footer lambda is invoked directly with the current composer and a zero argument
            // rather than being called as a normal composable.
            setContent { ScheduleHelper.composableFooterLambda.invoke(currentComposer, 0) }
        }

        return view
    }

    companion object : FragmentProviderBase(
        ::SavingsOverviewRedesignedHelpBottomSheetFragment,
    )
}

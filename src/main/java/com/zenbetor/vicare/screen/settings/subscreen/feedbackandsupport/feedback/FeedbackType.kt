/*
 * Lists the kinds of feedback form. Each kind bundles string locators for its title, description
 * and input hint, a flag for showing ratings, and two identifier strings. The texts are locators
 * rather than resolved strings, so whoever reads them resolves them.
 */
package com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.feedback

import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator

/**
 * A feedback type to load a localized subject and analytics topic.
 */
@Suppress("CUSTOM_GETTERS_SETTERS")
enum class FeedbackType(
    val title: StringLocator,
    val description: StringLocator,
    val hint: StringLocator,
    val ratingsVisible: Boolean,
    val analyticsName: String,
    val source: String
) {
    /**
     * The description is a parameterised resource with the app name resource as its single
     * argument.
     */
    TechnicalSupport(
        title = StringResourceLocator(R.string.screen_settings_option_technical_support),
        description = ParameterisedIntStringResourceLocator(
            res = R.string.screen_support_info_brand_any,
            arguments = listOf(R.string.app_name)
        ),
        hint = StringResourceLocator(R.string.screen_support_message_placeholder),
        ratingsVisible = false,
        analyticsName = "support_request",
        source = "support_request"
    ),
    /**
     * This is the only entry with ratings shown. It shares its hint resource with
     * HeatingCurveDiyFeedback.
     */
    AppFeedBack(
        title = StringResourceLocator(R.string.screen_settings_option_feedback),
        description = StringResourceLocator(R.string.screen_feedback_view_description_debrand),
        hint = StringResourceLocator(R.string.screen_feedback_hint),
        ratingsVisible = true,
        analyticsName = "feedback",
        source = "feedback"
    ),
    /**
     * In every entry, analyticsName and source hold the same string.
     */
    HeatingCurveDiyFeedback(
        title = StringResourceLocator(R.string.common_heating_curve_assistant),
        description = StringResourceLocator(R.string.screen_heating_curve_feedback_description),
        hint = StringResourceLocator(R.string.screen_feedback_hint),
        ratingsVisible = false,
        analyticsName = "heating_curve_diy_feedback",
        source = "heating_curve_diy_feedback"
    )
}

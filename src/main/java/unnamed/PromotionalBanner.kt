/*
 * Holds a promotional banner's texts as string locators, its image, an optional dismiss callback
 * and a call-to-action callback. A secondary constructor builds the texts from string resource
 * ids.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator

data class PromotionalBanner(
    val topLabel: StringLocator?,
    val title: StringLocator,
    val description: StringLocator,
    val cta: StringLocator,
    @DrawableRes val image: Int,
    val doOnDismiss: (() -> Unit)?,
    val ctaAction: () -> Unit,
) {
    /**
     * Wraps each id in a StringResourceLocator; a null topLabel stays null, and doOnDismiss always
     * starts as null here.
     */
    constructor(
        @StringRes topLabel: Int?,
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes cta: Int,
        @DrawableRes image: Int,
        ctaAction: () -> Unit,
    ) : this(
        topLabel?.let(::StringResourceLocator),
        StringResourceLocator(title),
        StringResourceLocator(description),
        StringResourceLocator(cta),
        image,
        null,
        ctaAction,
    )

    companion object {
        // Returns a new banner that keeps every field of the given banner and replaces only
        // doOnDismiss.
        @JvmStatic
        fun withDoOnDismiss(banner: PromotionalBanner, doOnDismiss: () -> Unit): PromotionalBanner =
            PromotionalBanner(
                topLabel = banner.topLabel,
                title = banner.title,
                description = banner.description,
                cta = banner.cta,
                image = banner.image,
                doOnDismiss = doOnDismiss,
                ctaAction = banner.ctaAction,
            )
    }
}

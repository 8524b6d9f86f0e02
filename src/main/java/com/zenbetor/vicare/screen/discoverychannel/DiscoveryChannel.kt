package com.zenbetor.vicare.screen.discoverychannel

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.monetization.model.PlanBenefitViewModel
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Contract of the discovery channel screen (subscriptions, products and services tabs): the
 * state DiscoveryChannelViewModel keeps, the list items, and the callbacks of its composables.
 */
object DiscoveryChannel {

    enum class Category {
        SUBSCRIPTIONS,
        PRODUCTS,
        SERVICES
    }

    /**
     * One row of the channel's list.
     */
    sealed class DiscoveryChannelItem : Parcelable {

        @Parcelize
        data class Header(
            @JvmField val title: StringLocator
        ) : DiscoveryChannelItem()

        /**
         * A product card; link opens in the web view, name is the analytics name.
         */
        @Parcelize
        data class ProductDetails(
            @JvmField @DrawableRes val imageRes: Int,
            @JvmField @StringRes val brandRes: Int,
            @JvmField @StringRes val titleRes: Int,
            @JvmField val description: StringLocator,
            @JvmField val link: String,
            @JvmField val name: String
        ) : DiscoveryChannelItem()

        /**
         * A service card; link opens in the web view, name is the analytics name.
         */
        @Parcelize
        data class ServiceDetails(
            @JvmField @DrawableRes val imageRes: Int,
            @JvmField @StringRes val brandRes: Int,
            @JvmField @StringRes val titleRes: Int,
            @JvmField @StringRes val description: Int,
            @JvmField val link: String,
            @JvmField val name: String
        ) : DiscoveryChannelItem()

        @Parcelize
        data object PromoCodeBanner : DiscoveryChannelItem()

        /**
         * The feature table of the package comparison, one entry per row.
         */
        @Parcelize
        data class MonetizationPackagesComparison(
            @JvmField val features: @RawValue ArrayList<Any>
        ) : DiscoveryChannelItem()

        /**
         * Subscriptions shown together; a promoted group is shown expanded.
         */
        @Parcelize
        data class SubscriptionItemsGroup(
            @JvmField val items: List<SubscriptionItem>,
            @JvmField val expanded: Boolean
        ) : DiscoveryChannelItem()

        @Parcelize
        data class UnclaimedMonetizationPackageBundle(
            @JvmField val bundleId: String,
            @JvmField val title: String,
            @JvmField val description: String,
            @JvmField val imageUrl: String?,
            @JvmField val expiresAt: String?
        ) : DiscoveryChannelItem()
    }

    /**
     * A monetization package on the subscriptions tab, to buy or already bought.
     */
    sealed class SubscriptionItem(
        @JvmField val isPromoted: Boolean
    ) : Parcelable {

        /**
         * The note under a package card.
         */
        @Parcelize
        data class Tooltip(
            @JvmField @StringRes val textRes: Int,
            @JvmField val colorType: ColorType
        ) : Parcelable {
            enum class ColorType {
                NEUTRAL,
                SUCCESS,
                WARNING,
                ERROR
            }
        }

        /**
         * A package that can be bought; price is null when the store has none.
         */
        @Parcelize
        data class SubscriptionDetails(
            @JvmField val plan: MonetizationPlan,
            @JvmField @StringRes val titleRes: Int,
            @JvmField @StringRes val descriptionRes: Int,
            @JvmField val price: String?,
            @JvmField val features: @RawValue List<Any>,
            @JvmField val benefits: @RawValue List<PlanBenefitViewModel>,
            @JvmField val tooltip: Tooltip?,
            @JvmField val titleColorAttr: Int?,
            @JvmField val recommended: Boolean,
            @JvmField @StringRes val ctaTextRes: Int,
            val promoted: Boolean = false
        ) : SubscriptionItem(promoted)

        /**
         * A package the user has; fromOtherAccount when it was bought outside this store account.
         */
        @Parcelize
        data class BoughtSubscriptionDetails(
            @JvmField val plan: MonetizationPlan,
            @JvmField @StringRes val titleRes: Int,
            @JvmField val descriptionRes: Int?,
            @JvmField val period: String?,
            @JvmField val price: String?,
            @JvmField val priceEmphasized: Boolean,
            @JvmField val tooltip: Tooltip?,
            @JvmField val colorAttr: Int?,
            @JvmField val fromOtherAccount: Boolean,
            val promoted: Boolean = false
        ) : SubscriptionItem(promoted)
    }

    /**
     * The state DiscoveryChannelViewModel keeps. contactContractorError is a message resource
     * shown when the contractor could not be loaded.
     */
    @Parcelize
    data class ScreenState(
        @JvmField val category: Category = Category.PRODUCTS,
        @JvmField val items: List<DiscoveryChannelItem> = emptyList(),
        @JvmField val contactContractorError: Int? = null,
        @JvmField val isInitialLoading: Boolean = false,
        @JvmField val isInitialError: Boolean = false,
        @JvmField val showContactDialog: Boolean = false,
        @JvmField val showConnectServices: Boolean = false,
        @JvmField val hasAnyPlanAvailable: Boolean = false
    ) : ViewState {

        /** The names the composables read. */
        @JvmField
        val selectedCategory: Category = category

        @JvmField
        val isLoading: Boolean = isInitialLoading

        @JvmField
        val hasError: Boolean = isInitialError
    }

    @JvmField
    val DEFAULT = ScreenState()

    /**
     * Callbacks of the screen's Java composables.
     */
    interface Callbacks {
        fun onCategorySelected(category: Category)

        fun onSubscriptionDetailsClicked(plan: MonetizationPlan)

        fun onProductUrlClicked(title: String, url: String, name: String)

        fun onServiceUrlClicked(title: String, url: String, name: String)

        fun onContactFabClicked()

        fun onTryAgainClicked()

        fun onFeatureClick(feature: MonetizationFeature)

        fun onPromoCodeBannerClicked()

        fun onUnclaimedBundleClicked(args: MonetizationPackageBundleDetailsArgsFactory.Args)

        fun onContactContractorClicked()

        fun onRequestConsultingClicked()

        fun onContactPageClicked()

        fun onContactModalClosed()
    }

    /**
     * What DiscoveryChannelViewModel implements; the composables' callbacks answer through it.
     */
    interface Listener : Callbacks {
        fun onBundleDetailsClicked(args: MonetizationPackageBundleDetailsArgsFactory.Args)

        fun onConsultingClicked()

        fun onServiceLinkClicked(title: String, url: String, name: String)

        fun onProductLinkClicked(title: String, url: String, name: String)

        fun onContractorClicked()

        fun onBrandContactClicked()

        fun onPromoBannerClicked()

        fun onContactClicked()

        fun onDismissLoading()

        override fun onProductUrlClicked(title: String, url: String, name: String) = onProductLinkClicked(title, url, name)

        override fun onServiceUrlClicked(title: String, url: String, name: String) = onServiceLinkClicked(title, url, name)

        override fun onContactFabClicked() = onContactClicked()

        override fun onPromoCodeBannerClicked() = onPromoBannerClicked()

        override fun onUnclaimedBundleClicked(args: MonetizationPackageBundleDetailsArgsFactory.Args) = onBundleDetailsClicked(args)

        override fun onContactContractorClicked() = onContractorClicked()

        override fun onRequestConsultingClicked() = onConsultingClicked()

        override fun onContactPageClicked() = onBrandContactClicked()

        override fun onContactModalClosed() = onDismissLoading()
    }

    /**
     * What the composables of DiscoveryChannelScreen.kt and their *Action classes call (another
     * generation of the screen: card save/undo and dialogs); nothing in the tree implements it.
     */
    interface DiscoveryChannelPresenter {
        fun onCategorySelected(category: Category)

        fun onPlanSelected(plan: MonetizationPlan)

        fun onSave(brand: String, model: String, icon: String)

        fun onDiscard(brand: String, model: String, icon: String)

        fun onFeatureClick(feature: MonetizationFeature)

        fun onBundleDetails(args: MonetizationPackageBundleDetailsArgsFactory.Args)

        fun onDismiss()

        fun onReload()

        fun onShowDetails()

        fun onConfirm()

        fun onClose()

        fun onRetry()

        fun onUndo()
    }
}

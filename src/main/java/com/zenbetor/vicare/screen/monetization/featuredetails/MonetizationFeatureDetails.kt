/*
 * Describes the monetization feature details screen as a tree of hand-written Parcelable value
 * types, so ScreenState can be written to an Android Parcel and rebuilt from it. ScreenState
 * writes its strings, header image, optional CTA section, optional configuration state, four flags
 * and a counted list of DataSection entries, and every nested type writes its own fields the same
 * way. Each CREATOR reads fields back in exactly the order its writeToParcel wrote them, so
 * adding, removing or moving a field means changing both sides together. Nullable parts are
 * preceded by a 0/1 marker int, and enums travel as their name.
 */
package com.zenbetor.vicare.screen.monetization.featuredetails

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState

/**
 * Has no members of its own and only groups the nested state types under one name.
 */
class MonetizationFeatureDetails {

    /**
     * Full state of the screen: ctaSection and configurationState may be null, and sections holds
     * the content blocks as a list of DataSection.
     */
    data class ScreenState(
        val analyticsName: String,
        val featureName: String,
        val description: String,
        @DrawableRes val headerImage: Int,
        val ctaSection: CtaSection?,
        val configurationState: MonetizationFeatureConfigurationState?,
        val isSupported: Boolean,
        val anySubscriptionBought: Boolean,
        val shouldShowConfigurationStateSection: Boolean,
        val anyPurchaseAwaitingAcknowledgement: Boolean,
        val sections: List<DataSection>,
    ) : ViewState, Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(analyticsName)
            parcel.writeString(featureName)
            parcel.writeString(description)
            parcel.writeInt(headerImage)
            // A lone 0 stands for null, and 1 is followed by the CtaSection fields inline with no
            // class name, which is why the reader calls CtaSection.CREATOR directly.
            if(ctaSection == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ctaSection.writeToParcel(parcel, flags)
            }
            if(configurationState == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The enum goes by its name, so the reader's valueOf throws
                // IllegalArgumentException if that constant no longer exists.
                parcel.writeString(configurationState.name)
            }
            // Booleans go as 1 or 0, and the reader takes any non-zero value as true.
            parcel.writeInt(if (isSupported) 1 else 0)
            parcel.writeInt(if (anySubscriptionBought) 1 else 0)
            parcel.writeInt(if (shouldShowConfigurationStateSection) 1 else 0)
            parcel.writeInt(if (anyPurchaseAwaitingAcknowledgement) 1 else 0)
            // The count comes first so the reader knows how many sections follow, and an empty
            // list writes only 0.
            parcel.writeInt(sections.size)
            for (section in sections) {
                // writeParcelable stores each section's class name before its fields, and that
                // name picks which DataSection subclass rebuilds it.
                parcel.writeParcelable(section, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScreenState> = object : Parcelable.Creator<ScreenState> {
                override fun createFromParcel(parcel: Parcel): ScreenState {
                    return ScreenState(
                        analyticsName = parcel.readString()!!,
                        featureName = parcel.readString()!!,
                        description = parcel.readString()!!,
                        headerImage = parcel.readInt(),
                        ctaSection = if(parcel.readInt() == 0){
                            null
                        } else {
                            CtaSection.CREATOR.createFromParcel(parcel)
                        },
                        configurationState = if(parcel.readInt() == 0){
                            null
                        } else {
                            MonetizationFeatureConfigurationState.valueOf(parcel.readString()!!)
                        },
                        isSupported = parcel.readInt() != 0,
                        anySubscriptionBought = parcel.readInt() != 0,
                        shouldShowConfigurationStateSection = parcel.readInt() != 0,
                        anyPurchaseAwaitingAcknowledgement = parcel.readInt() != 0,
                        sections = parcel.readInt().let { size ->
                            ArrayList<DataSection>(size).apply {
                                repeat(size) {
                                    add(parcel.readParcelable<DataSection>(ScreenState::class.java.classLoader)!!)
                                }
                            }
                        },
                    )
                }

                override fun newArray(size: Int): Array<ScreenState?> = arrayOfNulls(size)
            }
        }
    }

    data class CtaSection(
        val ctaButtonText: String?,
        @DrawableRes val ctaDescriptionIcon: Int,
        val ctaDescriptionText: String,
    ): Parcelable {
        /**
         * ScreenState writes these fields inline with no marker or class name, so this layout and
         * CREATOR must stay in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ctaButtonText)
            parcel.writeInt(ctaDescriptionIcon)
            parcel.writeString(ctaDescriptionText)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CtaSection> = object : Parcelable.Creator<CtaSection> {
                // Only ctaButtonText may come back null, since ctaDescriptionText is written from
                // a non-null property and is asserted with !!.
                override fun createFromParcel(parcel: Parcel): CtaSection {
                    return CtaSection(
                        ctaButtonText = parcel.readString(),
                        ctaDescriptionIcon = parcel.readInt(),
                        ctaDescriptionText = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<CtaSection?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Closed set of content blocks. Each subclass has its own CREATOR, which is found through the
     * class name that writeParcelable stores in ScreenState.
     */
    sealed class DataSection : Parcelable {
        class SimpleText constructor(
            @DrawableRes val icon: Int,
            val title: StringLocator,
            val description: StringLocator,
        ) : DataSection() {

            /**
             * Wraps the string resource ids in StringResourceLocator, so callers can pass plain
             * ids for title and description.
             */
            constructor(@DrawableRes icon: Int, @StringRes title: Int, @StringRes description: Int) : this(icon, StringResourceLocator(title), StringResourceLocator(description))

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(icon)
                // Locators go through writeParcelable with their class name, so a
                // StringResourceLocator comes back as a StringResourceLocator.
                parcel.writeParcelable(title, flags)
                parcel.writeParcelable(description, flags)
            }

            override fun describeContents(): Int = 0

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<SimpleText> = object : Parcelable.Creator<SimpleText> {
                    override fun createFromParcel(parcel: Parcel): SimpleText {
                        return SimpleText(
                            icon = parcel.readInt(),
                            title = parcel.readParcelable<StringLocator>(SimpleText::class.java.classLoader)!!,
                            description = parcel.readParcelable<StringLocator>(SimpleText::class.java.classLoader)!!,
                        )
                    }

                    override fun newArray(size: Int): Array<SimpleText?> = arrayOfNulls(size)
                }
            }
        }

        class ImageAndTextCards constructor(
            @DrawableRes val icon: Int,
            val title: StringLocator,
            val cards: List<ImageAndTextCard>,
        ) : DataSection() {

            /**
             * Shortcut for a benefits block with the ic_add icon and the
             * monetization_feature_details_benefits title, so only the cards need to be supplied.
             */
            constructor(cards: List<ImageAndTextCard>) : this(R.drawable.ic_add, StringResourceLocator(R.string.monetization_feature_details_benefits), cards)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(icon)
                parcel.writeParcelable(title, flags)
                // Cards are written inline after their count, without class names. For example,
                // two cards write 2, then the icon and value of the first card, then those of the
                // second.
                parcel.writeInt(cards.size)
                for (card in cards) {
                    card.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int = 0

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<ImageAndTextCards> = object : Parcelable.Creator<ImageAndTextCards> {
                    override fun createFromParcel(parcel: Parcel): ImageAndTextCards {
                        return ImageAndTextCards(
                            icon = parcel.readInt(),
                            title = parcel.readParcelable<StringLocator>(ImageAndTextCards::class.java.classLoader)!!,
                            cards = parcel.readInt().let { size ->
                                ArrayList<ImageAndTextCard>(size).apply {
                                    repeat(size) {
                                        add(ImageAndTextCard.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            },
                        )
                    }

                    override fun newArray(size: Int): Array<ImageAndTextCards?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries no data but still writes one int, which CREATOR reads back before returning the
         * same singleton, so the object is identical after a round trip.
         */
        data object LearnMoreButton : DataSection() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR: Parcelable.Creator<LearnMoreButton> = object : Parcelable.Creator<LearnMoreButton> {
                override fun createFromParcel(parcel: Parcel): LearnMoreButton {
                    // Consumes the int written above so that whatever follows in the parcel is
                    // read from the right position.
                    parcel.readInt()
                    return LearnMoreButton
                }

                override fun newArray(size: Int): Array<LearnMoreButton?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * One card in an ImageAndTextCards block, made of an icon and a StringLocator text.
     */
    data class ImageAndTextCard constructor(
        @DrawableRes val icon: Int,
        val value: StringLocator,
    ) : Parcelable {

        /**
         * Wraps a string resource id in StringResourceLocator.
         */
        constructor(@DrawableRes icon: Int, @StringRes value: Int) : this(icon, StringResourceLocator(value))

        /**
         * ImageAndTextCards calls this directly, so no class name precedes the icon, but the value
         * locator is still written with its own class name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(icon)
            parcel.writeParcelable(value, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageAndTextCard> = object : Parcelable.Creator<ImageAndTextCard> {
                override fun createFromParcel(parcel: Parcel): ImageAndTextCard {
                    // Reads the icon, then the value, matching writeToParcel, and asserts the
                    // value non-null with !!.
                    return ImageAndTextCard(
                        icon = parcel.readInt(),
                        value = parcel.readParcelable<StringLocator>(ImageAndTextCard::class.java.classLoader)!!,
                    )
                }

                override fun newArray(size: Int): Array<ImageAndTextCard?> = arrayOfNulls(size)
            }
        }
    }
}

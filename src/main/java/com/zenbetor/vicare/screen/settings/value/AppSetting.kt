/*
 * Defines a closed set of twelve setting entries that can travel through an Android Parcel. Ten
 * entries are stateless singletons: each writes a single int, and on reading it consumes that int
 * and returns the same object, so identity and equality survive a round trip. The other two are
 * data classes that write their String fields in declaration order and read them back in that same
 * order. Every CREATOR is exposed with @JvmField so the framework finds it as a static field when
 * unparceling.
 */
package com.zenbetor.vicare.screen.settings.value

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the interface is sealed, all its implementations live in this file, so a `when` over
 * AppSetting can be exhaustive without an else branch, and adding a subtype forces such
 * expressions to handle it.
 */
sealed interface AppSetting : Setting {
    data object FAQ : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written value is never checked on reading. It only gives the parcel a payload,
            // and createFromParcel must read back exactly one int so that any later data in a
            // shared parcel stays aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FAQ> {
            override fun createFromParcel(parcel: Parcel): FAQ {
                parcel.readInt()
                // Nothing is constructed here, so the restored value is === to the instance that
                // was written.
                return FAQ
            }

            // The framework uses this for typed array reads, and every slot starts as null.
            override fun newArray(size: Int): Array<FAQ?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object FeedBack : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This uses the same one-int payload as FAQ, and the readInt below must stay in step
            // with it.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedBack> {
            override fun createFromParcel(parcel: Parcel): FeedBack {
                parcel.readInt()
                return FeedBack
            }

            override fun newArray(size: Int): Array<FeedBack?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object Support : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the same single-int marker, matched by the single readInt in this object's
            // CREATOR.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Support> {
            override fun createFromParcel(parcel: Parcel): Support {
                parcel.readInt()
                return Support
            }

            override fun newArray(size: Int): Array<Support?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object TechnicalSupport : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the one-int marker again, consumed and ignored on read.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TechnicalSupport> {
            override fun createFromParcel(parcel: Parcel): TechnicalSupport {
                parcel.readInt()
                return TechnicalSupport
            }

            override fun newArray(size: Int): Array<TechnicalSupport?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object Onboarding : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the one-int marker, paired with the readInt that precedes returning the
            // singleton.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Onboarding> {
            override fun createFromParcel(parcel: Parcel): Onboarding {
                parcel.readInt()
                return Onboarding
            }

            override fun newArray(size: Int): Array<Onboarding?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class LegalNotice(val titleImprint: String) : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(titleImprint)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LegalNotice> {
                override fun createFromParcel(parcel: Parcel): LegalNotice {
                    // The !! expects a non-null string in this slot. writeToParcel always writes
                    // the non-null titleImprint, so parcels made by this class satisfy it, but a
                    // null in that slot throws NullPointerException.
                    return LegalNotice(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<LegalNotice?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class LegalDocument(val documentUrl: String, val documentTitle: String) : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The URL is written first and the title second, and createFromParcel reads them by
            // position. Reordering only one side silently swaps the values, so documentTitle would
            // receive the URL.
            parcel.writeString(documentUrl)
            parcel.writeString(documentTitle)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LegalDocument> {
                override fun createFromParcel(parcel: Parcel): LegalDocument {
                    // The first read becomes documentUrl and the second becomes documentTitle,
                    // mirroring the write order above.
                    return LegalDocument(
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<LegalDocument?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data object ManagePrivacySettings : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the one-int marker, which this object's CREATOR reads and discards.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagePrivacySettings> {
            override fun createFromParcel(parcel: Parcel): ManagePrivacySettings {
                parcel.readInt()
                return ManagePrivacySettings
            }

            override fun newArray(size: Int): Array<ManagePrivacySettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object UserProfile : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the single-int marker, which must stay paired with one readInt on the way
            // back.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(parcel: Parcel): UserProfile {
                parcel.readInt()
                return UserProfile
            }

            override fun newArray(size: Int): Array<UserProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object OpenSourceLicenses : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the one-int marker, matched by the readInt in createFromParcel.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenSourceLicenses> {
            override fun createFromParcel(parcel: Parcel): OpenSourceLicenses {
                parcel.readInt()
                return OpenSourceLicenses
            }

            override fun newArray(size: Int): Array<OpenSourceLicenses?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object AppSettings : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the same one-int marker, which the CREATOR below reads and ignores.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppSettings> {
            override fun createFromParcel(parcel: Parcel): AppSettings {
                parcel.readInt()
               // This returns the nested AppSettings singleton, not the enclosing AppSetting
               // interface.
               return AppSettings
            }
            override fun newArray(size: Int): Array<AppSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object UserTestRegistration : AppSetting, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This is the last marker write, and reading it back consumes one int and restores the
            // singleton.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserTestRegistration> {
            override fun createFromParcel(parcel: Parcel): UserTestRegistration {
                parcel.readInt()
                return UserTestRegistration
            }

            override fun newArray(size: Int): Array<UserTestRegistration?> {
                return arrayOfNulls(size)
            }
        }
    }
}

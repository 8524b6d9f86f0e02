/*
 * Lists the top-level kinds of thing that can be added, each with its own icon, title and
 * description. Like AddComponentSrcType, a constant is parceled as just its name and restored with
 * valueOf.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.mobile.AppResources
import androidx.compose.runtime.Immutable

@Immutable
enum class AddComponentSystemType(
    @param:DrawableRes override val iconId: Int,
    @param:StringRes override val titleId: Int,
    @param:StringRes override val descriptionId: Int
) : ListItemType, Parcelable {
    /**
     * Unlike the SRC component types, all three constants have a real description resource, so
     * none of them passes 0.
     */
    Src(
        AppResources.DrawableIds.src,
        AppResources.StringIds.src_title,
        AppResources.StringIds.src_description
    ),
    Installation(
        AppResources.DrawableIds.installation,
        AppResources.StringIds.installation_title,
        AppResources.StringIds.installation_description
    ),
    ExtendSystem(
        AppResources.DrawableIds.extend_system,
        AppResources.StringIds.extend_system_title,
        AppResources.StringIds.extend_system_description
    );

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this single string back, so the two must stay in step.
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddComponentSystemType> {
            override fun createFromParcel(parcel: Parcel): AddComponentSystemType {
                // valueOf throws IllegalArgumentException for a name that matches no constant.
                return AddComponentSystemType.valueOf(parcel.readString())
            }

            override fun newArray(size: Int): Array<AddComponentSystemType?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * A bottom sheet showing help for a modifier, with a title, an optional header icon and an HTML
 * description. These come from a Params value stored as a Parcelable under "paramsKey" in the
 * fragment arguments. createContentView inflates the layout and binds the help content.
 * onViewCreated then fills the header and text from those params.
 */
package com.zenbetor.vicare.screen.details.room.bottomsheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenbetor.vicare.R
import unnamed.BaseBottomSheetFragment
import unnamed.InnerBinding
import unnamed.PanelBinding

class ModifierHelpBottomSheetFragment : BaseBottomSheetFragment<PanelBinding>() {

    /**
     * The constructor takes title, icon, description, but the parcel stores title, description,
     * then the icon.
     */
    class Params(
        val title: String,
        val icon: Int?,
        val description: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (icon != other.icon) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = result * 31 + description.hashCode()
            result = result * 31 + (icon?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Params(title=$title, description=$description, icon=$icon)"

        /**
         * The write order must match createFromParcel exactly: title, description, a presence flag
         * (0 for no icon, 1 for an icon), then the icon id only when the flag is 1. For example, a
         * null icon writes just the flag 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            val icon = icon
            if (icon == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params {
                    val title = parcel.readString()
                    val description = parcel.readString()
                    // The flag is read first; only a nonzero flag causes the following int to be
                    // read as the icon.
                    val icon = if (parcel.readInt() == 0) null else parcel.readInt()
                    // The non-null assertions hold because the writer always writes both strings
                    // from non-null properties.
                    return Params(title!!, icon, description!!)
                }

                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_modifier_help_bottom_sheet, container, false)
        // A layout without helpContent fails here, naming the missing resource, rather than later
        // at binding time.
        val helpContent = view.findViewById<View?>(R.id.helpContent)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.helpContent)
                )
            )

        return bindRoot(
            PanelBinding(
                view as LinearLayout,
                InnerBinding.bind(helpContent)
            )
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Without arguments or params nothing is set, and the sheet keeps its layout defaults.
        arguments?.getParcelable<Params>("paramsKey")?.let { params ->
            setTitle(params.title)
            // The header action is hidden because this sheet has no action to offer.
            headerBinding?.headerAction?.visibility = View.GONE
            binding.helpContent.helpText.setHtmlText(params.description)
            // A missing icon becomes 0, which the check below treats as no icon and hides the
            // image view; valid Android resource ids are never 0.
            val iconRes = params.icon ?: 0
            headerBinding?.icon?.apply {
                if (iconRes != 0) {
                    setImageResource(iconRes)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

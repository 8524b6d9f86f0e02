/*
 * Shows a rounded card tile with a main icon, a small icon, a text label and a progress spinner,
 * and lets callers drive them through plain properties whose setters push each new value straight
 * into the child views. The constructor inflates the tile layout, gathers the children into a
 * holder, applies the default icon tint and then the XML attributes, so every setter call happens
 * after the holder exists. Icon, text, loading flag, tint attribute and visibility survive
 * configuration changes through SavedState, which is written and read in one fixed field order.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar
import unnamed.DashboardTileHolder
import unnamed.ResourceIds
import unnamed.ThemeAttributes

class DashboardIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding: DashboardTileHolder

    var loading: Boolean = false
        set(value) {
            field = value
            setLoader(value)
        }

    var icon: Int = 0
        set(value) {
            field = value
            setImage(value)
        }

    var smallIcon: Int = 0
        set(value) {
            field = value
            setSmallImage(value)
        }

    var value: String? = null
        set(value) {
            field = value
            setText(value)
        }

    /**
     * The initializer writes the backing field directly without running this setter, so no tint is
     * applied until init assigns the property again.
     */
    @AttrRes
    var iconTintAttr = R.attr.colorOnPrimarySurface
        set(value) {
            field = value
            val indicatorContext = context
            // Resolves the theme attribute, following references, into a TypedValue whose data
            // becomes a single tint colour for the main icon only; the small icon is not tinted
            // here.
            val typedValue = ThemeAttributes.newTypedValue(indicatorContext)
            indicatorContext.theme.resolveAttribute(value, typedValue, true)
            binding.image.imageTintList = ColorStateList.valueOf(typedValue.data)
        }

    init {
        // Corner radius comes from a dimension resource, so it follows the device density.
        radius = resources.getDimension(R.dimen.margin_3x)
        // Inflating with this card as root attaches the layout's children directly to the card.
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_indicator, this)

        // Each required child is looked up by ID; a missing one stops construction with a
        // NullPointerException naming the resource.
        val iconView = ViewBindings.findChildViewById(this, R.id.icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
        val progressBar = ViewBindings.findChildViewById(this, R.id.progressBar) as IndeterminateProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progressBar))
        val smallIconView = ViewBindings.findChildViewById(this, R.id.smallIcon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.smallIcon))
        val textView = ViewBindings.findChildViewById(this, R.id.text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text))

        binding = DashboardTileHolder(
            this,
            iconView,
            progressBar,
            smallIconView,
            textView
        )

        // Runs the setter so the default tint really reaches the icon; it reads the holder, so it
        // must come after the holder is built.
        iconTintAttr = R.attr.colorOnPrimarySurface

        // Styleable index 0 is the icon, 1 the loading flag and 2 the text; smallIcon is not read
        // from XML, and attributes absent from the layout leave their property at its default.
        context.obtainStyledAttributes(attrs, ResourceIds.dashboardIndicatorStyleable, 0, 0).apply {
            if (hasValue(0)) {
                icon = this.getResourceId(0, 0)
            }

            if (hasValue(2)) {
                value = this.getString(2)
            }

            // Loading is applied after the text so a tile declared as loading keeps its title
            // hidden: with text "Hi" and loading true, setText shows the title, then setLoader
            // hides it again.
            if (hasValue(1)) {
                loading =
                    getBoolean(1, false)
            }

            // Returns the TypedArray to the system; it must not be used afterwards.
            recycle()
        }
    }

    /**
     * Sets tile image resource ID.
     *
     * @param imageId Image resource ID.
     */
    private fun setImage(@DrawableRes imageId: Int) {
        binding.image.setImageResource(imageId)
    }

    /**
     * Shows progress bar and disables this tile while loading, otherwise shows image icon and
     * title text and enables this tile.
     *
     * @param isLoading `true` to assign disabled state and show progress;
     * `false` to show image icon and title text.
     */
    private fun setLoader(isLoading: Boolean) {
        (binding.progress as IndeterminateProgressBar).isVisible = isLoading
        binding.image.isVisible = !isLoading
        binding.title.isVisible = !isLoading
        // A disabled card does not respond to clicks while the spinner is showing.
        isEnabled = !isLoading
    }

    /**
     * Sets the small icon image resource ID.
     *
     * @param imageId Image resource ID.
     */
    private fun setSmallImage(@DrawableRes imageId: Int) {
        (binding.detail as ImageView).setImageResource(imageId)
    }

    /**
     * Sets tile text content, hides text view if no text provided.
     *
     * @param text To set, if `null`, text of the tile will be hidden.
     */
    private fun setText(text: String?) {
        binding.title.text = text
        binding.title.isVisible = null != text
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // State not produced by this class, such as a plain superclass state, goes straight to the
        // superclass and no tile fields are restored.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        // The superclass gets back only the state it produced itself, unwrapped from SavedState.
        super.onRestoreInstanceState(state.parcel)

        icon = state.iconId
        // Text is restored before the loading flag for the same reason as in init, so a tile saved
        // while loading comes back with its title hidden.
        value = state.text
        loading = state.showProgress
        iconTintAttr = state.iconTintAttr
        isVisible = state.isVisible
    }

    public override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            super.onSaveInstanceState(),
            iconId = icon,
            text = value,
            showProgress = loading,
            iconTintAttr = iconTintAttr,
            isVisible = isVisible
        )
    }

    class SavedState(
        val parcel: Parcelable?,
        val iconId: Int,
        val text: String?,
        val showProgress: Boolean,
        val iconTintAttr: Int,
        val isVisible: Boolean
    ) : BaseSavedState(parcel) {

        /**
         * Write order here must match the read order in createFromParcel exactly; booleans travel
         * as 1 or 0 ints, and any nonzero int reads back as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(this.parcel, flags)
            parcel.writeInt(iconId)
            parcel.writeString(text)
            parcel.writeInt(if (showProgress) 1 else 0)
            parcel.writeInt(iconTintAttr)
            parcel.writeInt(if (isVisible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                // The single-argument readParcelable is deprecated on newer API levels; the
                // suppression covers that call.
                @Suppress("deprecation")
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(
                        parcel.readParcelable(SavedState::class.java.classLoader),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                // Required by Parcelable.Creator; the framework fills the returned array of nulls
                // itself.
                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

/*
 * Builds the logo slot at the top of a first-layer header and appends it to headerLayout, picking
 * the view from the logo state returned by firstLayer.h(). A Hidden state adds an image view with
 * no image, capped at a third of the screen height. A LogoSettings state adds a fixed-height image
 * view whose scale type follows the requested alignment. An Empty or null state adds an invisible
 * placeholder as tall as the header. In all three branches, one margin drops to zero when
 * shouldCheckBrandName is true.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.f
import com.usercentrics.sdk.SectionAlignment
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.firstLayer.b
import com.zenbetor.vicare.R

internal object FirstLayerHeaderHelper {

    private val defaultAlignment = SectionAlignment.START

    /**
     * Adds logo view to header layout
     */
    fun addHeaderLogo(headerLayout: f, cornerRadius: Float, firstLayer: b) {
        // This is true when firstLayer.g() is non-null or firstLayer.f() is true. Each branch
        // below uses it to zero one margin of the view it adds.
        val shouldCheckBrandName = firstLayer.g() != null || firstLayer.f()
        val logoDescription = firstLayer.j.h

        when (val logoState = firstLayer.h()) {
            is LogoSettingsState.Hidden -> {
                val layoutParams = f.a(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val defaultMarginPadding = headerLayout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)

                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
                layoutParams.topMargin = 0
                // For example, when shouldCheckBrandName is false the view keeps a bottom margin
                // of ucFirstLayerInnerPadding, and when it is true the view sits flush against the
                // next content.
                layoutParams.bottomMargin = if (shouldCheckBrandName) 0 else defaultMarginPadding

                // Resources.getSystem() gives whole-screen metrics rather than those of
                // headerLayout's window. On a 2400-pixel-tall screen, the cap below becomes 800
                // pixels.
                val deviceHeight = Resources.getSystem().displayMetrics.heightPixels

                val logoImageView = UCImageView(headerLayout.context).apply {
                    id = R.id.ucFirstLayerHeaderLogo
                    setImage(null)
                    // ImageView honours maxHeight only when adjustViewBounds is true, so these two
                    // settings work together.
                    adjustViewBounds = true
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    contentDescription = logoDescription
                    setCornerSettings(UCImageView.a(cornerRadius, cornerRadius))
                    // A height of 0 would cap the view at 0 pixels, so the cap is set only for a
                    // positive height.
                    if (deviceHeight > 0) {
                        maxHeight = deviceHeight / 3
                    }
                }

                // Add new view
                headerLayout.addView(logoImageView, layoutParams)
            }
            is LogoSettingsState.LogoSettings -> {
                // A missing alignment falls back to START, which maps to FIT_START below.
                val alignment = logoState.alignment ?: defaultAlignment
                val logoHeight = headerLayout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerDefaultLogoHeight)
                val layoutParams = f.a(ViewGroup.LayoutParams.MATCH_PARENT, logoHeight)
                val defaultMarginPadding = headerLayout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)
                layoutParams.marginStart = defaultMarginPadding
                layoutParams.marginEnd = defaultMarginPadding
                // Unlike the other branches, this one drops the top margin for
                // shouldCheckBrandName, while the bottom margin always keeps the inner padding.
                layoutParams.topMargin = if (shouldCheckBrandName) 0 else defaultMarginPadding
                layoutParams.bottomMargin = defaultMarginPadding

                val logoImageView = UCImageView(headerLayout.context).apply {
                    id = R.id.ucFirstLayerHeaderLogo
                    setImage(logoState.image)
                    scaleType = when (alignment) {
                        SectionAlignment.START -> ImageView.ScaleType.FIT_START
                        SectionAlignment.CENTER -> ImageView.ScaleType.FIT_CENTER
                        SectionAlignment.END -> ImageView.ScaleType.FIT_END
                    }
                    contentDescription = logoDescription
                }

                // Add new view
                headerLayout.addView(logoImageView, layoutParams)
            }
            LogoSettingsState.Empty, null -> {
                val layoutParams = f.a(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    headerLayout.height
                )
                val defaultMarginPadding = headerLayout.resources
                    .getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)

                layoutParams.marginStart = 0
                layoutParams.topMargin = 0
                layoutParams.marginEnd = 0
                layoutParams.bottomMargin = if (shouldCheckBrandName) 0 else defaultMarginPadding

                val emptyView = View(headerLayout.context).apply {
                    // INVISIBLE, unlike GONE, keeps the placeholder's space in the layout while
                    // drawing nothing.
                    visibility = View.INVISIBLE
                }

                headerLayout.addView(emptyView, layoutParams)
            }
        }
    }
}

package com.zenbetor.vicare.view.bottomsheet.info

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * The content of an information bottom sheet (BasicInfoBottomSheetFragment.ScreenContent): each
 * item fills one part of the sheet's layout and says which view it is anchored below.
 */
object BasicInfo {

    object Content {

        sealed interface Item {

            /**
             * A header row (an icon followed by a text) placed in the layout given by position.
             */
            data class HeaderItem(
                val position: HeaderPosition,
                @DrawableRes val iconRes: Int?,
                val text: CharSequence
            ) : Item {

                sealed interface HeaderPosition {
                    /**
                     * The id of the header's own layout in the sheet.
                     */
                    @get:IdRes
                    val layoutId: Int

                    /**
                     * Below the view viewId.
                     */
                    data class ViewAnchor(@IdRes override val layoutId: Int, @IdRes val viewId: Int) : HeaderPosition

                    /**
                     * Below the value section.
                     */
                    data class FallbackTopAnchor(@IdRes override val layoutId: Int) : HeaderPosition
                }
            }

            /**
             * The sheet's image.
             */
            data class ImageItem(
                @DrawableRes val imageRes: Int,
                val placement: ImagePlacement
            ) : Item {

                enum class ImagePlacement {
                    /** Below the value section. */
                    Anchor,

                    /** Where the layout puts it. */
                    NoAnchor
                }
            }

            /**
             * The value section: a measurement text with its image.
             */
            data class MeasurementItem(
                val text: CharSequence,
                @DrawableRes val imageRes: Int,
                val alignment: MeasurementAlignment
            ) : Item {

                enum class MeasurementAlignment {
                    /** Below the sheet's anchor view. */
                    Anchor,

                    /** At the top of the sheet. */
                    NoAnchor
                }
            }

            /**
             * A text shown in the text view viewId, with an optional text appearance (a theme
             * attribute) and the view it is anchored below.
             */
            data class TextItem(
                @IdRes val viewId: Int,
                val text: CharSequence,
                @AttrRes val style: Int?,
                val anchor: TextStyle
            ) : Item {

                sealed interface TextStyle {
                    /** Below the sheet's image. */
                    data object DefaultStyle : TextStyle

                    /** Below the view attr. */
                    data class ThemeAttrStyle(@IdRes val attr: Int) : TextStyle

                    /** At the top of the sheet. */
                    data object NoStyle : TextStyle
                }
            }
        }
    }
}

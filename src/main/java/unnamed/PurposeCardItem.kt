/*
 * Card content that pairs simple card examples from the Usercentrics SDK with purpose vendor
 * details, with its own toString.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUISimpleCardContent

data class PurposeCardItem(val examples: PredefinedUISimpleCardContent, val vendors: PredefinedUIPurposeVendorDetails) : CardContent() {

    override fun toString(): String = "PredefinedUIPurposeCardContent(examples=$examples, vendors=$vendors)"
}

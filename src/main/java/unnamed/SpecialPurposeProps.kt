/*
 * Pairs a TCF special purpose with two flags: checked defaults false, legitimate interest true.
 */
package unnamed

import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose

internal data class SpecialPurposeProps(
    val checked: Boolean = false,
    val legitimateInterestChecked: Boolean = true,
    val purpose: TCFSpecialPurpose
)

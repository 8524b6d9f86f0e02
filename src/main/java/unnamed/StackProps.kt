/*
 * Pairs a TCF consent stack with its checked flag.
 */
package unnamed

import com.usercentrics.sdk.services.tcf.interfaces.TCFStack

data class StackProps(
    val checked: Boolean,
    val stack: TCFStack
)

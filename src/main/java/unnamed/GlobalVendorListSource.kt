/*
 * Declares suspending fetches of a TCF vendor list, by version or the current one, plus properties
 * exposing a vendor list and its declarations.
 */
package unnamed

import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

interface GlobalVendorListSource {

    suspend fun fetchVendorList(version: String): VendorList?

    suspend fun fetchCurrentVendorList(): VendorList?

    val vendorList: VendorList?

    val declarations: Declarations?
}

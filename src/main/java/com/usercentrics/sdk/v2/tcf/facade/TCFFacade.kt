/*
 * Runs each TcfService call through the dispatcher, wraps any failure in a UsercentricsException
 * with a fixed message for the error callback, and on success reads the result held by the service
 * and passes it to the success callback.
 */
package com.usercentrics.sdk.v2.tcf.facade

import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.sdk.v2.async.dispatcher.Dispatcher
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList
import service.TcfService

internal class TCFFacade(
    private val tcfService: TcfService,
    private val dispatcher: Dispatcher
) {
    fun getDeclarations(
        language: String,
        onSuccess: (declarations: Declarations) -> Unit,
        onError: (UsercentricsException) -> Unit
    ) {
        dispatcher
            .dispatch {
                // The dispatched block only sets the language; the declarations themselves are
                // read afterwards in the success handler.
                tcfService.setLanguage(language)
            }
            .onFailure { throwable ->
                onError(UsercentricsException(
                    "Something went wrong while fetching the TCF data.",
                    throwable
                ))
            }
            .onSuccess {
                // Read from the service after the dispatch succeeds; the non-null assertion
                // requires that a result is present at this point.
                onSuccess(tcfService.getDeclarationsResult().get()!!)
            }
    }

    fun getVendorList(
        version: Int,
        onSuccess: (vendorList: VendorList) -> Unit,
        onError: (UsercentricsException) -> Unit
    ) {
        dispatcher
            .dispatch {
                tcfService.fetchVendorList(version)
            }
            .onFailure { throwable ->
                onError(UsercentricsException(
                    "Something went wrong while fetching the TCF data.",
                    throwable
                ))
            }
            .onSuccess {
                // As with declarations, the vendor list comes from the service's stored result,
                // not from the dispatched block's return value.
                onSuccess(tcfService.getVendorListResult().get()!!)
            }
    }
}

/*
 * Holds the screen's parcelable state: an optional download request kept for a later retry, and
 * the display state, which defaults to Loading.
 */
package com.zenbetor.vicare.screen.analysis.monthlypdfreports

import android.os.Parcelable
import com.zenbetor.vicare.service.download.DownloadRequest
import kotlinx.parcelize.Parcelize

interface MonthlyPdfReportsScreen {

    @Parcelize
    data class ViewState(
        val pendingDownloadRequest: DownloadRequest? = null,
        val state: MonthlyPdfReportsDisplayState =
            MonthlyPdfReportsDisplayState.Loading
    ) : Parcelable
}

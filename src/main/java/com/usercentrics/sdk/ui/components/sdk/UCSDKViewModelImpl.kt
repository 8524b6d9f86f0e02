/*
 * Keeps button settings and a dismiss callback, and lazily chooses a cookie information service:
 * the registry from PredefinedUIDependencyManager when set, otherwise a new default service.
 * cookieLabels reads that service's snapshot on first access.
 */
package com.usercentrics.sdk.ui.components.sdk

import com.usercentrics.sdk.ui.PredefinedUIDependencyManager
import unnamed.DefaultCookieInformationService
import unnamed.PredefinedButtonInfo

internal class UCSDKViewModelImpl internal constructor(
    val settings: PredefinedButtonInfo,
    val dismissCallback: () -> Unit
) {
    internal val cookieInformationService = lazy {
        PredefinedUIDependencyManager.actionRegistry ?: DefaultCookieInformationService()
    }
    val cookieLabels = lazy { cookieInformationService.value.snapshot }
}

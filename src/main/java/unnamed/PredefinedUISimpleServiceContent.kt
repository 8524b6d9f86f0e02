/*
 * Wraps one content string as a PredefinedUIServiceContent; equality compares content.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUIServiceContent as PlatformBridge

data class PredefinedUISimpleServiceContent(val content: String) : PlatformBridge()

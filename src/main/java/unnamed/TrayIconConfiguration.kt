package unnamed

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport

/**
 * Defaults: warning true, critical false, icon null.
 */
@ExcludeFromCoverageGeneratedReport
data class TrayIconConfiguration(
    val contentDescription: Int = 0,
    val warning: Boolean = true,
    val critical: Boolean = false,
    val icon: Int? = null
)

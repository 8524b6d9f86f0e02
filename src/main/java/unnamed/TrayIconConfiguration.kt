package unnamed

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport

/**
 * Defaults: hasMessage true, isError false, customIconRes null.
 */
@ExcludeFromCoverageGeneratedReport
data class TrayIconConfiguration(
    val contentDescription: Int = 0,
    val hasMessage: Boolean = true,
    val isError: Boolean = false,
    val customIconRes: Int? = null
)

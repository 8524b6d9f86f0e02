/*
 * Declares a Compose semantics key and a delegated property that stores a DesignInfoProvider in a
 * node's semantics.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

val DesignInfoProviderKey = SemanticsPropertyKey<DesignInfoProvider>("DesignInfoProvider")

var SemanticsPropertyReceiver.designInfoProvider by DesignInfoProviderKey

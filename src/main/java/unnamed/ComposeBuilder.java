/*
 * Subcomposition contract that registers main and dialog content, each returning a
 * ContentRegistration.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeBuilder extends ComposeSubcomposition {
    ContentRegistration setContent3(Function2 content);

    ContentRegistration setDialogContent(Function2 dialogContent);
}

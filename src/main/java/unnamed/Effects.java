package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The single-key launched effect under the name the overview and control mode screens call; it is
 * the same effect as {@link ComposeRememberHelpers#rememberCoroutine1}: the block restarts when the
 * key changes.
 */
public final class Effects {
    private Effects() {
    }

    public static final void launchedEffect(androidx.compose.runtime.Composer composer, Object key, Function2 block) {
        ComposeRememberHelpers.rememberCoroutine1(composer, key, block);
    }
}

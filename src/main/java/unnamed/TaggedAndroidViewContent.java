/*
 * Compose content that hosts an Android view with a test tag and an enabled flag. It remembers its
 * input handler, view factory and updater, and rebuilds each only when its keys change, then
 * passes them to AndroidView.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TaggedAndroidViewContent implements Function3 {
    public final boolean clipToBounds;
    public final boolean enabled;
    public final Function1 factory;
    public final String testTag;

    /**
     * function1 is the view factory, and z is the enabled flag passed to the input handler and the
     * updater.
     */
    public TaggedAndroidViewContent(Function1 function1, boolean z, String testTag, boolean clipToBounds) {
        this.factory = function1;
        this.enabled = z;
        this.testTag = testTag;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return k(obj, obj2, obj3);
    }

    public final Object k(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // obj3 carries the changed bitmask. For example, 16 gives (16 & 17) == 16, which lets the
        // composer skip, while 0 or 17 forces the body to run.
        int changed = (Integer) obj3;
        // The low bits of changed decide whether this body can be skipped; a skipped call goes
        // through composer.skipToGroupEnd() instead.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // rememberUpdatedState keeps one State per slot and writes the newest factory and
            // enabled value into it on each recomposition. The remembered view factory therefore
            // sees fresh values without being rebuilt.
            RememberedState factoryState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(this.factory, composer, 0);
            boolean z = this.enabled;
            RememberedState enabledState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(z, composer, 0);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            String str = this.testTag;
            androidx.compose.ui.Modifier taggedModifier = SemanticsModifiers.withTestTag(companion, str);
            // The input handler is recreated only on first composition (the empty sentinel) or
            // when enabled changes.
            boolean enabledChanged = composer.changed(z);
            Object inputHandler = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (enabledChanged || inputHandler == empty) {
                inputHandler = new EnabledInputHandler(z);
                composer.updateRememberedValue(inputHandler);
            }
            androidx.compose.ui.Modifier modifierWithInputHandlerEnabled = ModifierUtils.withInputHandlerEnabled(taggedModifier, false, (Function1) inputHandler);
            // The State objects stay the same across recompositions, so in practice only a new
            // testTag rebuilds the view factory.
            boolean factoryChanged = composer.changed(str) | composer.changed(enabledState) | composer.changed(factoryState);
            Object viewFactory = composer.rememberedValue();
            if (factoryChanged || viewFactory == empty) {
                viewFactory = new RoomControlModeMapper(str, enabledState, factoryState, 0);
                composer.updateRememberedValue(viewFactory);
            }
            Function1 function1 = (Function1) viewFactory;
            // The updater is keyed on both enabled and clipToBounds, so a change in either creates
            // a new CheckedEnabledUpdater.
            boolean enabledChanged2 = composer.changed(z);
            boolean z2 = this.clipToBounds;
            boolean updateChanged = enabledChanged2 | composer.changed(z2);
            Object updater = composer.rememberedValue();
            if (updateChanged || updater == empty) {
                updater = new CheckedEnabledUpdater(z, z2);
                composer.updateRememberedValue(updater);
            }
            AndroidView_androidKt.AndroidView(function1, modifierWithInputHandlerEnabled, (Function1) updater, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TaggedAndroidViewContent implements Function3 {
    public final boolean clipToBounds;
    public final boolean enabled;
    public final Function1 factory;
    public final String testTag;

    public TaggedAndroidViewContent(Function1 function1, boolean z, String testTag, boolean clipToBounds) {
        this.factory = function1;
        this.enabled = z;
        this.testTag = testTag;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        // The low bits of changed decide whether this body can be skipped; a skipped call goes
        // through composer.B() instead.
        if (composer.n(changed & 1, (changed & 17) != 16)) {
            // Factory and enabled are wrapped in remembered state, so the view factory below reads
            // later values through them.
            RememberedState factoryState = androidx.compose.runtime.m.g(this.factory, composer);
            boolean z = this.enabled;
            RememberedState enabledState = androidx.compose.runtime.m.g(z, composer);
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            String str = this.testTag;
            androidx.compose.ui.d taggedModifier = SemanticsModifiers.withTestTag(companion, str);
            boolean enabledChanged = composer.a(z);
            Object inputHandler = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The cached input handler is rebuilt only when enabled changes or nothing is cached
            // yet.
            if (enabledChanged || inputHandler == empty) {
                inputHandler = new EnabledInputHandler(z);
                composer.o(inputHandler);
            }
            androidx.compose.ui.d modifierWithInputHandlerEnabled = ModifierUtils.withInputHandlerEnabled(taggedModifier, false, (Function1) inputHandler);
            // Non-short-circuit | makes every composer.I call run, so each input is checked and
            // recorded even after one has changed.
            boolean factoryChanged = composer.I(str) | composer.I(enabledState) | composer.I(factoryState);
            Object viewFactory = composer.u();
            if (factoryChanged || viewFactory == empty) {
                viewFactory = new RoomControlModeMapper(str, enabledState, factoryState, 0);
                composer.o(viewFactory);
            }
            Function1 function1 = (Function1) viewFactory;
            boolean enabledChanged2 = composer.a(z);
            boolean z2 = this.clipToBounds;
            boolean updateChanged = enabledChanged2 | composer.a(z2);
            Object updater = composer.u();
            if (updateChanged || updater == empty) {
                // The update block is rebuilt when either enabled or clipToBounds changes.
                updater = new CheckedEnabledUpdater(z, z2);
                composer.o(updater);
            }
            AndroidView_androidKt.a(function1, modifierWithInputHandlerEnabled, (Function1) updater, composer, 0, 0);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}

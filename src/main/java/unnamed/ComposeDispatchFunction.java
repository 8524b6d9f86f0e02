/*
 * Dispatches a Function2 by kind to one of several unrelated bodies. Kinds 0 to 2 are composable
 * lambdas that take a composer and change flags. Kinds 3 and up are plain functions: they pair
 * values, rethrow an error, build a request entry, produce a constant, look up a serializer or
 * convert an integer. Every body runs inside one try block whose catch rethrows what was thrown
 * unchanged, so checked exceptions leave invoke without a throws clause. Arguments are cast to the
 * types each kind expects.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeDispatchFunction implements Function2 {
    // Selects which of the lambda bodies below this instance runs.
    public final int kind;

    /**
     * The byte argument is not stored; only kind is kept.
     */
    public ComposeDispatchFunction(byte b, int kind) {
        this.kind = kind;
    }

    /**
     * Creates an instance of kind 0, whatever the argument.
     */
    public ComposeDispatchFunction(int i) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // obj2 is ignored; the render call gets updateChangedFlags(1) instead of the
                    // caller's flags.
                    OverlayContent.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
                case 1: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // Nothing is emitted here; the flags only decide whether composer.skipToGroupEnd() is
                    // called.
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        composer.skipToGroupEnd();
                    } else {
                        // Fills all the available space, and the box centers its one child, the
                        // spinner.
                        androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> layout = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(layout);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Window-size dimens are read from the composition local but only
                        // null-checked: getClass throws NullPointerException when the value is
                        // null.
                        ViDimens dimens = (ViDimens) composer.consume(AppThemeKt.windowSizeLocal);
                        dimens.getClass();
                        // A 120-size indicator tagged ProgressOverlayIndicator so that UI tests
                        // can find it.
                        androidx.compose.ui.Modifier testTag = TestTagKt.testTag(ComposeJavaInterop.size(androidx.compose.ui.Modifier.Companion, 120.0f), "ProgressOverlayIndicator");
                        // The indicator color and the track color both come from this one
                        // color-scheme local, which is consumed twice.
                        CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                        SpinnerIndicators.SpinningRing(testTag, ((ThemeColors3) composer.consume(colorSchemeLocal)).indicatorColor(), 0.0f, ((ThemeColors3) composer.consume(colorSchemeLocal)).indicatorTrackColor(), 0, 0.0f, composer, 0, 52);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    PlanViewModel model = (PlanViewModel) obj;
                    MonetizationPackageInformation cached = (MonetizationPackageInformation) obj2;
                    // The Pair itself is never null, so Optional.of always yields a present
                    // Optional, even when model or cached is null.
                    return Optional.of(new Pair<>(model, cached));
                }
                case 4: {
                    IOException iOException = (IOException) obj2;
                    // obj is ignored; the IOException from obj2 is thrown and passes through the
                    // catch below unchanged, and a null obj2 makes the throw raise
                    // NullPointerException instead.
                    throw iOException;
                }
                case 5: {
                    Boolean startNow = (Boolean) obj;
                    Pair pair = (Pair) obj2;
                    // The pair's first and second become the entry's two strings in that order; a
                    // component that is not a String fails the cast.
                    return new RequestModel.Entry((String) pair.getFirst(), (String) pair.getSecond(), startNow);
                }
                case 6:
                    return new LongValue(1L);
                case 7: {
                    KClass rawType = (KClass) obj;
                    List argTypes = (List) obj2;
                    // Serializers for the type arguments are resolved first, then the raw class's
                    // serializer is looked up with them and an IndexedFunction0 over argTypes; a
                    // serializer that is found is made nullable, otherwise the result is null.
                    ArrayList serializers = Preconditions5.serializersFor(DefaultStates.EMPTY_STATE, argTypes, true);
                    KSerializer serializer = Preconditions5.serializerOrNull(rawType, serializers, new IndexedFunction0(argTypes, 6));
                    return serializer != null ? SerializationUtilsKt.makeNullable(serializer) : null;
                }
                default:
                    // obj2 is unboxed from Integer, so a null value fails with
                    // NullPointerException.
                    return ((Converter2) obj).convert((Integer) obj2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the return type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException above) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Function2 whose invoke runs one of seven bodies chosen by field. Four are Compose content
 * blocks, one is a step that merges a coroutine context with an element, and two read a value out
 * of their second argument. Each case casts both arguments to its own types, so an instance must
 * only be called with the pair its field expects. The Compose cases return Unit, case 2 returns
 * the combined context, and cases 4 and 5 return the value they read.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

public final class ComposeContentLambda implements Function2 {

    // Selects which lambda body invoke runs.
    public final int field;

    public ComposeContentLambda(byte marker, int i) {
        this.field = i;
    }

    // Always selects the dry-contact body; the argument is not used.
    public ComposeContentLambda(int i) {
        this.field = 3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.field) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = ((Number) second).intValue();
                // The second argument is false only when the low two bits of the flags are exactly
                // 2 (for example 2 or 6). When n returns false the whole body is replaced by
                // composer.skipToGroupEnd().
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The row lays its children out from the start edge and centres them
                    // vertically.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    // The key hash, the current composition locals and the materialized modifier
                    // are captured before the node starts so they can be written into it below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emitting a layout node needs an applier. Without one, the code reports an
                    // invalid applier and never gets past the throw.
                    if (composer.getApplier() != null) {
                        composer.startReusableNode();
                        // On first composition a node is created from the factory; on
                        // recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        CompositionLocal observableStateFactory = AppThemeKt.colorSchemeLocal;
                        // Row content is a scan icon tinted with the theme content colour, an
                        // 8-unit spacer, then the redeem-code text in the same colour.
                        ImageIconKt.ContentImage(R.drawable.ic_barcode_scan_default, null, null, ((ThemeColors3) composer.consume(observableStateFactory)).contentColor(), 0.0f, composer, 384, 18);
                        ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 8.0f), composer, 0);
                        TextComposables2.resourceTextMaxLines(R.string.common_redeem_code, null, ((ThemeColors3) composer.consume(observableStateFactory)).contentColor(), 0, composer, 0, 58);
                        // Pairs with composer.startReusableNode() above; both calls sit in the same branch.
                        composer.endNode();
                        break;
                    } else {
                        ComposeChecks.invalidApplier();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = ((Number) second).intValue();
                // Uses the same skip rule as case 0; the body is a single fixed title text.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TitleTextKt.TitleText("VitoAir", null, null, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                // There are four outcomes. If the remainder left by V is empty, the element alone
                // is returned. If S finds no interceptor in the remainder, the element and
                // remainder are combined. Otherwise the interceptor is placed outermost, combined
                // either with the element alone or with the element plus the remainder without the
                // interceptor key.
                CoroutineContext coroutineContext = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                coroutineContext.getClass();
                element.getClass();
                CoroutineContext rest = coroutineContext.V(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (rest == emptyCoroutineContext) {
                    return element;
                }
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.t;
                ContinuationInterceptor interceptor = rest.S(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(element, rest);
                }
                CoroutineContext restWithoutInterceptor = rest.V(interceptorKey);
                if (restWithoutInterceptor == emptyCoroutineContext) {
                    return new CombinedContext(interceptor, element);
                }
                return new CombinedContext(interceptor, new CombinedContext(element, restWithoutInterceptor));
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Number) second).intValue();
                // Unlike the other Compose cases, this body has no skip check and always calls the
                // dry-contact content.
                DryContactDeviceScreenKt.DryContactDeviceTypeOfConnection(AppUtils2.interleaveBits(1), composer);
                break;
            }
            case 4: {
                // The scope is only cast, so the result depends on the second argument alone.
                ListItemScope listItemScope = (ListItemScope) first;
                return ((androidx.compose.ui.text.s) second).a;
            }
            case 5: {
                ListItemScope listItemScope = (ListItemScope) first;
                // The list-item scope is only cast; the result is the sheet's state value, cast to
                // SheetValue.
                return (SheetValue) ((MutableStateImpl) ((androidx.compose.material3.SheetState) second).d.g).getValue();
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = ((Number) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The back callback is created once and stored in the composition, so each
                    // recomposition passes the same Function0 instead of a new one.
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new FactorySupplier(2);
                        composer.updateRememberedValue(remembered);
                    }
                    androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) remembered, composer, 48, 1);
                    // Scaffold filled with the theme background colour, with the two
                    // ComposableLambdas7 lambdas in its content slots.
                    ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion, ComposableLambdas7.FirstLambda, null, null, null, 0, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).backgroundColor(), 0L, null, ComposableLambdas7.SecondLambda, composer, 805306416, 444);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Packs several unrelated two-argument lambdas into one class, with $caseIndex, fixed at
 * construction, choosing which branch invoke runs. Branches 0 and 1 and the default draw Compose
 * content; they take a composer and an integer of changed flags. Branches 2 to 7 are plain
 * functions that pick keys, build pairs or fold coroutine context elements. Each branch casts its
 * arguments to the types it expects, so an argument that does not match the index fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteControllerScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.item.GuideItem;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SwitchedComposeLambda implements Function2 {
    /**
     * Branch selector for invoke. Values 0 to 7 each run their own case, and any other value, such
     * as 8, runs the default branch.
     */
    public final int $caseIndex;

    public SwitchedComposeLambda(byte marker, int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    /**
     * Always selects index 8, which has no case of its own and so runs the default
     * CommissioningPairImage branch.
     */
    public SwitchedComposeLambda(int unused) {
        this.$caseIndex = 8;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.ui.Modifier.Companion rootModifier = androidx.compose.ui.Modifier.Companion;
        int caseIndex = this.$caseIndex;
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int iy = (Integer) arg2;
                // The composable body runs only when shouldExecute allows it. Otherwise
                // skipToGroupEnd skips past this group without emitting anything.
                if (composer.shouldExecute((iy & 3) != 2, iy & 1)) {
                    // Lays out the children in a row, starting at the start edge and centred
                    // vertically; this policy is written into the node below.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    // The key hash, composition locals and materialized modifier are read before
                    // startReusableNode, then written into the node by the NodeUpdater.set calls.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierParam = ComposedModifierKt.materializeModifier(composer, rootModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // A null from composer.getApplier() ends this case before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Everything emitted for this column must stay between composer.startReusableNode() and
                    // composer.endNode(); the keyed setters below run whichever of composer.createNode(factory)
                    // or composer.useNode() is taken.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, state, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifierParam, ComposeUiNode.Companion.getSetModifier());
                    // The children come in this order: a pencil icon tinted with the theme
                    // foreground colour, a spacer of size 8, then the manage-devices text in the
                    // same colour.
                    CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
                    int vectorIconRes = com.zenbetor.vicare.R.drawable.ic_pencil;
                    long tintColor = ((ThemeColors3) composer.consume(colorsLocal)).foregroundColor();
                    ImageIconKt.ContentImage(vectorIconRes, null, null, tintColor, 0.0f, composer, 384, 18);
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(rootModifier, 8.0F), composer, 0);
                    TextComposables2.resourceTextMaxLines(com.zenbetor.vicare.R.string.geofencing_info_toolbar_manage_devices, null, ((ThemeColors3) composer.consume(colorsLocal)).foregroundColor(), 0, composer, 0, 58);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int ly = (Integer) arg2;
                // Draws the colon between the time picker fields as headline text in the theme
                // foreground colour, tagged TimePicker.Separator for tests.
                if (composer.shouldExecute((ly & 3) != 2, ly & 1)) {
                    long textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).foregroundColor();
                    androidx.compose.ui.Modifier separatorModifier = TestTagKt.testTag(rootModifier, "TimePicker.Separator");
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    HeadlineTextKt.headlineText(":", Preconditions5.symmetricPadding(separatorModifier, 16.0F, 0.0F, 2), textColor, composer, 6, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Cases 2 and 3 are key selectors: they ignore arg1 and return the key of the
                // entry passed in arg2.
                KeyedEntry it = (KeyedEntry) arg2;
                return it.key;
            }
            case 3: {
                KeyedSection.Entry it = (KeyedSection.Entry) arg2;
                return it.key;
            }
            case 4: {
                // Both values are null-checked through getClass, which throws NullPointerException
                // on null, before they are paired in the order card, then list.
                CardState reservationCard = (CardState) arg1;
                List shownReservations = (List) arg2;
                reservationCard.getClass();
                shownReservations.getClass();
                return new Pair(reservationCard, shownReservations);
            }
            case 5: {
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                // Worked values for a scoped element: arg1 = 2 gives 3; an arg1 that is not an
                // Integer counts as 1 and gives 2; arg1 = 0 returns the element itself. For any
                // element that is not a ScopedContextElement, arg1 is returned unchanged.
                if (element instanceof ScopedContextElement) {
                    // Counts scoped elements; a zero count keeps the element itself
                    Integer count = arg1 instanceof Integer ? (Integer) arg1 : null;
                    int countValue = count != null ? count : 1;
                    return countValue == 0 ? element : Integer.valueOf(countValue + 1);
                }
                return arg1;
            }
            case 6: {
                Integer index = (Integer) arg1;
                GuideItem item = (GuideItem) arg2;
                item.getClass();
                // Builds a list key from the position and the item. User guide items combine the
                // index, step and title through StringBuilders.of, while footers give, for
                // example, footer-3-Help for index 3 and text Help.
                if (item instanceof GuideItem.UserGuideItem) {
                    return StringBuilders.of("step-", index.intValue(), ((GuideItem.UserGuideItem) item).getStep(), "-", "-").append(((GuideItem.UserGuideItem) item).getTitle()).toString();
                }
                if (item instanceof GuideItem.UserGuideFooterItem) {
                    return new StringBuilder("footer-").append(index.intValue()).append('-').append(((GuideItem.UserGuideFooterItem) item).getText()).toString();
                }
                // Any other GuideItem subtype is reported and yields a null key.
                ErrorReporter.reportUnmatchedBranch();
                return null;
            }
            case 7: {
                ((Integer) arg1).intValue();
                // The index is unboxed only to require an Integer; the key is the invitation id.
                return ((Users.InvitationItem) arg2).id;
            }
            default: {
                // The default branch draws CommissioningPairImage with changed flags of 1 passed
                // through updateChangedFlags. The incoming flag value is unboxed but not otherwise
                // used.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                VentilationAssignRemoteControllerScreenKt.CommissioningPairImage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}

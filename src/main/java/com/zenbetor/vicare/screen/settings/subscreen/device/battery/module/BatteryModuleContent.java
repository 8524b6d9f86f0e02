/*
 * Builds the body of the battery module screen as a Compose column holding a toolbar and a tagged
 * lazy list. `invoke` receives the `Composer` and the changed flags. It then either emits the
 * column node with its two children or skips the whole group. The navigator and view state fields
 * are turned into remembered callbacks and list content. A recomposition with the same objects
 * therefore hands the children the same instances. The toolbar title shows the module's index plus
 * one.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.battery.module;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.Startable4;
import unnamed.DispatchingFunction13;
import unnamed.LazyListContentKt;
import unnamed.NodeUpdater;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class BatteryModuleContent implements Function2 {
    public final Startable4 navigator;
    public final BatteryModule.ViewState viewState;

    public BatteryModuleContent(BatteryModule.ViewState viewState, Startable4 navigator) {
        this.viewState = viewState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The low two bits of the flags decide skipping. The value 2 means "unchanged and not
        // forced", so only that value lets the group be skipped. The values 0, 1 and 3 run the
        // body, and bit 0 is also passed as the force flag.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Column node holding the toolbar and the list
            MeasurePolicy rememberBoxPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node opens, because they are set on the node right after it is created or
            // reused.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // With no applier there is no UI tree to emit into, so `invalidApplier` reports the
            // failure and no node is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // This must pair with the `endNode` call at the end of this branch. Everything emitted
            // in between, the toolbar and the list, becomes a child of this column.
            composer.startReusableNode();
            // On first composition a fresh `ComposeUiNode` is built from the factory. On
            // recomposition the existing node is reused and only its changed properties are
            // updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Object[] formatArgs = new Object[1];
            BatteryModule.ViewState viewState = this.viewState;
            // The index is shifted by one before formatting. For example, index 0 becomes "1" and
            // index 3 becomes "4" in the `common_module_n` string.
            formatArgs[0] = String.valueOf(viewState.getModuleIndexInBattery() + 1);
            String title = StringResources_androidKt.stringResource(R.string.common_module_n, formatArgs, composer, 0);
            Startable4 navigator = this.navigator;
            boolean navigatorChanged = composer.changed(navigator);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The reference to `navigator.start` is rebuilt only when the navigator differs or the
            // slot is still empty on first composition. Otherwise the stored instance is passed
            // again.
            if (navigatorChanged || rememberedValue == empty) {
                BatteryModuleScreenKt$BatteryModuleScreen$1$1$1$1$1 navigateUp = new BatteryModuleScreenKt$BatteryModuleScreen$1$1$1$1$1(0,
                        navigator, Startable4.class, "start", "start()V", 0);
                composer.updateRememberedValue(navigateUp);
                rememberedValue = navigateUp;
            }
            // The remembered reference is the toolbar's only callback argument, so the toolbar's
            // navigation action ends up calling `navigator.start()`.
            ToolbarComposables.ToolbarWithTitleAndContent(null, title, 0L, 0L, null, (Function0) (KFunction) rememberedValue, null, composer, 0, 93);
            // The "LIST" test tag lets UI tests locate the list.
            androidx.compose.ui.Modifier listModifier = TestTagKt.testTag(modifier, "LIST");
            boolean viewStateChanged = composer.changed(viewState);
            Object listContent = composer.rememberedValue();
            // The list content is rebuilt only when `composer.changed` reports a different view
            // state. This way new state produces new items and equal state reuses the stored
            // content.
            if (viewStateChanged || listContent == empty) {
                listContent = new DispatchingFunction13(viewState, 10);
                composer.updateRememberedValue(listContent);
            }
            LazyListContentKt.LazyRowContent(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
            composer.endNode();
        } else {
            // When the group is skipped, the previously emitted column and children stay as they
            // are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

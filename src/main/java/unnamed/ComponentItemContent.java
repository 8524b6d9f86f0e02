/*
 * Renders one row of a lazy list of AddComponentSystemType entries as a Compose item lambda. The
 * list calls invoke with the item scope, the row index, the composer and change flags. The row
 * takes the entry at that index, builds a padded, position-tagged modifier and a click action
 * remembered across recompositions, and passes them to SystemTypeItem. The list, padding and
 * callback are fixed at construction and shared by every row.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.platform.TestTagKt;

public final class ComponentItemContent implements Function4 {
    /**
     * Read by row index; an index outside the list's range makes get throw.
     */
    public final List components;
    public final Function1 onComponentSelected;
    public final float horizontalPadding;

    public ComponentItemContent(List components, float horizontalPadding, Function1 onComponentSelected) {
        this.components = components;
        this.horizontalPadding = horizontalPadding;
        this.onComponentSelected = onComponentSelected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyListItemScope LazyColumn = (LazyListItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags = changed;
        // The caller leaves these bits at zero when it does not know whether the scope changed.
        // Only then is the composer asked, which records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            flags |= composer.changed(LazyColumn) ? 4 : 2;
        }
        // Same scheme for the index: 32 when it changed, 16 when it did not.
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // With scope and index both unchanged (2 and 16) plus bit 128 from the caller, flags & 147
        // equals 146 and the composer may skip the body.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            AddComponentSystemType addComponentSystemType = (AddComponentSystemType) this.components.get(index);
            composer.startReplaceGroup(688860188);
            float f = this.horizontalPadding;
            androidx.compose.ui.Modifier modifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, f, 0.0f, 2);
            modifier = CardSemanticsProperties.semanticsLazyListItemPosition(modifier, index);
            androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(modifier, "SelectDeviceScreen_ComponentItem");
            Function1 function1 = this.onComponentSelected;
            // The click action is rebuilt when the callback or the entry's ordinal changed, or
            // when the slot still holds the Empty sentinel on first composition. Otherwise the
            // same instance is reused. The non-short-circuit | makes both changed calls run every
            // time.
            boolean invalid = composer.changed(function1) | composer.changed(addComponentSystemType.ordinal());
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new SystemTypeClickAction(function1, addComponentSystemType);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            SelectDeviceScreenKt.SystemTypeItem(addComponentSystemType, onClick, taggedModifier, composer, 0);
            composer.endReplaceGroup();
        } else {
            // On a skip, the group emitted earlier stays as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

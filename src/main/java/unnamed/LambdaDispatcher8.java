/*
 * Groups four unrelated three-argument lambdas in one class. The lambdaId picks the body, and the
 * single captured object is read by a cast that must match that id, or invoke throws
 * ClassCastException. Id 0 handles a selection request on a TextFieldSemanticsModifier and returns
 * whether it was applied. Ids 1 and 2 and any other id are Compose content lambdas that draw a
 * circuit item label, a package feature card, or a dynamic assistant sheet, and each returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitSettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextRangeKt;

public final class LambdaDispatcher8 implements Function3 {
    public final int lambdaId;
    public final Object captured;

    public LambdaDispatcher8(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = true;
        switch (this.lambdaId) {
            case 0:
                TextFieldSemanticsModifier modifier = (TextFieldSemanticsModifier) this.captured;
                // Arguments are the requested start offset, the end offset, and a flag; when the
                // flag is set, both offsets are used as given.
                int iIntValue = ((Integer) obj).intValue();
                int iIntValue2 = ((Integer) obj2).intValue();
                boolean zBooleanValue = ((Boolean) obj3).booleanValue();
                // Offsets not relative to the original text are mapped back to it first.
                if (!zBooleanValue) {
                    iIntValue = modifier.offsetMapping.toOriginal(iIntValue);
                }
                if (!zBooleanValue) {
                    iIntValue2 = modifier.offsetMapping.toOriginal(iIntValue2);
                }
                // An unfocused field rejects every request and returns false without touching the
                // selection.
                if (modifier.focused) {
                    long j = modifier.value.selection;
                    int i2 = PackedRange.unset;
                    // The current selection packs its start into the high 32 bits and its end into
                    // the low 32. A request equal to it, such as (2,5) against (2,5), changes
                    // nothing and returns false.
                    if (iIntValue == ((int) (j >> 32)) && iIntValue2 == ((int) (j & 4294967295L))) {
                        z = false;
                    } else {
                        // Bounds use min and max, so a reversed range such as (5,2) is accepted
                        // when both ends lie between 0 and the text length.
                        if (Math.min(iIntValue, iIntValue2) >= 0 && Math.max(iIntValue, iIntValue2) <= modifier.value.text.text.length()) {
                            // When the flag is set or the range is collapsed, the manager gets
                            // B(false) and its handle state is set to None; otherwise it gets
                            // m(true).
                            if (zBooleanValue || iIntValue == iIntValue2) {
                                TextFieldSelectionManager textFieldSelectionManager = modifier.selectionManager;
                                textFieldSelectionManager.B(false);
                                textFieldSelectionManager.y(HandleState.None);
                            } else {
                                modifier.selectionManager.m(true);
                            }
                            // The new value keeps the current text with the requested range and is
                            // reported through onValueChange. In this branch the result stays
                            // true.
                            modifier.textLayout.onValueChange.invoke(new wjd(modifier.value.text, TextRangeKt.TextRange(iIntValue, iIntValue2), null));
                        } else {
                            // Out-of-range offsets reset the manager the same way as a collapsed
                            // range, but nothing is reported and the result is false.
                            TextFieldSelectionManager textFieldSelectionManager2 = modifier.selectionManager;
                            textFieldSelectionManager2.B(false);
                            textFieldSelectionManager2.y(HandleState.None);
                            z = false;
                        }
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                CircuitSettingsItem item = (CircuitSettingsItem) this.captured;
                ComposerScope2 scope = (ComposerScope2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear. The body
                // runs when shouldExecute allows it; otherwise skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute((iIntValue3 & 17) != 16, iIntValue3 & 1)) {
                    String label = item.getLabel();
                    long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textColor();
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // The label is drawn in the theme's text color, with 8.0 as the first padding
                    // value and the test tag menu_item_label.
                    HeadlineTextKt.headlineText(label, TestTagKt.testTag(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), "menu_item_label"), color, null, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                PackageDetails.Feature feature = (PackageDetails.Feature) this.captured;
                ComposerScope scope2 = (ComposerScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((iIntValue4 & 17) != 16, iIntValue4 & 1)) {
                    PackageDetailsScreenKt.FeatureCard(feature, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function1 onClose = (Function1) this.captured;
                ComposerScope scope3 = (ComposerScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute((iIntValue5 & 17) != 16, iIntValue5 & 1)) {
                    // The close callback is remembered and rebuilt only when onClose changes or
                    // nothing is stored yet, so the sheet receives the same Function0 across
                    // recompositions.
                    boolean zI = composer3.changed(onClose);
                    Object objU = composer3.rememberedValue();
                    if (zI || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objU = new LambdaWrapper2(2, onClose);
                        composer3.updateRememberedValue(objU);
                    }
                    SavingsActivationScreenKt.dynamicAssistantSheet((Function0) objU, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Packs the arguments of one of three composable calls into a single Function2, so Compose can
 * invoke the call again for a scope. Each constructor fixes kind and stores its arguments in the
 * generic slots first through fifth, plus modifier and changed. invoke switches on kind, casts the
 * slots back to the types that constructor stored, and calls ItemCard.Content for kind 0,
 * ExpandableRow for kind 1 and SlotLayout for any other kind. The mapping from slot to parameter
 * differs per kind, so a constructor and its invoke branch must always be changed together.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {
    /**
     * For kind 0 this holds the constructor's i2 and is passed unchanged as the trailing argument.
     * For kinds 1 and 2 it holds the caller's changed flags, which are ORed with 1 and normalised
     * by updateChangedFlags.
     */
    public final int changed;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    /**
     * Selects the invoke branch. The ItemCard constructor sets 0, the ExpandableRow constructor
     * sets 1 and the SlotLayout constructor sets 2, and any value other than 0 or 1 reaches the
     * default branch.
     */
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final Object second;
    public final Object third;

    /**
     * In the kind 0 constructor, third holds num3 and fourth holds textContent, the reverse of
     * their parameter order, and only i2 is kept, as changed.
     */
    public ComposableWrapperLambda(androidx.compose.ui.Modifier dVar, Integer num, Integer num2, TextContent textContent, Integer num3, ColorValue colorValue, int i, int i2) {
        this.kind = 0;
        this.modifier = dVar;
        this.first = num;
        this.second = num2;
        this.fourth = textContent;
        this.third = num3;
        this.fifth = colorValue;
        this.changed = i2;
    }

    /**
     * obj is cast to androidx.compose.runtime.Composer in every case; obj2 is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                androidx.compose.ui.Modifier dVar = this.modifier;
                Integer num = (Integer) this.first;
                Integer num2 = (Integer) this.second;
                TextContent textContent = (TextContent) this.fourth;
                Integer num3 = (Integer) this.third;
                ColorValue colorValue = (ColorValue) this.fifth;
                int i = this.changed;
                // Kind 0 computes its flags from the constant 1 and passes the stored value
                // separately. Kinds 1 and 2 instead fold their stored value into the flags.
                int w = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ItemCard.Content(dVar, num, num2, textContent, num3, colorValue, aVar, w, i);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) this.second;
                androidx.compose.ui.Modifier dVar2 = this.modifier;
                Integer num4 = (Integer) this.first;
                String str3 = (String) this.third;
                Function0 function0 = (Function0) this.fourth;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.fifth;
                int i2 = this.changed;
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                // i2 | 1 sets bit 0 of the stored flags before updateChangedFlags normalises them.
                // For example, stored flags of 6 become 7.
                ExpandableRowKt.ExpandableRow(str2, dVar2, num4, str3, function0, composableLambdaImpl, aVar2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.first;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) this.second;
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) this.third;
                ComposableLambdaImpl composableLambdaImpl5 = (ComposableLambdaImpl) this.fourth;
                androidx.compose.ui.Modifier dVar3 = this.modifier;
                Function2 function2 = (Function2) this.fifth;
                int i3 = this.changed;
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
                LayoutHelpersKt.SlotLayout(composableLambdaImpl2, composableLambdaImpl3, composableLambdaImpl4, composableLambdaImpl5, dVar3, function2, aVar3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposableWrapperLambda(ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, ComposableLambdaImpl composableLambdaImpl4, androidx.compose.ui.Modifier dVar, Function2 function2, int i) {
        this.kind = 2;
        this.first = composableLambdaImpl;
        this.second = composableLambdaImpl2;
        this.third = composableLambdaImpl3;
        this.fourth = composableLambdaImpl4;
        this.modifier = dVar;
        this.fifth = function2;
        this.changed = i;
    }

    /**
     * The kind 1 constructor stores the first String in second and the Integer in first, which
     * matches how the kind 1 branch reads them back.
     */
    public ComposableWrapperLambda(String str, androidx.compose.ui.Modifier dVar, Integer num, String str2, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 1;
        this.second = str;
        this.modifier = dVar;
        this.first = num;
        this.third = str2;
        this.fourth = function0;
        this.fifth = composableLambdaImpl;
        this.changed = i;
    }
}

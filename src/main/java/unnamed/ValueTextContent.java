/*
 * Recomposition callback that redraws a locked menu item label using the stored modifier, title,
 * subtitle and optional icon resource.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueTextContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Integer iconRes;

    public ValueTextContent(Modifier modifier, String str, String str2, Integer num, int i) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.iconRes = num;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer snapshotMutationPolicyImpl = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags always come from 1 passed through interleaveBits, and the incoming integer is
        // only null-checked.
        int updatedFlags = AppUtils2.interleaveBits(1);
        MenuItemComposablesKt.drawLockedItemLabel(this.modifier, this.title, this.subtitle, this.iconRes, snapshotMutationPolicyImpl, updatedFlags);
        return Unit.INSTANCE;
    }
}

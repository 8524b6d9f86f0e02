package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function3;

/**
 * Tags the modifier with the prefix followed by the full resource name of resId. For example,
 * prefix "btn_" and name "app:id/save" give "btn_app:id/save".
 */
public final class ResourceNameModifier implements Function3 {
    public final int resId;
    public final String prefix;

    public ResourceNameModifier(int resId, String tag) {
        this.resId = resId;
        this.prefix = tag;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.ui.d modifier = (androidx.compose.ui.d) o1;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o2;
        int changed = (Integer) o3;
        // This group start must be matched by the end call below before returning.
        composer.J(1243982179);
        Context context = (Context) composer.K(AndroidCompositionLocals_androidKt.b);
        boolean resIdChanged = composer.c(this.resId);
        Object cached = composer.u();
        // the resource entry name is remembered until the resource id changes
        if (resIdChanged || cached == androidx.compose.runtime.a.a_2.a) {
            // Throws if resId is not a resource of this context.
            Object resourceName = context.getResources().getResourceName(this.resId);
            composer.o(resourceName);
            cached = resourceName;
        }
        String str = this.prefix + ((String) cached);
        modifier = TestTagModifier.testTag(modifier, str);
        composer.C();
        return modifier;
    }
}

/*
 * A Compose modifier factory that gives a modifier a test tag made of the prefix followed by the
 * full resource name of resId, as returned by Resources.getResourceName.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function3;

public final class ResourceNameModifier implements Function3 {
    public final int resId;
    public final String prefix;

    public ResourceNameModifier(int resId, String tag) {
        this.resId = resId;
        this.prefix = tag;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = (Integer) o3;
        // The replace group wraps the remembered slot so it stays paired with this call site;
        // startReplaceGroup and endReplaceGroup must both run, as they do on every path here.
        composer.startReplaceGroup(1243982179);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean resIdChanged = composer.changed(this.resId);
        Object cached = composer.rememberedValue();
        // the resource entry name is remembered until the resource id changes
        if (resIdChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            Object resourceName = context.getResources().getResourceName(this.resId);
            composer.updateRememberedValue(resourceName);
            cached = resourceName;
        }
        // getResourceName returns package:type/entry, so prefix "btn_" with a resource named
        // "app:string/ok" gives the tag "btn_app:string/ok".
        String str = this.prefix + ((String) cached);
        modifier = TestTagKt.testTag(modifier, str);
        composer.endReplaceGroup();
        return modifier;
    }
}

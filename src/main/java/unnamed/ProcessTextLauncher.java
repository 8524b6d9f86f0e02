/*
 * Kotlin function that launches one chosen activity with the PROCESS_TEXT action for a selected
 * span of text. It takes a Context, the resolved target, a read-only flag, the full text and a
 * packed selection range, cuts the selection out and sends it as the PROCESS_TEXT extra to that
 * activity's package and class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ProcessTextLauncher implements Function5 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Context context = (Context) obj;
        ResolveInfo resolveInfo = (ResolveInfo) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        CharSequence charSequence = (CharSequence) obj4;
        PackedRange rangeOf = (PackedRange) obj5;
        int startOf = PackedRange.startOf(rangeOf.packedValue);
        int endOf = PackedRange.endOf(rangeOf.packedValue);
        // subSequence requires start <= end within the text, so the unpacked range must already be
        // ordered or this throws.
        CharSequence subSequence = charSequence.subSequence(startOf, endOf);
        String selectedText = subSequence.toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
        intent.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        Intent targetIntent = intent.setClassName(activityInfo.packageName, activityInfo.name);
        targetIntent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
        context.startActivity(targetIntent);
        return Unit.INSTANCE;
    }
}

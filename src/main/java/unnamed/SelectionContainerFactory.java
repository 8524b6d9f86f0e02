/*
 * A four-argument Kotlin function that casts its untyped arguments to a coroutine context, an
 * Android context, a SelectedTextType and a LocaleListHolder, then passes them in that order to
 * the constructor of androidx.compose.foundation.text.selection.a.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectedTextType;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class SelectionContainerFactory implements Function4 {
    @Override
    public final Object invoke(
        Object coroutineContext,
        Object context,
        Object selectedTextType,
        Object localeList) {
        // An argument of another type fails here with ClassCastException; the parameter named
        // localeList holds the LocaleListHolder.
        CoroutineContext context1 = (CoroutineContext)coroutineContext;
        Context context2 = (Context)context;
        SelectedTextType selectedTextType1 = (SelectedTextType)selectedTextType;
        LocaleListHolder localeListHolder = (LocaleListHolder)localeList;
        return new androidx.compose.foundation.text.selection.a(context1, context2, selectedTextType1, localeListHolder);
    }
}

/*
 * Suspending contract for a JSON request built from string parameters, reporting through a
 * suspending success callback with a JSONObject or an error callback with a String.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public interface JsonRequester {
   Object requestJson(Map<String, String> params,
         Function2<? super JSONObject, ? super Continuation<? super Unit>, ? extends Object> onSuccess,
         Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> onError,
         Continuation<? super Unit> continuation);
}

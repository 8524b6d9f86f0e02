/*
 * Five asynchronous operations, taking a string key, a TaskRequest, a measurement event, another
 * string or nothing, each returning the same a_2 type.
 */
package unnamed;

public interface TaskBridge {
    com.google.common.util.concurrent.a.a_2 requestByKey(String key);

    com.google.common.util.concurrent.a.a_2 submit(TaskRequest request);

    com.google.common.util.concurrent.a.a_2 send(com.google.android.gms.internal.measurement.i1 event);

    com.google.common.util.concurrent.a.a_2 lookup(String str);

    com.google.common.util.concurrent.a.a_2 fetch();
}

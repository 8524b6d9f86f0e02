/*
 * Packs three unrelated callbacks into one object, chosen by the type code and the
 * receiver/argument pair given at construction. apply serves both the RxJava Function and
 * EventStore.Function: type 1 turns an emitted Installation into a fetch of the session's
 * installations, and every other type loads a batch of stored events with their metadata from an
 * SQLite database. As a Play services Continuation, then() handles the HTTP connection task held
 * in argument, reads the response code, and then either retries, reports an error or calls h() on
 * the receiver. The receiver and argument must have the types each branch casts them to, or a
 * ClassCastException follows.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.datatransport.Priority;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.Continuation;

public final class DispatchFunction10 implements Continuation, Function, EventStore.Function {
     /**
      * Selects the branch in apply; then() does not read it.
      */
     public final int type;
     /**
      * Object each branch works on: an InstallationManagerImpl, an EventStore or the remote-config
      * connection object, depending on which method and type run.
      */
     public final Object receiver;
     public final Object argument;

     public DispatchFunction10(int i, Object obj, Object obj2) {
          this.type = i;
          this.receiver = obj;
          this.argument = obj2;
     }

     @Override
     public Object apply(Object obj) {
          switch (this.type) {
               case 1:
                    InstallationManagerImpl installationManagerImpl = (InstallationManagerImpl) this.receiver;
                    Session session = (Session) this.argument;
                    Installation installation = (Installation) obj;
                    // The emitted Installation is captured in FunctionAdapter3 with code 2 and
                    // applied to each element of the fetch; the manager's transformer is composed
                    // last, so it sees the mapped stream.
                    return installationManagerImpl.fetchInstallations(session).map(new FunctionAdapter3(installation, 2)).compose(installationManagerImpl.createTransformer());
               default:
                    EventStore eventStore = (EventStore) this.receiver;
                    PriorityContext context = (PriorityContext) this.argument;
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    StorageConfig config = eventStore.config;
                    // The context's own priority is loaded first with the full batch size, so it
                    // can fill the whole batch before any other priority is read.
                    ArrayList list = eventStore.loadEvents(sQLiteDatabase, context, config.getLoadBatchSize());
                    for (Priority priority : Priority.values()) {
                         // events of the context's own priority were loaded above
                         if (priority != context.priority) {
                              // Room left in the batch: with a batch size of 10 and 4 events
                              // loaded so far, the next priority may add at most 6, and once 10
                              // are held the loop stops without querying further priorities.
                              int remaining = config.getLoadBatchSize() - list.size();
                              if (remaining <= 0) {
                                   break;
                              }
                              list.addAll(eventStore.loadEvents(sQLiteDatabase, context.withPriority(priority), remaining));
                         }
                    }
                    // Maps each event id to the set of its name/value metadata pairs; events with
                    // no metadata rows get no entry and are left unchanged below.
                    HashMap hashMap = new HashMap();
                    // Builds a comma-separated id list, e.g. ids 3, 7 and 9 give "event_id IN
                    // (3,7,9)"; the comma is skipped after the last id.
                    StringBuilder selection = new StringBuilder("event_id IN (");
                    for (int i2 = 0; i2 < list.size(); i2++) {
                         selection.append(((StatusSnapshot) list.get(i2)).getId());
                         if (i2 < list.size() - 1) {
                              selection.append(',');
                         }
                    }
                    selection.append(')');
                    Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
                    try {
                         // Column indexes 0, 1 and 2 follow the projection order event_id, name,
                         // value passed to query.
                         while (query.moveToNext()) {
                              long eventId = query.getLong(0);
                              Set set = (Set) hashMap.get(eventId);
                              if (set == null) {
                                   set = new HashSet();
                                   hashMap.put(eventId, set);
                              }
                              set.add(new EventStore.Metadata(query.getString(1), query.getString(2)));
                         }
                    } finally {
                         // Closing in finally releases the cursor even if reading a row throws.
                         query.close();
                    }
                    // attach the stored metadata to each loaded event
                    ListIterator listIterator = list.listIterator();
                    while (listIterator.hasNext()) {
                         StatusSnapshot next = (StatusSnapshot) listIterator.next();
                         if (hashMap.containsKey(next.getId())) {
                              EventRecord.Builder eventBuilder = next.getEvent().toBuilder();
                              for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) hashMap.get(next.getId())) {
                                   eventBuilder.addMetadata(metadata.name, metadata.value);
                              }
                              // set() replaces the element in place, so the returned list keeps
                              // its load order; the event is rebuilt through toBuilder() with the
                              // metadata added rather than changed.
                              listIterator.set(new StatusSnapshotValue(next.getId(), next.getContext(), eventBuilder.build()));
                         }
                    }
                    return list;
          }
     }

     @Override
     public Object then(Task task) throws Exception {
          // The task passed to then() is not read; the connection task comes from argument, and an
          // unfinished or failed one is sent to the IOException path by the isSuccessful check.
          com.google.firebase.remoteconfig.internal.c cVar = (com.google.firebase.remoteconfig.internal.c) this.receiver;
          Task task2 = (Task) this.argument;
          AppUtils appUtils = cVar.p;
          InputStream inputStream = null;
          InputStream inputStream2 = null;
          // Stays null unless getResponseCode() is reached; the finally block treats null as no
          // code.
          Integer responseCode = null;
          try {
               if (!task2.isSuccessful()) {
                    // A failed connection task is rethrown as an IOException so it takes the same
                    // catch path as a stream or response failure.
                    throw new IOException(task2.getException());
               }
               HttpURLConnection httpURLConnection = (HttpURLConnection) task2.getResult();
               // The connection is stored on the receiver so its helper methods and the finally
               // block can reach it; it is cleared again before returning.
               cVar.f = httpURLConnection;
               inputStream = httpURLConnection.getInputStream();
               inputStream2 = cVar.f.getErrorStream();
               responseCode = cVar.f.getResponseCode();
               if (responseCode == 200) {
                    // Writes to c and b are made while holding the receiver's monitor, so code
                    // synchronizing on the same object sees them consistently.
                    synchronized (cVar) {
                         cVar.c = 8;
                    }
                    cVar.q.e(0, com.google.firebase.remoteconfig.internal.d.f);
                    (cVar.g = cVar.j(cVar.f)).c();
               }
          } catch (IOException e) {
               // When e is set the failure is not logged; c is set as on a 200 response instead.
               if (cVar.e) {
                    synchronized (cVar) {
                         cVar.c = 8;
                    }
               } else {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
               }
          } finally {
               // Runs on every path, so both streams go to b(...) even when one was never opened
               // and is still null.
               cVar.b(inputStream, inputStream2);
               synchronized (cVar) {
                    cVar.b = false;
               }
               // retry unless in background or the status code is not retryable
               boolean retry = !cVar.e && (responseCode == null || com.google.firebase.remoteconfig.internal.c.d(responseCode));
               if (retry) {
                    // getClass() on appUtils only forces a NullPointerException when field p is
                    // null; the time handed to k comes from System.currentTimeMillis().
                    appUtils.getClass();
                    cVar.k(new Date(System.currentTimeMillis()));
               }
               // A non-retryable, non-200 outcome is reported as a stream error. For 403 the
               // message is replaced by the error stream's contents.
               // No code means no connection was made: like 200 it takes the h() branch, not the report.
               if (responseCode == null) {
                    responseCode = 200;
               }
               // Examples: e set and code 403 gives retry false, so the message is read from the
               // error stream and passed to g(); e set and no code becomes 200 here, so h() runs
               // instead.
               if (!retry && responseCode != 200) {
                    String str = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                    if (responseCode == 403) {
                         str = com.google.firebase.remoteconfig.internal.c.f(cVar.f.getErrorStream());
                    }
                    cVar.g(new FirebaseRemoteConfigServerException(responseCode, str, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
               } else {
                    cVar.h();
               }
          }
          // Reached only when nothing escapes the try/finally; both connection fields are cleared
          // and an already completed Task with a null result is returned.
          cVar.f = null;
          cVar.g = null;
          return com.google.android.gms.tasks.Tasks.forResult(null);
     }
}

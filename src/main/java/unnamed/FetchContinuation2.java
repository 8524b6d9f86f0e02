/*
 * Performs a remote config fetch as a task continuation once two prerequisite tasks have finished.
 * The task passed in is not read. Instead, the captured installation ID task is checked, then the
 * auth token task, and the first failure becomes a failed task that wraps its exception. With both
 * results in hand, the fetch handler is called with the ID, token, fetch time and custom
 * attributes. The response is then returned either directly or after it passes through the
 * handler's config cache.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

/** Fetches from the backend once the installation ID and auth token tasks have succeeded. */
public final class FetchContinuation2 implements Continuation {
   public final ConfigFetchHandler fetchHandler;
   public final Task installationIdTask;
   public final Task authTokenTask;
   public final Date fetchTime;
   public final HashMap customAttributes;

   public FetchContinuation2(ConfigFetchHandler fetchHandler, Task installationIdTask, Task authTokenTask, Date fetchTime, HashMap customAttributes) {
      this.fetchHandler = fetchHandler;
      this.installationIdTask = installationIdTask;
      this.authTokenTask = authTokenTask;
      this.fetchTime = fetchTime;
      this.customAttributes = customAttributes;
   }

   @Override
   public final Object then(Task task) {
      Task continuationTask;
      Task installationIdTaskForFetch = installationIdTask;
      Task installationAuthTokenTaskForFetch = authTokenTask;
      Date eventFetchTime = fetchTime;
      HashMap eventCustomAttributes = customAttributes;
      // The ID task is checked first, so if both tasks failed, only the ID failure is reported.
      if (!installationIdTaskForFetch.isSuccessful()) {
         continuationTask =
                 ResponseParser.forException(
                         new FirebaseRemoteConfigClientException(
                                 installationIdTaskForFetch.getException(),
                                 "Firebase Installations failed to get installation ID for fetch."));
         return continuationTask;
      } else if (!installationAuthTokenTaskForFetch.isSuccessful()) {
         continuationTask =
                 ResponseParser.forException(
                         new FirebaseRemoteConfigClientException(
                                 installationAuthTokenTaskForFetch.getException(),
                                 "Firebase Installations failed to get installation auth token for fetch."));
         return continuationTask;
      } else {
         String installationId = (String) installationIdTaskForFetch.getResult();
         // The token string is the label of the auth task's result, cast to ChartEntry.
         String installationToken = ((ChartEntry) installationAuthTokenTaskForFetch.getResult()).getLabel();
         try {
            ConfigFetchHandler.a fetchResponse = this.fetchHandler.a(installationId, installationToken, eventFetchTime, eventCustomAttributes);
            // A nonzero a skips the cache steps and completes straight away with the response.
            if (fetchResponse.a != 0) {
               return ResponseParser.forResult(fetchResponse);
            }
            // Store the fetched configs in the cache before completing with the response.
            ConfigCache fetchedConfigsCache = this.fetchHandler.e;
            com.google.firebase.remoteconfig.internal.b fetchedConfigs = fetchResponse.b;
            Executor cacheExecutor = fetchedConfigsCache.executor;
            // Each step runs only after the previous one succeeds. The first two steps use the
            // cache's executor, and the last runs on fetchHandler.c.
            return ResponseParser.call(new ConfigCacheCallable(0, fetchedConfigsCache, fetchedConfigs), cacheExecutor)
                    .onSuccessTask(cacheExecutor, new ConfigCacheContinuation(fetchedConfigsCache, fetchedConfigs))
                    .onSuccessTask(this.fetchHandler.c, new DelegatingLambda(fetchResponse, 7));
         } catch (FirebaseRemoteConfigException e) {
            // Fetch exceptions thrown synchronously become a failed task instead of escaping from
            // then.
            return ResponseParser.forException(e);
         }
      }
   }
}

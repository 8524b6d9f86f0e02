/*
 * Keeps this device's push-notification registration with the hub in step. The constructor hooks
 * SubscribeHandler and DestroyHandler into the AuthManager. subscribeWithToken sends the
 * persistent unique id and a push token to the hub, and storeSubscription saves the accepted token
 * and hub subscription id. resubscribe, dispose and clearDisposables each fetch a token from
 * PushNotificationApi and hand the outcome to callback objects, tracking some of that work in the
 * three CompositeDisposables. Every persisted value lives in the PUSH_NOTIFICATION_SETTING
 * configuration under the KEY_ names.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.common.rxobserver.SafeMaybeObserver;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.service.notification.push.PushNotification;

import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleDoFinally;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Maybe;

public final class PushNotificationManagerImpl implements PushNotificationSource {
   public static final TaggedLogger LOG;
   public final io.reactivex.disposables.CompositeDisposable refreshDisposables;
   public final io.reactivex.disposables.CompositeDisposable subscribeDisposables;
   public final io.reactivex.disposables.CompositeDisposable unsubscribeDisposables;
   /**
    * Token of the latest subscribeWithToken request. It is checked and set inside that
    * synchronized method, so a repeat request for the same token is refused.
    */
   public final AtomicReference<String> currentToken;
   public final PushNotificationApi pushService;
   public final SubscriptionSettings settings;
   /**
    * A still-running request held here is disposed when subscribeWithToken starts a request for a
    * different token.
    */
   public Disposable activeSubscription;
   public PushNotificationManagerImpl.SubscriptionKey currentKey;

   public PushNotificationManagerImpl(PushNotificationApi pushService, FeatureFlagRepository settings, SessionResolver source, AuthManager authManager) {
      this.refreshDisposables = new io.reactivex.disposables.CompositeDisposable();
      this.subscribeDisposables = new io.reactivex.disposables.CompositeDisposable();
      this.unsubscribeDisposables = new io.reactivex.disposables.CompositeDisposable();
      this.currentToken = new AtomicReference<>(null);
      this.pushService = pushService;
      // Wrapping the repository in SubscriptionSettings routes every read and write through the
      // PUSH_NOTIFICATION_SETTING configuration.
      this.settings = new PushNotificationManagerImpl.SubscriptionSettings(settings);
      authManager.addListener(new SubscribeHandler(this, source));
      authManager.addDestroyListener(new DestroyHandler(this, 0));
   }

   @Override
   public final Observable<PushNotification> getPushNotifications() {
      return this.pushService.getPushNotifications();
   }

   @Override
   @Deprecated
   public final MaybeFlatMapCompletable getLegacyHandler() {
      Maybe contractor = this.pushService.getPushToken();
      return new MaybeFlatMapCompletable<>(contractor, new ForwardingCallback(this, 14));
   }

   @Override
   public final void dispose() {
      // Acts only after resubscribe has set KEY_IS_ALLOW_TO_REFRESH, whose default is false. This
      // token fetch is not added to any CompositeDisposable.
      if (this.settings.getPreferences().getBoolean("KEY_IS_ALLOW_TO_REFRESH", false)) {
         Maybe contractor = this.pushService.getPushToken();
         SafeMaybeObserver observer = new SafeMaybeObserver<>();
         observer.addSuccessConsumer(new ResultConsumer8(this, 16));
         observer.addErrorConsumer(new RefreshErrorHandler());
         contractor.subscribe(observer);
      }

   }

   public final void clearDisposables() {
      io.reactivex.disposables.CompositeDisposable disposables = this.unsubscribeDisposables;
      // Clearing first disposes any earlier unsubscribe work. The new fetch's Disposable is then
      // handed to ActionConsumer4 together with this same group, and ActionRunnable4 runs on
      // completion.
      disposables.clear();
      Completable completable = this.pushService.getFetchToken();
      SafeCompletableObserver observer = new SafeCompletableObserver();
      observer.addDisposableConsumer(new ActionConsumer4(disposables, 7));
      observer.addCompleteAction(new ActionRunnable4(this, 8));
      completable.subscribe(observer);
   }

   public final void storeSubscription(String token, String hubSubscriptionId) {
      // Writes the token and hub id together, so a later resubscribe can read the id back from
      // KEY_HUB_SUBSCRIPTION_ID; pushService.subscribe() runs only after both are written.
      String message = FunctionalHelper.concat("New notification subscription Successfully - hubSubscriptionId : ", hubSubscriptionId);
      LOG.debug(message, new Object[0]);
      PushNotificationManagerImpl.SubscriptionSettings subscriptionSettings = this.settings;
      subscriptionSettings.getPreferences().putString("KEY_TOKEN", token);
      subscriptionSettings.getPreferences().putString("KEY_HUB_SUBSCRIPTION_ID", hubSubscriptionId);
      this.pushService.subscribe();
   }

   /**
    * Synchronized so the check of currentToken and the set after it act as one step. The token
    * must not be null, because token.equals is called on it. Example: two calls with "abc" in a
    * row: the second finds "abc" stored and is dropped with a warning. A later call with "xyz"
    * disposes the running request and starts a new one.
    */
   public final synchronized void subscribeWithToken(ViconnectApi hubClient, String token) {
      if (token.equals(this.currentToken.get())) {
         TaggedLogger log = LOG;
         log.warning("dropping concurrent request with same token");
         log.debug("currentToken: " + (String)this.currentToken.get() + " new token: " + token);
      } else {
         Disposable subscription = this.activeSubscription;
         if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
         }

         this.currentToken.set(token);
         // Every request sends the same unique id, because getOrCreateUniqueId stores it on first
         // use.
         Single details = hubClient.updateSubscription(PushNotificationManagerImpl.SubscriptionSettings.getOrCreateUniqueId(this.settings), token);
         TaskRunnable14 finallyAction = new TaskRunnable14(1, this, token);
         // SingleDoFinally runs TaskRunnable14, with this manager and the token, after success,
         // error or disposal of the request.
         Single request = new SingleDoFinally<>(details, finallyAction);
         SafeSingleObserver observer = new SafeSingleObserver<>();
         observer.addDisposableConsumer(new ScreenEventConsumer2(this, 14));
         observer.addSuccessConsumer(new SuccessHandler(this, token));
         observer.addErrorConsumer(new SubscriptionErrorHandler(this, token, hubClient, 0));
         request.subscribe(observer);
      }

   }

   public final void resubscribe() {
      PushNotificationManagerImpl.SubscriptionSettings subscriptionSettings = this.settings;
      // The flag is set before the fetch, and it is what later allows dispose to fetch a token. If
      // no hub id was stored, the empty string is passed to FcmTokenConsumer. An empty token Maybe
      // runs CompleteHandler instead.
      subscriptionSettings.getPreferences().putBoolean("KEY_IS_ALLOW_TO_REFRESH", true);
      String subscriptionId = subscriptionSettings.getPreferences().getString("KEY_HUB_SUBSCRIPTION_ID", "");
      Maybe contractor = this.pushService.getPushToken();
      SafeMaybeObserver observer = new SafeMaybeObserver<>();
      observer.addDisposableConsumer(new ActionConsumer4(this.refreshDisposables, 7));
      observer.addSuccessConsumer(new FcmTokenConsumer(this, subscriptionId));
      observer.addErrorConsumer(new ErrorLoggingConsumer(1));
      observer.addEmptyAction(new CompleteHandler(0));
      contractor.subscribe(observer);
   }

   static {
      CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
      LOG = new TaggedLogger("PushNotificationManagerImpl");
   }

   /**
    * Value pairing a Session with a ViconnectApi client. Two keys are equal exactly when both
    * parts are equal under Objects.equals, and null parts are allowed.
    */
   public static final class SubscriptionKey extends ValueBase {
      public final Session session;
      public final ViconnectApi hubClient;

      public SubscriptionKey(Session session, ViconnectApi hubClient) {
         this.session = session;
         this.hubClient = hubClient;
      }

      @Override
      public final boolean equals(Object other) {
         if (other instanceof PushNotificationManagerImpl.SubscriptionKey) {
            PushNotificationManagerImpl.SubscriptionKey key = (PushNotificationManagerImpl.SubscriptionKey)other;
            if (Objects.equals(this.session, key.session) && Objects.equals(this.hubClient, key.hubClient)) {
               return true;
            }
         }

         return false;
      }

      @Override
      public final int hashCode() {
         // The hash is 31 × hash(session) + hash(hubClient), consistent with equals; a null part
         // adds 0.
         int result = Objects.hashCode(this.session) * 31;
         return Objects.hashCode(this.hubClient) + result;
      }

      @Override
      public final String toString() {
         Object[] values = new Object[2];
         int i = 0;
         values[0] = this.session;
         values[1] = this.hubClient;
         String[] names;
         // The labels come from splitting the fixed string on ';' and are paired with the values
         // by position, giving SubscriptionKey[c=<session>, d=<hubClient>], with ", " only between
         // entries.
         if ("c;d".length() == 0) {
            names = new String[0];
         } else {
            names = "c;d".split(";");
         }

         StringBuilder builder = new StringBuilder();
         builder.append(SubscriptionKey.class.getSimpleName());
         builder.append("[");
         for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
               builder.append(", ");
            }
         }

         return builder.append("]").toString();
      }
   }

   public static final class SubscriptionSettings {
      public final FeatureFlagRepository storage;

      public SubscriptionSettings(FeatureFlagRepository storage) {
         this.storage = storage;
      }

      /**
       * Creates a random UUID on the first call and stores it, so every later call returns the
       * same id.
       */
      public static String getOrCreateUniqueId(PushNotificationManagerImpl.SubscriptionSettings settings) {
         String uniqueId = settings.getPreferences().getStringOrNull("KEY_UNIQUE_ID");
         if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString();
            settings.getPreferences().putString("KEY_UNIQUE_ID", uniqueId);
         }
         return uniqueId;
      }

      /**
       * Looks the configuration up again on each call instead of keeping a reference.
       */
      public final SharedPrefsConfiguration getPreferences() {
         return this.storage.getConfiguration("PUSH_NOTIFICATION_SETTING");
      }
   }
}

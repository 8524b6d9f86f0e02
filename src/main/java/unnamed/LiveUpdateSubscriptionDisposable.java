/*
 * Disposable handle that ties one subscriber to an EverestLiveUpdateChannel. It counts as disposed
 * once the subscriber is in neither the channel's paused adapter list nor its active one.
 * Disposing hands three things to the channel's disposeAdapter: the subscriber, the current socket
 * if there is one, and the socketGate mark.
 */
package unnamed;

import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;

import io.reactivex.subjects.SingleSubject;
import io.socket.client.Socket;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveUpdateSubscriptionDisposable implements io.reactivex.disposables.Disposable {
   public final EverestLiveUpdateChannel channel;
   public final RemoteDataSource<?> subscriber;

   public LiveUpdateSubscriptionDisposable(EverestLiveUpdateChannel channel, RemoteDataSource<?> subscriber) {
      this.channel = channel;
      this.subscriber = subscriber;
   }

   @Override
   public final boolean isDisposed() {
      EverestLiveUpdateChannel channel = this.channel;
      CopyOnWriteArrayList pausedAdapters = channel.pausedAdapters;
      RemoteDataSource<?> subscriber = this.subscriber;
      // A subscriber that is only paused still counts as live, not disposed.
      return !pausedAdapters.contains(subscriber) && !channel.activeAdapters.contains(subscriber);
   }

   @Override
   public final void dispose() {
      EverestLiveUpdateChannel channel = this.channel;
      SingleSubject<Socket> socketSubject = channel.socketSubject;
      // A null subject, or a subject with no value yet, yields a null socket.
      Socket socket = socketSubject != null ? socketSubject.getValue() : null;
      boolean open = channel.socketGate.isMarked();
      channel.disposeAdapter(this.subscriber, socket, open);
   }
}

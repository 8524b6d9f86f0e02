/*
 * Emits only the element at a zero-based position of an RxJava source, then completes. The outer
 * class stores the index, fallback item and empty-source flag. On each subscription it wraps the
 * downstream observer in an ElementAtObserver and subscribes that to the source read from the
 * inherited value field. The observer counts items, forwards the matching one and disposes
 * upstream. If the source ends first, it sends the fallback, an error or a bare completion.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ElementAtMaybe<T>
   extends ProxyHolder
{

   public final T defaultValue;
   public final boolean errorIfEmpty;
   public final long index;

   public ElementAtMaybe( io.reactivex.ObservableSource<T> source, long index, T defaultValue, boolean errorIfEmpty )
   {
      super( source );
      this.index = index;
      this.defaultValue = defaultValue;
      this.errorIfEmpty = errorIfEmpty;
   }

   @Override
   public final void subscribeActual( Observer mw )
   {
      ( (io.reactivex.ObservableSource) this.value ).subscribe( new ElementAtObserver( mw, this.index, this.defaultValue, this.errorIfEmpty ) );
   }

   public static final class ElementAtObserver<T>
      implements Observer<T>, Disposable
   {

      /**
       * Counts items seen so far and stops growing once the target is forwarded.
       */
      public long count;
      public boolean done;
      public final T defaultItem;
      public final Observer<? super T> downstream;
      public final boolean errorOnEmpty;
      public final long targetIndex;
      public Disposable upstream;

      public ElementAtObserver( Observer<? super T> downstream, long targetIndex, T defaultItem, boolean errorOnEmpty )
      {
         this.downstream = downstream;
         this.targetIndex = targetIndex;
         this.defaultItem = defaultItem;
         this.errorOnEmpty = errorOnEmpty;
      }

      @Override
      public final void dispose()
      {
         this.upstream.dispose();
      }

      @Override
      public final boolean isDisposed()
      {
         return this.upstream.isDisposed();
      }

      @Override
      public final void onComplete()
      {
         if ( !this.done )
         {
            this.done = true;
            Observer<? super T> downstream = this.downstream;
            T defaultItem = this.defaultItem;
            // With no fallback and errorOnEmpty set, a too-short source ends in
            // NoSuchElementException. With no fallback and the flag clear, only onComplete is
            // sent.
            if ( defaultItem == null && this.errorOnEmpty )
            {
               downstream.onError( new NoSuchElementException() );
            }
            else
            {
               if ( defaultItem != null )
               {
                  downstream.onNext( defaultItem );
               }
               downstream.onComplete();
            }
         }
      }

      @Override
      public final void onError( Throwable e )
      {
         // An error arriving after a terminal event can't go downstream again, so it goes to the
         // global handler instead.
         if ( this.done )
         {
            SchedulerPlugins.onError( e );
         }
         else
         {
            this.done = true;
            this.downstream.onError( e );
         }
      }

      @Override
      public final void onNext( T t )
      {
         if ( !this.done )
         {
            long j = this.count;
            // Example: with targetIndex 2, the items at counts 0 and 1 pass silently and the third
            // item is forwarded.
            if ( j == this.targetIndex )
            {
               this.done = true;
               // Disposing before emitting stops the source from producing further items, and the
               // done flag makes any that still arrive be ignored.
               this.upstream.dispose();
               Observer<? super T> downstream = this.downstream;
               downstream.onNext( t );
               downstream.onComplete();
               return;
            }
            this.count = 1 + j;
         }
      }

      @Override
      public final void onSubscribe( Disposable d )
      {
         // validate rejects a second onSubscribe, so upstream stays the first Disposable and
         // downstream is subscribed only once.
         if ( DisposableHelper.validate( this.upstream, d ) )
         {
            this.upstream = d;
            this.downstream.onSubscribe( this );
         }
      }
   }
}

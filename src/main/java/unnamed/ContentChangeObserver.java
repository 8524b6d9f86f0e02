/*
 * Forwards content-provider change notifications into a coroutine channel, sending one Unit signal
 * per onChange so a consumer can re-query.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ContentChangeObserver extends ContentObserver
{
    public final BufferedChannel channel;
    
    public ContentChangeObserver(final BufferedChannel channel, final Handler handler) {
        super(handler);
        this.channel = channel;
    }
    
    @Override
    public final void onChange(final boolean b, final Uri uri) {
        // trySend never suspends; if the channel cannot take the signal now it is not delivered,
        // and the handler thread is not blocked.
        this.channel.trySend(Unit.INSTANCE);
    }
}

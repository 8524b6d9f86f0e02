/*
 * Finishes opening an engine socket: it passes the response headers to listeners, then marks the
 * socket open.
 */
package unnamed;

import io.socket.engineio.client.Transport;

import java.util.TreeMap;

public final class SocketOpenRunnable implements Runnable {
    
    public final EngineIoSocket.EngineSocketListener listener;

    public final TreeMap treeMap;

    public SocketOpenRunnable(EngineIoSocket.EngineSocketListener listener, TreeMap treeMap)
	{
        this.listener = listener;
        this.treeMap = treeMap;
    }

    @Override
    public final void run()
	{
    	EngineIoSocket socket = this.listener.socket;
        socket.emit("responseHeaders", this.treeMap);
        // State is set before open is emitted, so open listeners already see OPEN and connected
        // true.
        socket.readyState = Transport.ReadyState.OPEN;
        socket.connected = true;
        socket.emit("open");
    }
}

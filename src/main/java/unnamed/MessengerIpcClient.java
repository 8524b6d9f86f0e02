/*
 * Process-wide client that queues IPC requests on a ServiceBinder and returns each request's task.
 * getInstance lazily creates the single instance with a one-thread scheduled executor. enqueue
 * adds each request to the current binder and, when that binder refuses it, replaces the binder
 * with a new one.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
	public static MessengerIpcClient instance;
	public ServiceBinder binder;
	public int nextId;
	public final ScheduledExecutorService scheduledExecutorService;
	public final Context context;

	public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
		this.binder = new ServiceBinder(this);
		this.nextId = 1;
		this.scheduledExecutorService = scheduledExecutorService;
		// Keeps the application context, so the static singleton never holds the shorter-lived
		// context passed in.
		this.context = context.getApplicationContext();
	}

	public static synchronized MessengerIpcClient getInstance(Context context) {
		if (MessengerIpcClient.instance == null) {
			MessengerIpcClient.instance = new MessengerIpcClient(context,
					Executors.unconfigurableScheduledExecutorService(
							Executors.newScheduledThreadPool(1,
							new NamedThreadFactory("MessengerIpcClient")))
			);
		}
		return MessengerIpcClient.instance;
	}

	public final synchronized IpcTask enqueue(IpcRequest request) {
		ServiceBinder localServiceBinder;
		if (Log.isLoggable("MessengerIpcClient", 3)) {
			Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
		}
		// A false return from add means the current binder cannot take the request, so a fresh
		// binder becomes current and receives it. The synchronized method keeps this swap atomic
		// against concurrent enqueues.
		if (!this.binder.add(request)) {
			localServiceBinder = new ServiceBinder(this);
			this.binder = localServiceBinder;
			localServiceBinder.add(request);
		}
		return request.taskSource.task;
	}
}

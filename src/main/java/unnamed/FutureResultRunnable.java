/*
 * Runnable whose kind chooses how a failure of the held ListenableFuture is handled. Kind 0 posts
 * an ExecutionException to the main thread; any other kind only logs the failure.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureResultRunnable implements Runnable {
   public final int kind;
   public final ListenableFuture future;

   public FutureResultRunnable(int kind, ListenableFuture future) {
	  this.kind = kind;
      this.future = future;
   }

   @Override
   public final void run() {
	  // Both branches call g.d1 on the future; they differ only in how they handle what it throws.
	  int kind = this.kind;
	  ListenableFuture future = this.future;
	  switch (kind) {
		  case 0:
			  try {
				  com.google.common.util.concurrent.g.d1(future);
			  } catch (ExecutionException e) {
				  // Rethrow the failure on the main thread.
				  ExecutionErrorRunnable rethrow = new ExecutionErrorRunnable(e);
				  AnalysisCache.getMainHandler().post(rethrow);
			  }
			  return;
		  default: {
			  // This cast requires a runnable of any kind other than 0 to be built with a future
			  // of this concrete type.
			  com.google.common.util.concurrent.e storageFuture = (com.google.common.util.concurrent.e)future;
			  try {
				  com.google.common.util.concurrent.g.d1(storageFuture);
			  } catch (Exception e) {
				  // Logs only when debug level (3) is enabled for the StorageInfoHandler tag; the
				  // Exception is swallowed either way.
				  if (Log.isLoggable("StorageInfoHandler", 3)) {
					  Log.d("StorageInfoHandler", "Failed to get storage info from GMS", e);
				  }
			  }
			  return;
		  }
	  }
   }
}

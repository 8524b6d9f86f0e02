/*
 * Finishes one work execution. It reads a reschedule flag from resultHolder, defaulting to true
 * when the wait is interrupted or the future fails. Then, holding processor.k, it calls
 * processor.b for the spec id when processor.c yields this same record, logs the outcome and
 * passes the id and flag to each listener in processor.j.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class WorkExecutionFinisher implements Runnable {
	public final androidx.work.impl.a processor;
	public final CompleterListenableFuture resultHolder;
	public final androidx.work.impl.e workRecord;

	public WorkExecutionFinisher(androidx.work.impl.a handler, CompleterListenableFuture resultHolder, androidx.work.impl.e record) {
		this.processor = handler;
		this.resultHolder = resultHolder;
		this.workRecord = record;
	}

	@Override
	public final void run() {
		androidx.work.impl.a processorVar = this.processor;
		CompleterListenableFuture resultHolder = this.resultHolder;
		androidx.work.impl.e workRecord = this.workRecord;
		processorVar.getClass();
		boolean z = true;
		try {
			// get blocks until the future completes; an interrupt or failure leaves z at true.
			z = (Boolean) resultHolder.delegate.get();
		} catch (InterruptedException | ExecutionException ignored) {
		}
		synchronized (processorVar.k) {
			GenerationalWorkId id = SharedHelpers2.toSemanticsEntry(workRecord.a_4);
			String workSpecId = id.workSpecId;
			// Reference comparison, so b runs only when c returns this exact workRecord object.
			if (processorVar.c(workSpecId) == workRecord) {
				processorVar.b(workSpecId);
			}
			Logger3.getInstance().debug(androidx.work.impl.a.l,
					androidx.work.impl.a.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + z);
			for (SelectionListener2 listener : (ArrayList<SelectionListener2>) processorVar.j) {
				listener.onSelected(id, z);
			}
		}
	}
}

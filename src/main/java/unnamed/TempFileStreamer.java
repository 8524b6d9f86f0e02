/*
 * Serves several unrelated roles. The fields source and sink hold different objects depending on
 * which constructor ran, and each method casts them to the types it needs, so an instance only
 * supports the methods matching its constructor. The no-argument constructor builds a command-name
 * registry that evaluate dispatches through. read writes a message to a temporary sibling file,
 * optionally syncs it, and renames it over the target. The other methods trim oversized stack
 * traces, merge entry lists, delegate readiness, or drop a pending callback when a task completes.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzsk;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public final class TempFileStreamer implements ObjectReader, StackTraceTrimmer, ErrorHandler2, OnCompleteListener {
	/**
	 * Its type depends on the constructor, for example the command map, the trimmer array or the
	 * message to write; using it with a mismatched method fails with ClassCastException.
	 */
	public final Object source;
	/**
	 * Not final; the message constructor leaves it null, and read then skips the sync step.
	 */
	public Object sink;

	public TempFileStreamer(Object source, Object sink) {
		this.source = source;
		this.sink = sink;
	}

	public TempFileStreamer(StackTraceTrimmer... trimmers) {
		this.source = trimmers;
		// The sink becomes the last-resort trimmer, used when the array's trimmer still leaves
		// more than 1024 frames.
		this.sink = new ComposeRememberHelpers2();
	}

	/**
	 * Stored crosswise: the listener goes to source and the storage to sink.
	 */
	public TempFileStreamer(ConsentStorage consentStorage, UsercentricsErrorListener usercentricsErrorListener) {
		this.source = usercentricsErrorListener;
		this.sink = consentStorage;
	}

	public TempFileStreamer(SerializableMessage serializableMessage) {
		this.source = serializableMessage;
	}

	public TempFileStreamer() {
		this.source = new HashMap();
		// OperatorFunction(1) handles any command name that is absent from the map.
		this.sink = new OperatorFunction(1);
		// Categories are registered in order, and because HashMap.put replaces entries, a command
		// listed by two categories maps to the later one.
		this.registerCategory(new OperatorFunction(0));
		ComparisonFunction comparisonFunction = new ComparisonFunction();
		comparisonFunction.commands.add(zzbk.EQUALS);
		comparisonFunction.commands.add(zzbk.GREATER_THAN);
		comparisonFunction.commands.add(zzbk.GREATER_THAN_EQUALS);
		comparisonFunction.commands.add(zzbk.IDENTITY_EQUALS);
		comparisonFunction.commands.add(zzbk.IDENTITY_NOT_EQUALS);
		comparisonFunction.commands.add(zzbk.LESS_THAN);
		comparisonFunction.commands.add(zzbk.LESS_THAN_EQUALS);
		comparisonFunction.commands.add(zzbk.NOT_EQUALS);
		this.registerCategory(comparisonFunction);
		ScriptFunction controlFlowFunction = new ControlFlowFunction();
		controlFlowFunction.commands.add(zzbk.APPLY);
		controlFlowFunction.commands.add(zzbk.BLOCK);
		controlFlowFunction.commands.add(zzbk.BREAK);
		controlFlowFunction.commands.add(zzbk.CASE);
		controlFlowFunction.commands.add(zzbk.DEFAULT);
		controlFlowFunction.commands.add(zzbk.CONTINUE);
		controlFlowFunction.commands.add(zzbk.DEFINE_FUNCTION);
		controlFlowFunction.commands.add(zzbk.FN);
		controlFlowFunction.commands.add(zzbk.IF);
		controlFlowFunction.commands.add(zzbk.QUOTE);
		controlFlowFunction.commands.add(zzbk.RETURN);
		controlFlowFunction.commands.add(zzbk.SWITCH);
		controlFlowFunction.commands.add(zzbk.TERNARY);
		this.registerCategory(controlFlowFunction);
		ScriptFunction logicalFunction = new LogicalFunction();
		logicalFunction.commands.add(zzbk.AND);
		logicalFunction.commands.add(zzbk.NOT);
		logicalFunction.commands.add(zzbk.OR);
		this.registerCategory(logicalFunction);
		ScriptFunction loopFunction = new LoopFunction();
		loopFunction.commands.add(zzbk.FOR_IN);
		loopFunction.commands.add(zzbk.FOR_IN_CONST);
		loopFunction.commands.add(zzbk.FOR_IN_LET);
		loopFunction.commands.add(zzbk.FOR_LET);
		loopFunction.commands.add(zzbk.FOR_OF);
		loopFunction.commands.add(zzbk.FOR_OF_CONST);
		loopFunction.commands.add(zzbk.FOR_OF_LET);
		loopFunction.commands.add(zzbk.WHILE);
		this.registerCategory(loopFunction);
		ScriptFunction arithmeticFunction = new ArithmeticFunction();
		arithmeticFunction.commands.add(zzbk.ADD);
		arithmeticFunction.commands.add(zzbk.DIVIDE);
		arithmeticFunction.commands.add(zzbk.MODULUS);
		arithmeticFunction.commands.add(zzbk.MULTIPLY);
		arithmeticFunction.commands.add(zzbk.NEGATE);
		arithmeticFunction.commands.add(zzbk.POST_DECREMENT);
		arithmeticFunction.commands.add(zzbk.POST_INCREMENT);
		arithmeticFunction.commands.add(zzbk.PRE_DECREMENT);
		arithmeticFunction.commands.add(zzbk.PRE_INCREMENT);
		arithmeticFunction.commands.add(zzbk.SUBTRACT);
		this.registerCategory(arithmeticFunction);
		ScriptFunction valueFunction = new ValueFunction();
		valueFunction.commands.add(zzbk.ASSIGN);
		valueFunction.commands.add(zzbk.CONST);
		valueFunction.commands.add(zzbk.CREATE_ARRAY);
		valueFunction.commands.add(zzbk.CREATE_OBJECT);
		valueFunction.commands.add(zzbk.EXPRESSION_LIST);
		valueFunction.commands.add(zzbk.GET);
		valueFunction.commands.add(zzbk.GET_INDEX);
		valueFunction.commands.add(zzbk.GET_PROPERTY);
		valueFunction.commands.add(zzbk.NULL);
		valueFunction.commands.add(zzbk.SET_PROPERTY);
		valueFunction.commands.add(zzbk.TYPEOF);
		valueFunction.commands.add(zzbk.UNDEFINED);
		valueFunction.commands.add(zzbk.VAR);
		this.registerCategory(valueFunction);
	}

	/**
	 * Maps the string form of each listed command's b() value to the function. evaluate looks
	 * names up in this same map, so source must be the HashMap built by the no-argument
	 * constructor.
	 */
	public void registerCategory(ScriptFunction function) {
		for (zzbk command : (ArrayList<zzbk>)function.commands) {
			String key = command.b().toString();
			((HashMap)this.source).put(key, function);
		}
	}

	// Writes into a temporary sibling file first and renames it over the target afterwards.
	@Override
	public Object read(OutputPipeline outputPipeline) throws IOException {
		Uri uri = outputPipeline.uri;
		AtomicLong atomicLong = IdGenerator.idCounter;
		int pid = android.os.Process.myPid();
		long threadId = Thread.currentThread().getId();
		long timeMillis = System.currentTimeMillis();
		// The shared atomic counter increments on each call, so two writes from the same thread in
		// the same millisecond still get distinct names.
		long counter = IdGenerator.idCounter.getAndIncrement();
		int pidLength = String.valueOf(pid).length();
		int threadIdLength = String.valueOf(threadId).length();
		int timeLength = String.valueOf(timeMillis).length();
		int counterLength = String.valueOf(counter).length();
		// Capacity is the digit counts plus 17 fixed characters: 14 for the prefix and 3 dashes.
		// With pid 812, thread 5, time 99 and counter 3, the suffix is .mobstore_tmp-812-5-99-3.
		String suffix = new StringBuilder(pidLength + 15 + threadIdLength + 1 + timeLength + 1 + counterLength).append(".mobstore_tmp-").append(pid).append("-").append(threadId).append("-").append(timeMillis).append("-").append(counter).toString();
		// Appending the suffix to the target's path keeps the temporary file in the same
		// directory, for example /d/a.pb becomes /d/a.pb.mobstore_tmp-812-5-99-3.
		Uri tempUri = uri.buildUpon().path(new StringBuilder(String.valueOf(uri.getPath()).length() + suffix.length()).append(uri.getPath()).append(suffix).toString()).build();
		StorageBackend storage = outputPipeline.source;
		List<OutputStream> streams = outputPipeline.buildChain(storage.openForWrite(tempUri));
		// Here sink is an optional array of LayoutNodeProcessor. Its first element is given the
		// stream chain before any bytes are written, and after writing its target is flushed and
		// its pending file descriptor synced.
		LayoutNodeProcessor[] layoutNodeProcessorArr = (LayoutNodeProcessor[])this.sink;
		if (layoutNodeProcessorArr != null) {
			layoutNodeProcessorArr[0].readFrom(streams);
		}

		// The head of the chain is the stream written to, and try-with-resources closes it on
		// success and on failure alike.
		try (OutputStream outputStream = (OutputStream)streams.get(0)) {
			((SerializableMessage)this.source).writeTo(outputStream);
			LayoutNodeProcessor[] layoutNodeProcessorArr2 = (LayoutNodeProcessor[])this.sink;
			if (layoutNodeProcessorArr2 != null) {
				LayoutNodeProcessor layoutNodeProcessor = layoutNodeProcessorArr2[0];
				// When a sync is requested but no ByteSink is present, the write fails rather than
				// skipping the sync.
				if ((ByteSink)layoutNodeProcessor.pending == null) {
					throw new zzsk("Cannot sync underlying stream");
				}

				((OutputStream)layoutNodeProcessor.target).flush();
				((ByteSink)layoutNodeProcessor.pending).fileStream.getFD().sync();
			}
		} catch (Exception exception) {
			// Any failure removes the temporary file; a file that is already gone is ignored.
			try {
				storage.deleteFile(tempUri);
			} catch (FileNotFoundException fileNotFoundException) {
			}

			// IOExceptions propagate unchanged, and anything else is wrapped in one, so callers
			// handle a single exception type.
			if (exception instanceof IOException) {
				throw (IOException)exception;
			}

			throw new IOException(exception);
		}

		// The rename runs only after the write, and any requested sync, has succeeded, so the
		// target is replaced only by complete content.
		storage.rename(tempUri, uri);
		return null;
	}

	@Override
	public List listEntries(Integer index) {
		// The source's entries, fetched with a null index, form the tail of the result.
		List entries = ((ErrorHandler2)this.source).listEntries(null);
		OutputSink writer = (OutputSink)this.sink;
		int parent = writer.parent;
		// With a negative parent, the source's list is returned as is; otherwise group data
		// collected from the writer at parent, using index, is placed before it.
		if (parent < 0) {
			return entries;
		} else {
			int dataIndex = writer.dataIndex(writer.groups, parent);
			return kotlin.collections.CollectionsKt.plus((Collection)SlotTableUtils.collectGroupData(writer, index, parent, dataIndex), (Iterable)entries);
		}
	}

	@Override
	public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
		StackTraceElement[] trimmed = elements;
		if (elements.length <= 1024) {
			return elements;
		} else {
			StackTraceTrimmer[] trimmers = (StackTraceTrimmer[])this.source;
			int index = 0;

			// With count fixed at 1, only trimmers[0] is tried, and it receives the original
			// elements.
			for (int count = 1; index < count; ++index) {
				StackTraceTrimmer trimmer = trimmers[index];
				if (trimmed.length <= 1024) {
					break;
				}

				trimmed = trimmer.trimStackTrace(elements);
			}

			// For example, 3000 frames trimmed to 1500 still exceed 1024 and go to the sink
			// trimmer, while 3000 frames trimmed to 800 are returned as they are.
			return trimmed.length > 1024 ? ((ComposeRememberHelpers2)this.sink).trimStackTrace(trimmed) : trimmed;
		}
	}

	public ScriptValue evaluate(ComparisonContext context, ScriptValue value) {
		Preconditions5.checkNotNull(context);
		// Values that are not commands come back unchanged.
		if (value instanceof CommandValue) {
			CommandValue commandValue = (CommandValue)value;
			ArrayList arguments = commandValue.arguments;
			String name = commandValue.name;
			HashMap functions = (HashMap)this.source;
			ScriptFunction function;
			// An unregistered name falls back to the sink OperatorFunction, and either function
			// receives the name as well as the arguments.
			if (functions.containsKey(name)) {
				function = (ScriptFunction)functions.get(name);
			} else {
				function = (OperatorFunction)this.sink;
			}

			return function.apply(name, context, arguments);
		} else {
			return value;
		}
	}

	@Override
	public boolean isReady() {
		return ((ErrorHandler2)this.source).isReady();
	}

	@Override
	public void onComplete(Task task) {
		InAppReviewServiceConnection connection = (InAppReviewServiceConnection)this.source;
		CompletionSignal completionSignal = (CompletionSignal)this.sink;
		// Holding the connection's lock serializes this removal with other code that locks it; the
		// task's outcome is not inspected, so the removal happens either way.
		synchronized (connection.lock) {
			connection.pendingCallbacks.remove(completionSignal);
		}
	}
}

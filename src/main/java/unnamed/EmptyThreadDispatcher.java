/*
 * Dispatcher whose current thread binding lives in one static field, so getCurrent and setCurrent
 * on any instance share it. Static setup depends on order: defaultDispatcher must exist before the
 * binding that wraps it. That binding then becomes the starting current binding and the owner of
 * emptyThread, whose ids are both -1.
 */
package unnamed;

public final class EmptyThreadDispatcher extends DispatcherBase {
    public static final EmptyThreadDispatcher defaultDispatcher = new EmptyThreadDispatcher(ObjectPoolRecycler.DEFAULT, new SwitchFunction3(11));
    public static ThreadBinding currentBinding;
    public static final ThreadImpl emptyThread;

    static {
        ThreadBindingImpl threadBindingImpl = new ThreadBindingImpl(defaultDispatcher);
        currentBinding = threadBindingImpl;
        emptyThread = new ThreadImpl(-1L, -1L, "Empty Thread", threadBindingImpl);
        ThreadCounter.count.incrementAndGet();
        threadBindingImpl.dispatcher.getClass();
    }

    public EmptyThreadDispatcher(ObjectPoolRecycler objectPoolRecycler, SwitchFunction3 tAppender) {
        super(objectPoolRecycler, tAppender);
    }

    @Override
    public final ThreadBinding getCurrent() {
        return currentBinding;
    }

    @Override
    public final void setCurrent(ThreadBinding threadBinding) {
        currentBinding = threadBinding;
    }
}

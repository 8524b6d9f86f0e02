package unnamed;

public final class IdleWaitThread extends Thread {
    public IdleWaitThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
    }

    // Parks the thread at the lowest priority until it is interrupted.
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // Waits again after any wakeup other than an interrupt. Only an interrupt ends the
                // thread.
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
            }
        }
    }
}

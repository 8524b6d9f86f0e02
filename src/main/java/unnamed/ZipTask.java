/*
 * Base for zip4j operations that share one progress monitor. execute resets the monitor's two
 * counters, asks the subclass for its progress task, then runs doWork with the monitor. A
 * ZipException from doWork propagates unchanged, and any other Exception, including IOException,
 * is wrapped in a new ZipException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.progress.ProgressMonitor;

public abstract class ZipTask<T> {
    public final ProgressMonitor progressMonitor;
    public final ExecutorService executorService;

    public ZipTask(Config config) {
        this.progressMonitor = config.progressMonitor;
        this.executorService = config.executorService;
    }

    public final void execute(ZipTaskInput input) throws ZipException {
        ProgressMonitor monitor = this.progressMonitor;
        monitor.a = 0L;
        monitor.b = 0L;
        // The returned task is not stored, so createProgressTask must be called once per execute,
        // before doWork.
        createProgressTask();
        try {
            doWork(input, monitor);
            monitor.getClass();
        } catch (ZipException zipException) {
            monitor.getClass();
            throw zipException;
        } catch (Exception e) {
            monitor.getClass();
            throw new ZipException(e);
        }
    }

    public abstract ProgressMonitor.Task createProgressTask();

    public abstract void doWork(ZipTaskInput input, ProgressMonitor progressMonitor) throws IOException;

    /**
     * Bundles the executor and progress monitor that each task copies into its own fields at
     * construction.
     */
    public static final class Config {
        public final ExecutorService executorService;
        public final ProgressMonitor progressMonitor;

        public Config(ExecutorService executorService, ProgressMonitor progressMonitor) {
            this.executorService = executorService;
            this.progressMonitor = progressMonitor;
        }
    }
}

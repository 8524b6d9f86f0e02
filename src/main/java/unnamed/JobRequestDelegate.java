/*
 * Wraps a coroutine job as an inline value type whose equality, hash and text come from that job
 * alone.
 */
package unnamed;

import kotlin.jvm.JvmInline;

import kotlinx.coroutines.Job;

@JvmInline
public final class JobRequestDelegate implements LifecycleCallbacks3 {
    public final Job job;

    public JobRequestDelegate(Job job) {
        this.job = job;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof JobRequestDelegate) {
            return this.job.equals(((JobRequestDelegate) obj).job);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        // Prints with the BaseRequestDelegate prefix rather than this class's own name.
        return "BaseRequestDelegate(job=" + this.job + ")";
    }
}

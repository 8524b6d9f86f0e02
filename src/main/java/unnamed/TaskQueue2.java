/*
 * One shared instance holding a mutable int and an untyped Kotlin ArrayDeque.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public final class TaskQueue2 {
    public static final TaskQueue2 INSTANCE = new TaskQueue2();
    public int size;
    public final ArrayDeque queue = new ArrayDeque<>();
}

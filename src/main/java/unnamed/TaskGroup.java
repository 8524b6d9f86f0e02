/*
 * Holds a list of tasks and a queue of sub-groups. runTasks runs every task and reports whether
 * any of them returned true. removeFinished drops the tasks that track nothing.
 */
package unnamed;

public class TaskGroup {

    public final ObjectList<Task> tasks = new ObjectList<>(0, new Task[16]);

    public final ActiveQueue<TaskGroup> subGroups = new ActiveQueue<>(10);

    public boolean runTasks(LongObjectMap2<GesturePoint> points, LayoutNode2 layoutNode, SlotActivityChecker checker, boolean flag) {
        ObjectList<Task> taskList = this.tasks;
        Object[] items = taskList.items;
        int size = taskList.size;
        boolean handled = false;
        for (int i = 0; i < size; i++) {
            // Every task runs even after one returns true. The result is the OR of all returns.
            if (!((Task) items[i]).process(points, layoutNode, checker, flag) && !handled) {
                handled = false;
            } else {
                handled = true;
            }
        }
        return handled;
    }

    public void removeFinished(SlotActivityChecker checker) {
        ObjectList<Task> taskList = this.tasks;
        // The loop runs backwards so that removeAt does not shift the indices still to be checked.
        for (int i = taskList.size - 1; -1 < i; i--) {
            if (((Task) taskList.items[i]).tracked.size == 0) {
                taskList.removeAt(i);
            }
        }
    }
}

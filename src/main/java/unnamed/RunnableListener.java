/*
 * Adapts a Runnable to a scene transition listener: the task runs once for each onTransitionEnd
 * call, and start, cancel, pause and resume events are ignored.
 */
package unnamed;

public final class RunnableListener implements SceneTransition.Listener {
    public final Runnable task;

    public RunnableListener(Runnable task) {
        this.task = task;
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        this.task.run();
    }

    @Override
    public final void onTransitionPause(SceneTransition transition) {
    }

    @Override
    public final void onTransitionResume(SceneTransition transition) {
    }
}

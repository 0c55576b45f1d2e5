/*
 * Wraps a task that the owning document runs later during an event. run takes this wrapper off the
 * owner's pendingTasks before calling the task.
 */
package unnamed;

final class DeferredTask implements Runnable {

    public DeferredTask(Document document, Runnable task) {
        owner = document;
        assert Assert.check(task != null);
        this.task = task;
    }

    @Override
    public void run() {
        if (task != null) {
            assert Assert.check(owner.inEvent());
            assert Assert.check(owner.pendingTasks.contains(this));
            owner.pendingTasks.remove(this);
            task.run();
            task = null;
        }
    }

    public void runNow() {
        // Runs the task immediately without removing it from the pending tasks
        if (task != null) {
            assert Assert.check(owner.inEvent());
            task.run();
            // Clearing task makes any later run or runNow return without doing anything; after
            // runNow, the entry stays in pendingTasks.
            task = null;
        }
    }

    final Document owner;
    Runnable task;
}

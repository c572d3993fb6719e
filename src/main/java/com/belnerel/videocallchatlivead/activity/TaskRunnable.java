/*
 * Pairs a task with its owning queue so that running it passes the task to the handler
 * TaskQueue.getHandler returns at that moment.
 */
package com.belnerel.videocallchatlivead.activity;

public final class TaskRunnable implements Runnable {
    public final TaskQueue owner;
    public final QueuedTask task;

    public TaskRunnable(TaskQueue owner, QueuedTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskQueue.getHandler(owner).process(task);
    }
}

package app.data;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.scheduler.AppScheduler;
import kotlin.jvm.functions.Function0;

/**
 * Runs the startup chain on the task executor: first the wait step, then the startup work and the
 * step after it, each queued on the executor once the one before has returned. A step that fails
 * is reported and the chain goes on with the next.
 */
public final class StartupRunner implements Runnable {
    public final Function0<?> task;
    public final ScheduledThreadPoolExecutor executor;
    public final Function0<?> handler;
    public final Function0<?> after;

    public StartupRunner(Function0<?> task, ScheduledThreadPoolExecutor executor, Function0<?> handler, Function0<?> after) {
        this.task = task;
        this.executor = executor;
        this.handler = handler;
        this.after = after;
    }

    @Override
    public void run() {
        runStep(task);
        if (executor.isShutdown()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                runStep(handler);
                runStep(after);
            }
        });
    }

    private static void runStep(Function0<?> step) {
        try {
            step.invoke();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}

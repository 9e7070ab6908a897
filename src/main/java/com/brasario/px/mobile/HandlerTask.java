/*
 * Runs a unit of work as compute() followed by consume(), and routes failures to handleError()
 * instead of letting them escape run(). Only when handleError() itself throws does the task
 * describe itself and log the error. HandlerTaskRunnable narrows this to a single execute() step
 * with no computed value.
 */
package com.brasario.px.mobile;

public abstract class HandlerTask<T> implements Runnable {
    final Logger logger;

    HandlerTask(Logger logger) {
        this.logger = logger;
    }

    protected T compute() {
        return null;
    }

    protected abstract void consume(T callback);

    /**
     * The default does nothing, so errors from compute() or consume() end silently unless a
     * subclass handles them.
     */
    protected void handleError(T callback, Throwable error) {
    }

    protected abstract String describe();

    @Override
    public final void run() {
        String taskDescription = null;
        T callback = null;

        // callback stays null if compute() threw, and handleError() then receives that null.
        try {
            callback = this.compute();
            this.consume(callback);
        } catch (Throwable t) {
            try {
                this.handleError(callback, t);
            } catch (Throwable tx) {
                try {
                    // If describe() fails too, the logged text starts with null.
                    taskDescription = this.describe();
                } catch (Throwable ignored) {
                }
                try {
                    if (this.logger != null) {
                        String formatMessage = String.format("%s, failed with exception %s", taskDescription, tx);
                        this.logger.info(formatMessage);
                        this.logger.errorLogger.logMessage(ErrorLogger.ErrorType.GENERAL_ERROR, formatMessage);
                    }
                } catch (Throwable ignored) {
                }

            }
        }

    }

    public abstract static class HandlerTaskRunnable extends HandlerTask<Void> {
        HandlerTaskRunnable(Logger logger) {
            super(logger);
        }

        @Override
        protected Void compute() {
            return null;
        }

        @Override
        protected final void consume(Void aVoid) {
            this.execute();
        }

        protected abstract void execute();
    }
}

/*
 * Resumes a dispatched task either through its continuation's dispatcher or directly on the
 * current thread. dispatchResume picks the path. A matching cancellable mode goes through the
 * dispatcher, or through the thread-local event loop when no dispatch is needed. Every other case
 * goes to resume, which turns the task state into a Result. Undispatched resumption installs the
 * continuation's thread context for the call and then restores it.
 */
package app.dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

internal fun <T> DispatchedTask<T>.dispatchResume(mode: Int) {
    val delegate = this.delegate
    // mode 4 resumes the continuation undispatched
    val undispatched = mode == 4
    // The dispatcher is used only when the requested mode and the task's resumeMode are both
    // cancellable or both not. For example, mode 1 against resumeMode 2 still dispatches, while
    // mode 0 against resumeMode 1 resumes in place.
    if (!undispatched && delegate is DispatchedContinuation<*> && isCancellableMode(mode) == isCancellableMode(resumeMode)) {
        // same mode -- go through the continuation's dispatcher
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            sequentialUnconfined()
        }
    } else {
        resume(delegate, undispatched)
    }
}

internal fun isCancellableMode(mode: Int) = mode == 1 || mode == 2

internal fun isDirectMode(mode: Int) = mode == 2

internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
    // The state is taken once and becomes a failure Result if it holds an exception, otherwise a
    // success carrying the value.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult<T>(state))
    if (undispatched) {
        // Undispatched resumption requires a DispatchedContinuation delegate, and the cast throws
        // for any other kind.
        delegate as DispatchedContinuation<T>
        val continuation = delegate.continuation
        val context = continuation.context
        val oldValue = updateThreadContext(context, delegate.countOrElement)
        val undispatchedCompletion =
            if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null
        try {
            delegate.continuation.resumeWith(result)
        } finally {
            // the thread context is restored unless the undispatched coroutine keeps it
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

/**
 * Resuming continuation in unconfined interceptor can additionally use thread-local
 * event loop to provide fast-path without extra thread switches.
 */
private fun <T> DispatchedTask<T>.sequentialUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) {
        // When unconfined loop is active -- dispatch continuation in it
        eventLoop.dispatchUnconfined(this)
    } else {
        // The use count is raised so that unconfined tasks queued during the resume run on this
        // loop and are drained until none remain. The finally block lowers the count even when the
        // resume fails.
        eventLoop.incrementUseCount(true)
        try {
            resume(delegate, true)

            while (eventLoop.processUnconfinedEvent()) { /* just consume */
            }
        } catch (e: Throwable) {
            handleFatalException(e)
        } finally {
            eventLoop.decrementUseCount(true)
        }
    }
}

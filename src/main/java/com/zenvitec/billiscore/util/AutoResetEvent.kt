package com.zenvitec.billiscore.util

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Auto-reset: each successful wait consumes the open state, so one set() releases at most one
 * waiter. The fair lock hands the lock to waiting threads in arrival order.
 */
class AutoResetEvent(open: Boolean) {
    private val lock = ReentrantLock(true)
    private val condition = lock.newCondition()

    @Volatile
    private var open: Boolean = open

    /**
     * Block the calling thread until it receives a signal via the set method or is interrupted
     * Internal or external call responsibilities if the thread is interrupted.
     */
    @Throws(InterruptedException::class)
    fun waitOne() {
        lock.withLock {
            // The loop re-checks after every wakeup, so a spurious wakeup or a signal taken by
            // another thread just waits again.
            while (!this.open) {
                condition.await()
            }
            this.open = false
        }
    }

    /**
     * Block the calling thread until it receives a signal via the set method or is interrupted
     *
     * @param milliseconds the number of milliseconds to wait for the signal
     * @return `true` if the signal was received
     * `false` if the wait timed out
     * @throws InterruptedException internal or external call responsibilities if the thread is interrupted
     */
    @Throws(InterruptedException::class)
    fun waitOne(milliseconds: Long): Boolean {
        lock.withLock {
            if (open) {
                this.open = false
                return true
            }
            // This waits only once, so the result depends on open after that single wait rather
            // than on the full timeout passing.
            condition.await(milliseconds, TimeUnit.MILLISECONDS)
            if (open) {
                this.open = false
                return true
            }
            return false
        }
    }

    fun set() {
        lock.withLock {
            this.open = true
            condition.signal()
        }
    }

    /**
     * Writes without the lock and relies on the volatile field; waiters are not signalled.
     */
    fun reset() {
        this.open = false
    }
}

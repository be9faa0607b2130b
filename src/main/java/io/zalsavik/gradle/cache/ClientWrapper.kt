/*
 * Limits how many coroutines use one shared client at once, with a semaphore of maxConcurrency
 * permits that callers take by hand or through use.
 */
package io.zalsavik.gradle.cache

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class ClientWrapper<T>(val client: T, maxConcurrency: Int) : Client<T> {
    private val semaphore = Semaphore(permits = maxConcurrency, acquiredPermits = 0)

    override suspend fun acquire() {
        semaphore.acquire()
    }

    /**
     * Returns only after f ends, as coroutineScope awaits its child; this permit is apart from any
     * taken by acquire.
     */
    override suspend fun use(f: suspend (T) -> Unit): Job = coroutineScope {
        launch {
            semaphore.withPermit {
                f(client)
            }
        }
    }

    override fun release() {
        semaphore.release()
    }

    override fun tryAcquire() = semaphore.tryAcquire()

    override fun getAvailablePermits() = semaphore.availablePermits
}

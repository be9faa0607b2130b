package io.zalsavik.gradle.cache

import kotlinx.coroutines.Job

/**
 * A client that serves at most a fixed number of concurrent uses.
 */
interface Client<T> {
    suspend fun acquire()

    suspend fun use(f: suspend (T) -> Unit): Job

    fun release()

    fun tryAcquire(): Boolean

    fun getAvailablePermits(): Int
}

/*
 * Wraps a blob read from ZalsavikBuildCacheService in a Deferred so callers can await the bytes
 * later, with the read itself running on the IO dispatcher.
 */
package io.zalsavik.gradle.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import org.gradle.caching.BuildCacheKey

// starts reading the blob asynchronously on the IO dispatcher
internal class ReadBlobAsync(
    private val service: ZalsavikBuildCacheService,
    private val key: BuildCacheKey,
) : suspend (CoroutineScope) -> Deferred<ByteArray> by({ scope ->
    scope.async(Dispatchers.IO) { service.readBlobBytes(key) }
})

/**
 * Builds a scope from the caller's coroutine context, so the async read is tied to the calling
 * coroutine's Job.
 */
internal suspend fun ZalsavikBuildCacheService.readBlobBody(key: BuildCacheKey) =
    ReadBlobAsync(this, key)(CoroutineScope(currentCoroutineContext()))

/*
 * Turns any load failure into a BuildCacheException whose message includes the original
 * throwable's text.
 */
package io.zalsavik.gradle.cache

import org.gradle.caching.BuildCacheException

internal object FailedToLoadMapper : (Throwable) -> Throwable {
    override fun invoke(it: Throwable): Throwable = BuildCacheException("Failed to load: $it")
}

internal fun loadResultMapper(): (Throwable) -> Throwable = FailedToLoadMapper

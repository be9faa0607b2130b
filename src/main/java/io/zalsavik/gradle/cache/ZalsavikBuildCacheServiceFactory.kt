/*
 * Gradle asks this factory for the service that backs a configured ZalsavikBuildCache. It first
 * describes the cache as type "zalsavik" with its endpoint. It then passes every setting to
 * ZalsavikBuildCacheService. If construction throws a BuildCacheException, it returns a service
 * whose load and store rethrow that same exception, and whose close does nothing.
 */
package io.zalsavik.gradle.cache

import org.gradle.caching.BuildCacheEntryReader
import org.gradle.caching.BuildCacheEntryWriter
import org.gradle.caching.BuildCacheException
import org.gradle.caching.BuildCacheKey
import org.gradle.caching.BuildCacheService
import org.gradle.caching.BuildCacheServiceFactory

class ZalsavikBuildCacheServiceFactory : BuildCacheServiceFactory<ZalsavikBuildCache> {
    override fun createBuildCacheService(
        configuration: ZalsavikBuildCache,
        describer: BuildCacheServiceFactory.Describer,
    ): BuildCacheService {
        // Only the endpoint goes to the describer; the auth token is not passed.
        describer.type("zalsavik").config("endpoint", configuration.endpoint)
        return try {
            // Inside with, the bare names refer to the configuration's properties. They are passed
            // by position, so their order must match the constructor's parameter order.
            with(configuration) {
                ZalsavikBuildCacheService(
                    endpoint, authToken, chunkSize, timeout, messageTimeout, debug, appSlug,
                    retryCount, messageRetryCount, numChannels, maxConcurrencyPerChannel,
                )
            }
        } catch (e: BuildCacheException) {
            // Gradle fails the build when creation throws, but disables a remote cache whose calls
            // throw, so the build goes on without it.
            object : BuildCacheService {
                override fun load(key: BuildCacheKey, reader: BuildCacheEntryReader): Boolean = throw e

                override fun store(key: BuildCacheKey, writer: BuildCacheEntryWriter) = throw e

                /**
                 * Close does nothing, because the failed construction left nothing open to close.
                 */
                override fun close() = Unit
            }
        }
    }
}

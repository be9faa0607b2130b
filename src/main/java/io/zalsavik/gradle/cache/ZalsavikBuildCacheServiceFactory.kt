package io.zalsavik.gradle.cache

import org.gradle.caching.BuildCacheService
import org.gradle.caching.BuildCacheServiceFactory

class ZalsavikBuildCacheServiceFactory : BuildCacheServiceFactory<ZalsavikBuildCache> {
    override fun createBuildCacheService(
        configuration: ZalsavikBuildCache,
        describer: BuildCacheServiceFactory.Describer,
    ): BuildCacheService {
        describer.type("zalsavik").config("endpoint", configuration.endpoint)
        return with(configuration) {
            ZalsavikBuildCacheService(
                endpoint, authToken, chunkSize, timeout, messageTimeout, debug, appSlug,
                retryCount, messageRetryCount, numChannels, maxConcurrencyPerChannel,
            )
        }
    }
}

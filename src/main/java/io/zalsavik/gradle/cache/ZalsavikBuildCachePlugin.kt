package io.zalsavik.gradle.cache

import org.gradle.api.Plugin
import org.gradle.api.initialization.Settings

/**
 * Registers the remote cache type, so that settings.gradle can configure `remote(ZalsavikBuildCache)`.
 */
class ZalsavikBuildCachePlugin : Plugin<Settings> {
    override fun apply(settings: Settings) {
        settings.buildCache.registerBuildCacheService(
            ZalsavikBuildCache::class.java,
            ZalsavikBuildCacheServiceFactory::class.java,
        )
    }
}

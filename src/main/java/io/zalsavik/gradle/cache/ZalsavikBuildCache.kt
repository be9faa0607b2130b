package io.zalsavik.gradle.cache

import org.gradle.caching.configuration.AbstractBuildCache

/**
 * The remote cache's settings, as set in settings.gradle; timeouts are in seconds.
 */
open class ZalsavikBuildCache : AbstractBuildCache() {
    var endpoint = ""
    var authToken = ""
    var chunkSize = 1024 * 1024
    var timeout = 30L
    var messageTimeout = 10L
    var debug = false
    var appSlug = ""
    var retryCount = 3
    var messageRetryCount = 3
    var numChannels = 1
    var maxConcurrencyPerChannel = 1
}

/*
 * Asks the remote server for its capabilities within getCapsTimeout and throws BuildCacheException
 * if checkServerCapabilities rejects them. On success it logs, shuts down the capabilities
 * client's channel and reports time elapsed since startT.
 */
package io.zalsavik.gradle.cache

import build.bazel.remote.execution.v2.getCapabilitiesRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeout
import org.gradle.caching.BuildCacheException

internal suspend fun ZalsavikBuildCacheService.checkCapabilities(startT: Long) {
    withTimeout(getCapsTimeout) {
        val capResponse =
            capabilitiesClient!!.getCapabilities(getCapabilitiesRequest { instanceName = this@checkCapabilities.instanceName })
        if (!checkServerCapabilities(capResponse)) {
            throw BuildCacheException("The remote server has missing or unsupported cache capabilities.")
        }
        debugln("Connected to remote server successfully; write-enabled: ${writeEnabled}")
        // The channel is only needed for this check, so it is closed afterwards, waiting up to two
        // seconds.
        capabilitiesClient?.also {
            it.channel.shutdownNow()
            it.channel.awaitTermination(2, TimeUnit.SECONDS)
        }
        debugln("Checking capabilities took ${System.currentTimeMillis() - startT} ms")
    }
}

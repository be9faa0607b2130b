/*
 * Starts a RemoteCacheServer on port 0 and runs the example build twice with Gradle, passing the
 * server's port as cachePort. Both runs start with clean, so the second run can restore :greeting
 * only from the remote cache. The first run must report that the remote cache is enabled and run
 * :greeting. The second run must show it FROM-CACHE. The server is stopped even when an assertion
 * fails.
 */
package io.zalsavik.gradle.cache

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.RemoteCacheServer

/**
 * Runs the example build with Gradle, which loads the packaged plug-in from target/.
 */
class ExampleBuildIT {
    @Test
    fun `Gradle stores the task output remotely and restores it after a clean`() {
        val server = RemoteCacheServer(0)
        fun gradle(): String {
            val process = ProcessBuilder(
                "gradle", "--no-daemon", "--build-cache", "--console=plain", "-p", "example",
                "clean", "greeting", "-PcachePort=${server.port}",
            ).redirectErrorStream(true).start()
            // All output is read before waitFor so that a full pipe cannot stall the process. The
            // exit code must be 0, and the output serves as the failure message.
            return process.inputStream.bufferedReader().readText().also { assertEquals(0, process.waitFor(), it) }
        }
        try {
            val first = gradle()
            assertTrue("Zalsavik remote cache enabled" in first && ":greeting\n" in first, first)
            val second = gradle()
            assertTrue(":greeting FROM-CACHE" in second, second)
        } finally {
            server.stop()
        }
    }
}

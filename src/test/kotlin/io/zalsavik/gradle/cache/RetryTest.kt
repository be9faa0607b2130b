/*
 * Tests the retry helpers. withRetryAndTimeout makes times + 1 attempts, passes the attempt number
 * from 1 to the block and to the failure callback, counts a timeout as a failure, and wraps the
 * last cause in RetriesExhaustedException. mapToFoundOrThrow turns a result into found, not found,
 * or the mapped exception.
 */
package io.zalsavik.gradle.cache

import io.grpc.Status
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RetryTest {
    @Test
    fun `runs times + 1 attempts with doubling waits and keeps the last cause`() = runTest {
        val failed = mutableListOf<Int>()
        val e = runCatching {
            // With times = 2, all three attempts throw. The callback sees attempts 1, 2 and 3, and
            // the runTest virtual clock must total 7,000 ms across the doubling waits.
            withRetryAndTimeout(times = 2, timeout = 1_000, block = { r -> throw IllegalStateException("attempt $r") }) { _, r, _ ->
                failed += r
            }
        }.exceptionOrNull()
        assertTrue(e is RetriesExhaustedException)
        assertEquals("attempt 3", e!!.cause!!.message)
        assertEquals(listOf(1, 2, 3), failed)
        assertEquals(7_000, currentTime)
    }

    @Test
    fun `a timeout counts as a failed attempt`() = runTest {
        val causes = mutableListOf<Throwable>()
        var attempts = 0
        // Attempt 1 sleeps 5,000 ms, past the 1,000 ms timeout, and times out. Attempt 2 returns,
        // so there is only one recorded cause and attempts ends at 2.
        withRetryAndTimeout(times = 3, timeout = 1_000, block = { r ->
            attempts = r
            if (r == 1) delay(5_000)
        }) { t, _, _ -> causes += t }
        assertEquals(2, attempts)
        assertTrue(causes.single() is TimeoutCancellationException)
    }

    @Test
    fun `mapToFoundOrThrow tells found, not found and failure apart`() {
        val mapped = IllegalStateException("mapped")
        assertTrue(Result.success(Unit).mapToFoundOrThrow { mapped })
        assertFalse(Result.failure<Unit>(Status.NOT_FOUND.asRuntimeException()).mapToFoundOrThrow { mapped })
        // Any failure other than NOT_FOUND throws the exception returned by the lambda itself, as
        // assertSame checks.
        assertSame(mapped, assertThrows<IllegalStateException> {
            Result.failure<Unit>(Status.UNAVAILABLE.asRuntimeException()).mapToFoundOrThrow { mapped }
        })
    }
}

package io.zalsavik.gradle.cache

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

suspend fun withRetryAndTimeout(
    times: Int,
    timeout: Long,
    block: suspend (r: Int) -> Unit,
    onFail: (t: Throwable, r: Int, dt: Long) -> Unit = { _, _, _ -> }
) {
    var cause: Throwable? = null
    var backoffFactor: Long = 1
    // Runs times + 1 attempts, none if times is negative. Waits double from one second:
    // 1 s, 2 s, 4 s.
    for (r in 1..times + 1) {
        val t0 = getCurrT()
        try {
            // A timeout throws, counting as a failed attempt.
            withTimeout(timeout) {
                block(r)
            }
            return
        } catch (t: Throwable) {
            cause = t
            onFail(t, r, getCurrT() - t0)
        }
        delay(1_000L * backoffFactor)
        backoffFactor = backoffFactor * 2
    }
    throw RetriesExhaustedException(cause)
}

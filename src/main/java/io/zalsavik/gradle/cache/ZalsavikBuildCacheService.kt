/*
 * Implements Gradle's BuildCacheService on top of gRPC. Construction sets the gRPC log level,
 * builds a ClientBalancer of KVStorageClient instances plus a capabilities client, and then blocks
 * on a capabilities query; the server must offer SHA-256 digests and allow absolute symlinks, or
 * construction fails. Every call carries the same headers: a bearer token, an optional app id, the
 * user name, a serialized request-metadata proto with a per-instance invocation id, and a
 * validation-mode flag. store buffers the entry in memory and passes the bytes to writeBlobBody,
 * and it only proceeds once the capabilities reply has set writeEnabled to true. load awaits the
 * deferred bytes from readBlobBody, hands them to Gradle's reader, and maps the outcome to a
 * Boolean or an exception.
 */
package io.zalsavik.gradle.cache

import build.bazel.remote.execution.v2.CapabilitiesClient
import build.bazel.remote.execution.v2.DigestFunction
import build.bazel.remote.execution.v2.GetCapabilitiesRequest
import build.bazel.remote.execution.v2.ServerCapabilities
import build.bazel.remote.execution.v2.SymlinkAbsolutePathStrategy
import build.bazel.remote.execution.v2.requestMetadata
import build.bazel.remote.execution.v2.toolDetails

import com.google.api.kgax.grpc.ClientCallOptions

import io.grpc.CallCredentials
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import brarivan.KVStorageClient

import org.gradle.caching.BuildCacheEntryReader
import org.gradle.caching.BuildCacheEntryWriter
import org.gradle.caching.BuildCacheException
import org.gradle.caching.BuildCacheKey
import org.gradle.caching.BuildCacheService

/**
 * Provides the implementation for the remote build cache service, backed
 * by a gRPC key-value storage endpoint.
 */
class ZalsavikBuildCacheService(
    private val endpoint: String,
    private val authToken: String,
    internal val chunkSize: Int,
    timeout: Long,
    messageTimeout: Long,
    private val debug: Boolean,
    private val appSlug: String,
    internal val retryCount: Int,
    internal val messageRetryCount: Int,
    private val numChannels: Int = 1,
    private val maxConcurrencyPerChannel: Int = 1,
    internal var capabilitiesClient: CapabilitiesClient? = null,
    private val pool: ExecutorService = Executors.newFixedThreadPool(12),
) : BuildCacheService {
    /**
     * Binary gRPC headers must end in "-bin", which is why this key is paired with
     * BINARY_BYTE_MARSHALLER below.
     */
    private val bazelReqMetadataKey = "build.bazel.remote.execution.v2.requestmetadata-bin"
    /**
     * One random id per service instance, so every request from this object reports the same
     * toolInvocationId.
     */
    private val invocationId = UUID.randomUUID().toString()

    /**
     * Kotlin initializes properties and init blocks in declaration order, so this and
     * clientCallOptions exist before init calls initClients; the headers are built once and fixed
     * for the service's lifetime.
     */
    private val requestMetadata = Metadata().apply {
        put(
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER),
            "Bearer $authToken",
        )
        // A blank slug drops the header entirely instead of sending an empty value.
        if (appSlug.isNotBlank()) {
            put(
                Metadata.Key.of("x-app-id", Metadata.ASCII_STRING_MARSHALLER),
                appSlug,
            )
        }
        put(
            Metadata.Key.of("x-flare-builduser", Metadata.ASCII_STRING_MARSHALLER),
            System.getProperty("user.name"),
        )
        // The request-metadata proto is serialized to bytes here so it travels as a binary header.
        put(
            Metadata.Key.of(bazelReqMetadataKey, Metadata.BINARY_BYTE_MARSHALLER),
            requestMetadata {
                toolInvocationId = invocationId
                toolDetails = toolDetails(zalsavikToolDetailsBlock())
            }.toByteArray(),
        )
        put(
            Metadata.Key.of("x-flare-ac-validation-mode", Metadata.ASCII_STRING_MARSHALLER),
            "fast",
        )
    }

    private val clientCallOptions =
        ClientCallOptions(
            object : CallCredentials() {
                // Required override of gRPC's unstable-API marker; it has no behaviour.
                override fun thisUsesUnstableApi() = Unit

                // Ignores the request info and applies the prebuilt headers at once, so every call
                // made with these options sends identical metadata.
                override fun applyRequestMetadata(requestInfo: CallCredentials.RequestInfo?, appExecutor: Executor?, applier: CallCredentials.MetadataApplier?) {
                    applier?.apply(requestMetadata)
                }
            },
        )

    /**
     * Null until a capabilities reply that includes cache capabilities arrives; store treats both
     * null and false as read-only.
     */
    internal var writeEnabled: Boolean? = null
    internal val instanceName = ""
    /**
     * The configured timeouts are in seconds; for example, a timeout of 30 becomes 30000 ms.
     */
    internal val timeoutMillis = timeout * 1000
    /**
     * A fixed 10-second bound on the startup capabilities call, independent of the configured
     * timeouts.
     */
    internal val getCapsTimeout = 10000L
    internal val messageTimeoutMillis = messageTimeout * 1000
    /**
     * Assigned in initClients during init; close depends on it being set, which holds whenever
     * construction succeeded.
     */
    internal lateinit var clients: ClientBalancer<KVStorageClient>

    /**
     * Logging is configured first so channel setup is logged, and clients are created before
     * checkCapabilities because it needs capabilitiesClient.
     */
    init {
        println("🤖 Zalsavik remote cache enabled")
        initGrpcLogging()
        initClients()
        checkCapabilities()
    }

    private fun initGrpcLogging() {
        val logger = java.util.logging.Logger.getLogger("io.grpc")

        logger.level = if (debug) {
            java.util.logging.Level.ALL
        } else {
            java.util.logging.Level.WARNING
        }
    }

    private fun initClients() {
        clients =
            ClientBalancer(numChannels, maxConcurrencyPerChannel, ::channelFactory, ::clientFactory)
        // An injected client is kept as is; otherwise the capabilities client gets its own channel
        // from channelFactory.
        if (capabilitiesClient == null) {
            capabilitiesClient = CapabilitiesClient.create(channelFactory(), clientCallOptions)
        }
    }

    private fun clientFactory(channel: ManagedChannel) = KVStorageClient.create(channel, clientCallOptions)

    private fun channelFactory() =
        try {
            var plaintext = false
            val target =
                when {
                    endpoint.startsWith("grpc://") -> {
                        plaintext = true
                        endpoint.removePrefix("grpc://")
                    }

                    endpoint.startsWith("grpcs://") -> {
                        plaintext = false
                        endpoint.removePrefix("grpcs://")
                    }

                    endpoint.endsWith(":443") -> {
                        plaintext = false
                        endpoint
                    }

                    else -> {
                        plaintext = false
                        endpoint
                    }
                }

            // Runs gRPC work on the dedicated pool; once the pool is shut down, work runs on the calling thread.
            val executor =
                object : Executor {
                    override fun execute(command: Runnable) {
                        // Both flags are checked so that gRPC work arriving after close() runs in
                        // place instead of being submitted to a stopped pool.
                        if (!pool.isShutdown && !pool.isTerminated) {
                            pool.execute(command)
                        } else {
                            command.run()
                        }
                    }
                }
            // Channel-level retries are enabled, with retryCount as the maximum number of
            // attempts.
            val builder =
                ManagedChannelBuilder
                    .forTarget(target)
                    .enableRetry()
                    .maxRetryAttempts(retryCount)
                    .executor(executor)
            if (plaintext) {
                builder.usePlaintext()
            }
            builder.build()
        } catch (e: Throwable) {
            throw BuildCacheException("Failed to initialize cache connection: $e", e)
        }

    /**
     * Fetch the current capabilities of the remote caching endpoint.
     * This is necessary for SHA-256 enforcement.
     */
    private fun checkCapabilities() {
        val startT = System.currentTimeMillis()
        val baseErr = "Failed to initialize build cache connection to $endpoint"
        // This guard makes the !! below safe to reach.
        capabilitiesClient ?: throw BuildCacheException(
            "$baseErr: remote client is null",
        )
        return try {
            // runBlocking is needed because init cannot suspend; withTimeout throws after
            // getCapsTimeout ms, and the catch below wraps that.
            runBlocking {
                val serverCapabilities =
                    withTimeout(getCapsTimeout) {
                        capabilitiesClient!!.getCapabilities(
                            GetCapabilitiesRequest.newBuilder().setInstanceName(instanceName).build(),
                        )
                    }
                if (!checkServerCapabilities(serverCapabilities)) {
                    throw BuildCacheException("$baseErr: unsupported remote cache capabilities")
                }
                val duration = System.currentTimeMillis() - startT
                debugln("connected to $endpoint in $duration ms (writeEnabled=$writeEnabled)")
            }
        } catch (e: Throwable) {
            // Our own BuildCacheExceptions pass through unchanged, so messages are not wrapped
            // twice.
            throw if (e is BuildCacheException) e else BuildCacheException("$baseErr: $e", e)
        }
    }

    /**
     * Records whether pushes are allowed and tells whether the server supports
     * SHA-256 digests and allows absolute symlinks.
     */
    internal fun checkServerCapabilities(capabilities: ServerCapabilities): Boolean {
        // Without cache capabilities, writeEnabled is left untouched (null on a first call) and
        // the server is rejected.
        if (!capabilities.hasCacheCapabilities()) {
            return false
        }
        // Recorded before the digest and symlink test, so the flag is set even when that test
        // fails.
        writeEnabled = capabilities.cacheCapabilities.actionCacheUpdateCapabilities.updateEnabled
        // Both conditions must hold; for example, a server listing SHA256 but reporting a
        // DISALLOWED symlink strategy yields false.
        return capabilities.cacheCapabilities.digestFunctionList.any { it == DigestFunction.Value.SHA256 } &&
            capabilities.cacheCapabilities.symlinkAbsolutePathStrategy == SymlinkAbsolutePathStrategy.Value.ALLOWED
    }

    /**
     * Push this cache entry to remote.
     *
     * @param key Cache artifact identifier.
     * @param writer A function to write the bytes of the cache artifact to remote.
     */
    @ExperimentalCoroutinesApi
    override fun store(
        key: BuildCacheKey,
        writer: BuildCacheEntryWriter,
    ) {
        // Checked before the writer runs, so nothing is buffered for a read-only cache.
        if (writeEnabled != true) {
            throw BuildCacheException("pushes to this cache are not supported.\n\tAre you using a read only token? If so, set push = false in your gradle config")
        }
        try {
            runBlocking {
                // The entire entry is held in memory as one byte array before upload.
                val content = ByteArrayOutputStream()
                writer.writeTo(content)
                val contentBytes = content.toByteArray()
                writeBlob(key, contentBytes)
            }
        } catch (e: Throwable) {
            // Catches everything, including errors thrown by Gradle's writer, and reports them as
            // a cache failure.
            throw BuildCacheException("Failed to `store` cache entry: $e", e)
        }
    }

    @ExperimentalCoroutinesApi
    private suspend fun writeBlob(
        key: BuildCacheKey,
        contentBytes: ByteArray,
    ) = coroutineScope {
        // coroutineScope makes writeBlob return only after any children launched inside
        // writeBlobBody have finished.
        writeBlobBody(key, contentBytes)
    }

    /**
     * Load a cache entry from remote.
     *
     * @param key Cache artifact identifier.
     * @param reader A function to read the bytes corresponding to key.
     */
    @ExperimentalCoroutinesApi
    override fun load(
        key: BuildCacheKey,
        reader: BuildCacheEntryReader,
    ): Boolean {
        val result =
            runBlocking {
                // runCatching turns any failure into a Result, leaving mapToFoundOrThrow with
                // loadResultMapper to turn it into the Boolean or a thrown exception.
                runCatching {
                    val deferred = readBlob(key)
                    // await suspends until the blob's bytes arrive, and the reader then consumes
                    // them from memory.
                    reader.readFrom(ByteArrayInputStream(deferred.await()))
                }
            }

        return result.mapToFoundOrThrow(loadResultMapper())
    }

    @ExperimentalCoroutinesApi
    private suspend fun readBlob(key: BuildCacheKey) =
        coroutineScope {
            readBlobBody(key)
        }

    override fun close() {
        debugln("CLOSING REMOTE CONNECTION")
        // Clients are closed before the pool stops; after shutdownNow, the executor wrapper runs
        // any late gRPC work inline.
        clients.close()
        pool.shutdownNow()
        capabilitiesClient?.let {
            it.channel.shutdownNow()
            // Waits up to 2 seconds for the capabilities channel and continues even if it has not
            // terminated.
            it.channel.awaitTermination(2, TimeUnit.SECONDS)
        }
    }

    /**
     * Prints only when debug is set, prefixed with a local timestamp.
     */
    internal fun debugln(msg: String) {
        if (debug) {
            println("[${LocalDateTime.now()}] debug: $msg")
        }
    }
}

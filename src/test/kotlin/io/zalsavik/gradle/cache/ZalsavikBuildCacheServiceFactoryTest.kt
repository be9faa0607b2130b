package io.zalsavik.gradle.cache

import brarivan.KVStorageGrpc
import build.bazel.remote.execution.v2.CacheCapabilities
import build.bazel.remote.execution.v2.CapabilitiesGrpc
import build.bazel.remote.execution.v2.DigestFunction
import build.bazel.remote.execution.v2.GetCapabilitiesRequest
import build.bazel.remote.execution.v2.ServerCapabilities
import build.bazel.remote.execution.v2.SymlinkAbsolutePathStrategy
import com.google.bytestream.ByteStreamProto.ReadRequest
import com.google.bytestream.ByteStreamProto.ReadResponse
import com.google.protobuf.ByteString
import io.grpc.BindableService
import io.grpc.Status
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.grpc.stub.StreamObserver
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.random.Random
import org.gradle.caching.BuildCacheEntryWriter
import org.gradle.caching.BuildCacheException
import org.gradle.caching.BuildCacheKey
import org.gradle.caching.BuildCacheService
import org.gradle.caching.BuildCacheServiceFactory
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Assertions.fail
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.RemoteCacheServer

class ZalsavikBuildCacheServiceFactoryTest {
    /**
     * Port 0 lets the server pick a free port, and a call whose bearer token is "readonly" may
     * read but not write, so the default "writer" token in create can store.
     */
    private val server = RemoteCacheServer(0, readOnlyToken = "readonly")

    @AfterEach
    fun stop() = server.stop()

    /**
     * The describer ignores every type and config it is given and returns itself, since these
     * tests only need the service.
     */
    private fun create(token: String = "writer", port: Int = server.port, retries: Int = 0): BuildCacheService =
        ZalsavikBuildCacheServiceFactory().createBuildCacheService(
            ZalsavikBuildCache().apply {
                endpoint = "grpc://localhost:$port"
                authToken = token
                chunkSize = 1000
                retryCount = retries
            },
            object : BuildCacheServiceFactory.Describer {
                override fun type(type: String) = this

                override fun config(name: String, value: String) = this
            },
        )

    private fun key(hash: String) = object : BuildCacheKey {
        override fun getHashCode() = hash

        override fun toByteArray() = hash.toByteArray()

        override fun getDisplayName() = hash
    }

    private fun entry(bytes: ByteArray) = object : BuildCacheEntryWriter {
        override fun writeTo(output: OutputStream) = output.write(bytes)

        override fun getSize() = bytes.size.toLong()
    }

    @Test
    fun `stores and loads an entry of several chunks, and a miss loads false`() {
        // Random seeded with 1 gives the same 5,500 bytes on every run, which is more than five
        // times the chunkSize of 1000.
        val bytes = Random(1).nextBytes(5_500)
        create().use { service ->
            service.store(key("entry"), entry(bytes))
            var loaded = ByteArray(0)
            assertTrue(service.load(key("entry")) { loaded = it.readBytes() })
            assertArrayEquals(bytes, loaded)
            // A miss must return false without calling the reader, so fail guards that it is never
            // reached.
            assertFalse(service.load(key("never stored")) { fail("nothing to read") })
        }
    }

    @Test
    fun `a read-only token loads but does not store`() {
        // The entry is stored with the writing token first, so the later read-only load has
        // something to hit.
        create().use { it.store(key("stored"), entry(byteArrayOf(1, 2))) }
        create("readonly").use { service ->
            val e = assertThrows<BuildCacheException> { service.store(key("new"), entry(byteArrayOf(3))) }
            assertTrue("read only token" in e.message!!)
            assertTrue(service.load(key("stored")) {})
        }
    }

    private fun serve(vararg services: BindableService) =
        NettyServerBuilder.forAddress(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
            .apply { services.forEach { addService(it) } }.build().start()

    private fun capabilities(vararg digestFunctions: DigestFunction.Value) = object : CapabilitiesGrpc.CapabilitiesImplBase() {
        override fun getCapabilities(request: GetCapabilitiesRequest, response: StreamObserver<ServerCapabilities>) {
            val cache = CacheCapabilities.newBuilder().addAllDigestFunction(digestFunctions.toList())
                .setSymlinkAbsolutePathStrategy(SymlinkAbsolutePathStrategy.Value.ALLOWED)
            response.onNext(ServerCapabilities.newBuilder().setCacheCapabilities(cache).build())
            response.onCompleted()
        }
    }

    @Test
    fun `a load retried after a broken stream gives the entry once`() {
        var attempts = 0
        // The first call sends "entry" and then breaks with UNAVAILABLE, and later calls complete
        // normally. With one retry, a loaded value of "entry" rather than "entryentry" shows the
        // partial data of the failed attempt was not kept.
        val flaky = object : KVStorageGrpc.KVStorageImplBase() {
            override fun get(request: ReadRequest, response: StreamObserver<ReadResponse>) {
                response.onNext(ReadResponse.newBuilder().setData(ByteString.copyFromUtf8("entry")).build())
                if (attempts++ == 0) response.onError(Status.UNAVAILABLE.asException()) else response.onCompleted()
            }
        }
        val cache = serve(capabilities(DigestFunction.Value.SHA256), flaky)
        var loaded = ""
        create(port = cache.port, retries = 1).use { service ->
            assertTrue(service.load(key("entry")) { loaded = it.readBytes().decodeToString() })
        }
        // Two attempts: the failed one and exactly one retry.
        assertEquals(2, attempts)
        assertEquals("entry", loaded)
        cache.shutdownNow()
    }

    @Test
    fun `an unreachable or unsupported server fails the capability check naming the endpoint`() {
        // A server that lists no digest functions, so SHA-256 is missing.
        val noSha256 = serve(capabilities())
        val stopped = server.port
        server.stop()
        // A stopped port refuses the connection and should give UNAVAILABLE, while the live server
        // without SHA-256 should give "unsupported". Both messages must name the endpoint that was
        // tried.
        for ((port, reason) in listOf(stopped to "UNAVAILABLE", noSha256.port to "unsupported")) {
            val e = assertThrows<BuildCacheException> { create(port = port).load(key("entry")) {} }
            assertTrue("grpc://localhost:$port" in e.message!! && reason in e.message!!, e.message)
        }
        noSha256.shutdownNow()
    }

    @Test
    fun `capabilities need cache capabilities, SHA-256 and absolute symlinks`() {
        val service = create() as ZalsavikBuildCacheService
        val sha256 = CacheCapabilities.newBuilder().addDigestFunction(DigestFunction.Value.SHA256)
        // The default instance has no cache capabilities, and the next case has SHA-256 but leaves
        // the symlink strategy at its default instead of ALLOWED, so both are rejected.
        assertFalse(service.checkServerCapabilities(ServerCapabilities.getDefaultInstance()))
        assertFalse(service.checkServerCapabilities(ServerCapabilities.newBuilder().setCacheCapabilities(sha256).build()))
        assertEquals(false, service.writeEnabled)
        service.close()
    }
}

/*
 * Tests each generated gRPC client against one RemoteCacheServer over a single plaintext channel
 * that all tests share. Each test creates a client and checks one service: key-value byte streams,
 * capabilities, action cache, content-addressable storage, execution, remote asset and log
 * streams. The helpers build bearer-token call options, SHA-256 digests and CAS upload entries,
 * and turn a thrown exception into its gRPC status code. The server treats the token "readonly" as
 * read-only, and the tests use "writer" for writes.
 */
package clients

import brarivan.KVStorageClient
import build.bazel.remote.asset.v1.FetchClient
import build.bazel.remote.asset.v1.PushClient
import build.bazel.remote.asset.v1.fetchBlobRequest
import build.bazel.remote.asset.v1.pushBlobRequest
import build.bazel.remote.asset.v1.qualifier
import build.bazel.remote.execution.v2.ActionCacheClient
import build.bazel.remote.execution.v2.CapabilitiesClient
import build.bazel.remote.execution.v2.ContentAddressableStorageClient
import build.bazel.remote.execution.v2.Digest
import build.bazel.remote.execution.v2.DigestFunction
import build.bazel.remote.execution.v2.ExecuteResponse
import build.bazel.remote.execution.v2.ExecutionClient
import build.bazel.remote.execution.v2.actionResult
import build.bazel.remote.execution.v2.batchReadBlobsRequest
import build.bazel.remote.execution.v2.batchUpdateBlobsRequest
import build.bazel.remote.execution.v2.batchUpdateBlobsRequest_Request
import build.bazel.remote.execution.v2.digest
import build.bazel.remote.execution.v2.directory
import build.bazel.remote.execution.v2.directoryNode
import build.bazel.remote.execution.v2.executeRequest
import build.bazel.remote.execution.v2.fileNode
import build.bazel.remote.execution.v2.findMissingBlobsRequest
import build.bazel.remote.execution.v2.getActionResultRequest
import build.bazel.remote.execution.v2.getCapabilitiesRequest
import build.bazel.remote.execution.v2.getTreeRequest
import build.bazel.remote.execution.v2.updateActionResultRequest
import build.bazel.remote.execution.v2.waitExecutionRequest
import build.bazel.remote.logstream.v1.LogStreamServiceClient
import build.bazel.remote.logstream.v1.createLogStreamRequest
import com.google.api.kgax.grpc.ClientCallOptions
import com.google.bytestream.byteStreamProto_ReadRequest
import com.google.bytestream.byteStreamProto_WriteRequest
import com.google.protobuf.ByteString
import com.google.rpc.Code
import io.grpc.CallCredentials
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.Metadata.ASCII_STRING_MARSHALLER
import io.grpc.Status
import io.zalsavik.gradle.cache.sha256String
import java.util.concurrent.Executor
import kotlin.random.Random
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.test.runTest
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import standin.RemoteCacheServer

/**
 * Adds "authorization: Bearer <token>" to the metadata of every call made with these options. The
 * applier is called directly, without using the executor.
 */
private fun bearer(token: String) = ClientCallOptions(object : CallCredentials() {
    override fun applyRequestMetadata(info: RequestInfo, executor: Executor, applier: MetadataApplier) =
        applier.apply(Metadata().apply { put(Metadata.Key.of("authorization", ASCII_STRING_MARSHALLER), "Bearer $token") })
})

/**
 * The hash is the SHA-256 string of the bytes and the size is their count. For example, "a" gives
 * size 1.
 */
private fun digestOf(data: ByteString) = digest {
    hash = data.toByteArray().sha256String()
    sizeBytes = data.size().toLong()
}

/**
 * The text is encoded as UTF-8 before hashing.
 */
private fun digestOf(text: String) = digestOf(ByteString.copyFromUtf8(text))

/**
 * The digest defaults to the real one. Passing a different digest makes a mismatched upload, which
 * the storage test expects the server to reject.
 */
private fun upload(data: ByteString, digest: Digest = digestOf(data)) =
    batchUpdateBlobsRequest_Request { this.digest = digest; this.data = data }

/**
 * Returns the status code of whatever the call throws, or OK when it returns normally.
 * Status.fromThrowable gives UNKNOWN when no status is found in the cause chain.
 */
private suspend fun codeOf(call: suspend () -> Any?) =
    runCatching { call() }.exceptionOrNull()?.let { Status.fromThrowable(it).code } ?: Status.Code.OK

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ClientsTest {
    /**
     * The channel below connects to server.port, not to the 0 passed here.
     */
    private val server = RemoteCacheServer(port = 0, readOnlyToken = "readonly")
    private val channel = ManagedChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()

    @AfterAll
    fun stop() {
        // The channel is shut down before the server so that no call is left open against a
        // stopped server.
        channel.shutdownNow()
        server.stop()
    }

    @Test
    fun `key-value entry put in chunks reads back whole, an unknown one NOT_FOUND`() = runTest {
        val client = KVStorageClient.create(channel, bearer("writer"))
        // The seeded Random makes the same 200,000 bytes on every run.
        val entry = ByteString.copyFrom(Random(7).nextBytes(200_000))
        val put = client.put()
        // This sends four 50,000-byte chunks at offsets 0, 50,000, 100,000 and 150,000. Only the
        // last sets finishWrite, because 150,000 + 50,000 equals the size. The size is a multiple
        // of 50,000, so substring never runs past the end.
        for (offset in 0 until entry.size() step 50_000) put.requests.send(byteStreamProto_WriteRequest {
            resourceName = "big"
            writeOffset = offset.toLong()
            data = entry.substring(offset, offset + 50_000)
            finishWrite = offset + 50_000 == entry.size()
        })
        // Closing the request stream ends the client side, so the single response can complete.
        put.requests.close()
        assertEquals(entry.size().toLong(), put.response.await().committedSize)
        val read = client.get(byteStreamProto_ReadRequest { resourceName = "big" }).responses.toList()
        // The read chunks are joined in order and must equal the whole entry.
        assertEquals(entry, ByteString.copyFrom(read.map { it.data }))
        val unknown = client.get(byteStreamProto_ReadRequest { resourceName = "none" })
        // The error surfaces only when the response stream is collected, so the collection runs
        // inside codeOf.
        assertEquals(Status.Code.NOT_FOUND, codeOf { unknown.responses.toList() })
    }

    @Test
    fun `key-value put with the read-only token is refused`() = runTest {
        val put = KVStorageClient.create(channel, bearer("readonly")).put()
        // A single empty chunk that finishes the write. The refusal is reported through the
        // response, not through send.
        put.requests.send(byteStreamProto_WriteRequest { resourceName = "refused"; finishWrite = true })
        put.requests.close()
        assertEquals(Status.Code.PERMISSION_DENIED, codeOf { put.response.await() })
    }

    @Test
    fun `capabilities let only writers update the action cache`() = runTest {
        // A local helper that fetches the cache capabilities as seen by the given token.
        suspend fun cache(token: String) =
            CapabilitiesClient.create(channel, bearer(token)).getCapabilities(getCapabilitiesRequest {}).cacheCapabilities
        assertTrue(cache("writer").actionCacheUpdateCapabilities.updateEnabled)
        assertTrue(DigestFunction.Value.SHA256 in cache("writer").digestFunctionList)
        assertFalse(cache("readonly").actionCacheUpdateCapabilities.updateEnabled)
    }

    @Test
    fun `action cache gives back an updated result, an unknown one NOT_FOUND`() = runTest {
        val client = ActionCacheClient.create(channel)
        // An exit code of 3 differs from the default 0, so equality shows that the stored result
        // came back.
        val result = actionResult { exitCode = 3 }
        client.updateActionResult(updateActionResultRequest { actionDigest = digestOf("a"); actionResult = result })
        assertEquals(result, client.getActionResult(getActionResultRequest { actionDigest = digestOf("a") }))
        val unknown = getActionResultRequest { actionDigest = digestOf("unknown") }
        assertEquals(Status.Code.NOT_FOUND, codeOf { client.getActionResult(unknown) })
    }

    @Test
    fun `storage keeps, finds and reads only blobs that match their digest`() = runTest {
        val client = ContentAddressableStorageClient.create(channel)
        val right = ByteString.copyFromUtf8("right")
        val wrong = digestOf("other")
        // The first entry uploads "right" under its own digest. The second uploads the same bytes
        // under the digest of "other". Their statuses come back in request order as OK and
        // INVALID_ARGUMENT.
        val update = client.batchUpdateBlobs(batchUpdateBlobsRequest { requests(upload(right), upload(right, wrong)) })
        assertEquals(listOf(Code.OK_VALUE, Code.INVALID_ARGUMENT_VALUE), update.responsesList.map { it.status.code })
        val missing = client.findMissingBlobs(findMissingBlobsRequest { blobDigests = listOf(digestOf(right), wrong) })
        // Only the mismatched digest is missing, which shows that the rejected upload was not
        // stored.
        assertEquals(listOf(wrong), missing.missingBlobDigestsList)
        val read = client.batchReadBlobs(batchReadBlobsRequest { digests = listOf(digestOf(right), wrong) })
        // A missing blob yields empty data with NOT_FOUND, not a thrown error.
        assertEquals(listOf(right to Code.OK_VALUE, ByteString.EMPTY to Code.NOT_FOUND_VALUE),
            read.responsesList.map { it.data to it.status.code })
    }

    @Test
    fun `storage tree holds the root directory and its child`() = runTest {
        val client = ContentAddressableStorageClient.create(channel)
        // The child is serialized, and the root points to it by the digest of those bytes. Both
        // are uploaded before GetTree so the server can resolve the whole tree.
        val child = directory { files(fileNode { name = "a"; digest = digestOf("a") }) }.toByteString()
        val root = directory { directories(directoryNode { name = "child"; digest = digestOf(child) }) }.toByteString()
        client.batchUpdateBlobs(batchUpdateBlobsRequest { requests(upload(child), upload(root)) })
        val tree = client.getTree(getTreeRequest { rootDigest = digestOf(root) }).responses.toList()
        // Directories are compared as a set because the test fixes neither their order nor how
        // they are split across responses.
        assertEquals(setOf(root, child), tree.flatMap { it.directoriesList }.map { it.toByteString() }.toSet())
    }

    @Test
    fun `execution answers a cached action, fails an uncached one and waits for it`() = runTest {
        val result = actionResult { exitCode = 4 }
        ActionCacheClient.create(channel)
            .updateActionResult(updateActionResultRequest { actionDigest = digestOf("cached"); actionResult = result })
        val client = ExecutionClient.create(channel)
        suspend fun execute(action: String) =
            client.execute(executeRequest { actionDigest = digestOf(action) }).responses.toList().last()
        val cached = execute("cached").response.unpack(ExecuteResponse::class.java)
        assertTrue(cached.cachedResult)
        assertEquals(result, cached.result)
        val uncached = execute("uncached")
        // The uncached action must end with a non-OK status inside its ExecuteResponse.
        assertTrue(uncached.response.unpack(ExecuteResponse::class.java).status.code != Code.OK_VALUE)
        val waited = client.waitExecution(waitExecutionRequest { name = uncached.name }).responses.toList()
        // Waiting on the operation's name must return the same final operation.
        assertEquals(uncached, waited.last())
    }

    @Test
    fun `asset pushed with qualifiers is fetched by its uri and qualifiers`() = runTest {
        val checksum = qualifier { name = "checksum.sri"; value = "sha256-a" }
        // The checksum qualifier is part of what is stored with the URI. The fetch below sends the
        // same qualifier.
        PushClient.create(channel).pushBlob(pushBlobRequest { uris("urn:a"); qualifiers(checksum); blobDigest = digestOf("a") })
        val fetch = FetchClient.create(channel)
        assertEquals(digestOf("a"), fetch.fetchBlob(fetchBlobRequest { uris("urn:a"); qualifiers(checksum) }).blobDigest)
        // An unknown URI reports NOT_FOUND in the response's status field instead of throwing.
        assertEquals(Code.NOT_FOUND_VALUE, fetch.fetchBlob(fetchBlobRequest { uris("urn:b") }).status.code)
    }

    @Test
    fun `log stream is created under its parent with a write resource`() = runTest {
        val stream = LogStreamServiceClient.create(channel).createLogStream(createLogStreamRequest { parent = "builds/1" })
        // The created name must start with the parent followed by "/".
        assertTrue(stream.name.startsWith("builds/1/"))
        assertTrue(stream.writeResourceName.isNotEmpty())
    }
}

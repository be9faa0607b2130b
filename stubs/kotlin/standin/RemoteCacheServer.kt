// Stand-in remote cache server, written for this project's clients and tests: an in-memory gRPC server
// on a loopback port, serving every service that a client in this repository calls. It runs no actions
// and downloads nothing.
package standin

import brarivan.KVStorageGrpc
import build.bazel.remote.asset.v1.FetchBlobRequest
import build.bazel.remote.asset.v1.FetchBlobResponse
import build.bazel.remote.asset.v1.FetchDirectoryRequest
import build.bazel.remote.asset.v1.FetchDirectoryResponse
import build.bazel.remote.asset.v1.FetchGrpc
import build.bazel.remote.asset.v1.PushBlobRequest
import build.bazel.remote.asset.v1.PushBlobResponse
import build.bazel.remote.asset.v1.PushDirectoryRequest
import build.bazel.remote.asset.v1.PushDirectoryResponse
import build.bazel.remote.asset.v1.PushGrpc
import build.bazel.remote.asset.v1.Qualifier
import build.bazel.remote.execution.v2.ActionCacheGrpc
import build.bazel.remote.execution.v2.ActionCacheUpdateCapabilities
import build.bazel.remote.execution.v2.ActionResult
import build.bazel.remote.execution.v2.BatchReadBlobsRequest
import build.bazel.remote.execution.v2.BatchReadBlobsResponse
import build.bazel.remote.execution.v2.BatchUpdateBlobsRequest
import build.bazel.remote.execution.v2.BatchUpdateBlobsResponse
import build.bazel.remote.execution.v2.CacheCapabilities
import build.bazel.remote.execution.v2.CapabilitiesGrpc
import build.bazel.remote.execution.v2.ContentAddressableStorageGrpc
import build.bazel.remote.execution.v2.Digest
import build.bazel.remote.execution.v2.DigestFunction
import build.bazel.remote.execution.v2.Directory
import build.bazel.remote.execution.v2.ExecuteOperationMetadata
import build.bazel.remote.execution.v2.ExecuteRequest
import build.bazel.remote.execution.v2.ExecuteResponse
import build.bazel.remote.execution.v2.ExecutionCapabilities
import build.bazel.remote.execution.v2.ExecutionGrpc
import build.bazel.remote.execution.v2.ExecutionStage
import build.bazel.remote.execution.v2.FindMissingBlobsRequest
import build.bazel.remote.execution.v2.FindMissingBlobsResponse
import build.bazel.remote.execution.v2.GetActionResultRequest
import build.bazel.remote.execution.v2.GetCapabilitiesRequest
import build.bazel.remote.execution.v2.GetTreeRequest
import build.bazel.remote.execution.v2.GetTreeResponse
import build.bazel.remote.execution.v2.ServerCapabilities
import build.bazel.remote.execution.v2.SymlinkAbsolutePathStrategy
import build.bazel.remote.execution.v2.UpdateActionResultRequest
import build.bazel.remote.execution.v2.WaitExecutionRequest
import build.bazel.remote.logstream.v1.CreateLogStreamRequest
import build.bazel.remote.logstream.v1.LogStream
import build.bazel.remote.logstream.v1.LogStreamServiceGrpc
import com.google.bytestream.ByteStreamProto.ReadRequest
import com.google.bytestream.ByteStreamProto.ReadResponse
import com.google.bytestream.ByteStreamProto.WriteRequest
import com.google.bytestream.ByteStreamProto.WriteResponse
import com.google.longrunning.Operation
import com.google.protobuf.ByteString
import com.google.rpc.Code
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.zalsavik.gradle.cache.sha256String
import io.grpc.stub.StreamObserver
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private val READ_ONLY: Context.Key<Boolean> = Context.key("read-only")
private val AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
private const val CHUNK = 64 * 1024

private fun status(code: Code, message: String = "") =
    com.google.rpc.Status.newBuilder().setCode(code.number).setMessage(message).build()

private fun <R> StreamObserver<R>.answer(response: R) {
    onNext(response)
    onCompleted()
}

/**
 * Serves on the loopback address at port (0 picks a free one); calls whose bearer token is
 * readOnlyToken may read but not write.
 */
class RemoteCacheServer(port: Int, private val readOnlyToken: String? = null) {
    private val entries = ConcurrentHashMap<String, ByteString>()
    private val blobs = ConcurrentHashMap<Digest, ByteString>()
    private val actionResults = ConcurrentHashMap<Digest, ActionResult>()
    private val operations = ConcurrentHashMap<String, Operation>()
    private val assets = ConcurrentHashMap<Pair<String, Set<Qualifier>>, Digest>()

    private val tokens = object : ServerInterceptor {
        override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>): ServerCall.Listener<Q> {
            val readOnly = readOnlyToken != null && headers.get(AUTHORIZATION) == "Bearer $readOnlyToken"
            return Contexts.interceptCall(Context.current().withValue(READ_ONLY, readOnly), call, headers, next)
        }
    }

    val server: Server = NettyServerBuilder.forAddress(InetSocketAddress(InetAddress.getLoopbackAddress(), port))
        .addService(ServerInterceptors.intercept(Capabilities(), tokens))
        .addService(ServerInterceptors.intercept(KVStorage(), tokens))
        .addService(ActionCache())
        .addService(ContentAddressableStorage())
        .addService(Execution())
        .addService(Push())
        .addService(Fetch())
        .addService(LogStreamService())
        .build()
        .start()

    val port get() = server.port

    fun stop() {
        server.shutdownNow().awaitTermination()
    }

    private inner class Capabilities : CapabilitiesGrpc.CapabilitiesImplBase() {
        override fun getCapabilities(request: GetCapabilitiesRequest, response: StreamObserver<ServerCapabilities>) {
            val cache = CacheCapabilities.newBuilder()
                .addDigestFunction(DigestFunction.Value.SHA256)
                .setSymlinkAbsolutePathStrategy(SymlinkAbsolutePathStrategy.Value.ALLOWED)
                .setActionCacheUpdateCapabilities(
                    ActionCacheUpdateCapabilities.newBuilder().setUpdateEnabled(!READ_ONLY.get()),
                )
            val execution = ExecutionCapabilities.newBuilder().setDigestFunction(DigestFunction.Value.SHA256)
            response.answer(
                ServerCapabilities.newBuilder().setCacheCapabilities(cache).setExecutionCapabilities(execution).build(),
            )
        }
    }

    private inner class KVStorage : KVStorageGrpc.KVStorageImplBase() {
        override fun get(request: ReadRequest, response: StreamObserver<ReadResponse>) {
            val entry = entries[request.resourceName]
                ?: return response.onError(Status.NOT_FOUND.withDescription(request.resourceName).asException())
            val start = minOf(request.readOffset, entry.size().toLong()).toInt()
            val end = if (request.readLimit == 0L) entry.size() else minOf(entry.size().toLong(), start + request.readLimit).toInt()
            for (offset in start until end step CHUNK) {
                response.onNext(ReadResponse.newBuilder().setData(entry.substring(offset, minOf(offset + CHUNK, end))).build())
            }
            response.onCompleted()
        }

        override fun put(response: StreamObserver<WriteResponse>): StreamObserver<WriteRequest> {
            val readOnly = READ_ONLY.get()
            if (readOnly) {
                response.onError(Status.PERMISSION_DENIED.withDescription("read only token").asException())
            }
            return object : StreamObserver<WriteRequest> {
                val writes = sortedMapOf<Long, ByteString>()
                var name = ""
                var committed = 0L

                override fun onNext(request: WriteRequest) {
                    if (request.resourceName.isNotEmpty()) name = request.resourceName
                    writes[request.writeOffset] = request.data
                    if (request.finishWrite && !readOnly) {
                        val data = writes.values.fold(ByteString.EMPTY, ByteString::concat)
                        entries[name] = data
                        committed = data.size().toLong()
                    }
                }

                override fun onError(t: Throwable) = Unit

                override fun onCompleted() {
                    if (!readOnly) response.answer(WriteResponse.newBuilder().setCommittedSize(committed).build())
                }
            }
        }
    }

    /**
     * Unlike Capabilities and KVStorage, this service is not wrapped with the token interceptor,
     * so a read-only caller can still update an action result here, even though Capabilities
     * reports updates as disabled for that token.
     */
    private inner class ActionCache : ActionCacheGrpc.ActionCacheImplBase() {
        override fun getActionResult(request: GetActionResultRequest, response: StreamObserver<ActionResult>) {
            actionResults[request.actionDigest]?.let { response.answer(it) }
                ?: response.onError(Status.NOT_FOUND.asException())
        }

        override fun updateActionResult(request: UpdateActionResultRequest, response: StreamObserver<ActionResult>) {
            actionResults[request.actionDigest] = request.actionResult
            response.answer(request.actionResult)
        }
    }

    private inner class ContentAddressableStorage : ContentAddressableStorageGrpc.ContentAddressableStorageImplBase() {
        override fun findMissingBlobs(request: FindMissingBlobsRequest, response: StreamObserver<FindMissingBlobsResponse>) {
            response.answer(
                FindMissingBlobsResponse.newBuilder()
                    .addAllMissingBlobDigests(request.blobDigestsList.filter { !blobs.containsKey(it) }).build(),
            )
        }

        override fun batchUpdateBlobs(request: BatchUpdateBlobsRequest, response: StreamObserver<BatchUpdateBlobsResponse>) {
            val answer = BatchUpdateBlobsResponse.newBuilder()
            for (blob in request.requestsList) {
                val matches = blob.data.toByteArray().sha256String() == blob.digest.hash && blob.data.size().toLong() == blob.digest.sizeBytes
                if (matches) blobs[blob.digest] = blob.data
                answer.addResponsesBuilder().setDigest(blob.digest)
                    .setStatus(if (matches) status(Code.OK) else status(Code.INVALID_ARGUMENT, "digest does not match"))
            }
            response.answer(answer.build())
        }

        override fun batchReadBlobs(request: BatchReadBlobsRequest, response: StreamObserver<BatchReadBlobsResponse>) {
            val answer = BatchReadBlobsResponse.newBuilder()
            for (digest in request.digestsList) {
                val data = blobs[digest]
                answer.addResponsesBuilder().setDigest(digest).setData(data ?: ByteString.EMPTY)
                    .setStatus(if (data != null) status(Code.OK) else status(Code.NOT_FOUND))
            }
            response.answer(answer.build())
        }

        /**
         * The REAPI GetTree call pages its directories through page_size and page_token. This stub
         * ignores both and sends the whole tree in one response with no next page token. A
         * directory whose blob is missing is skipped, along with everything below it.
         */
        override fun getTree(request: GetTreeRequest, response: StreamObserver<GetTreeResponse>) {
            val answer = GetTreeResponse.newBuilder()
            val pending = ArrayDeque(listOf(request.rootDigest))
            while (pending.isNotEmpty()) {
                val directory = Directory.parseFrom(blobs[pending.removeFirst()] ?: continue)
                answer.addDirectories(directory)
                directory.directoriesList.forEach { pending.addLast(it.digest) }
            }
            response.answer(answer.build())
        }
    }

    private inner class Execution : ExecutionGrpc.ExecutionImplBase() {
        /**
         * ExecuteRequest's skip_cache_lookup flag is ignored here, so a cached result is returned
         * even when the caller asks to skip the cache. The one operation sent is already done; no
         * progress updates come first.
         */
        override fun execute(request: ExecuteRequest, response: StreamObserver<Operation>) {
            val cached = actionResults[request.actionDigest]
            val result = ExecuteResponse.newBuilder()
            if (cached != null) {
                result.setResult(cached).setCachedResult(true)
            } else {
                result.setStatus(status(Code.UNIMPLEMENTED, "the stand-in server runs no actions"))
            }
            val metadata = ExecuteOperationMetadata.newBuilder()
                .setStage(ExecutionStage.Value.COMPLETED).setActionDigest(request.actionDigest).build()
            val operation = Operation.newBuilder().setName("operations/${UUID.randomUUID()}").setDone(true)
                .setMetadata(com.google.protobuf.Any.pack(metadata))
                .setResponse(com.google.protobuf.Any.pack(result.build())).build()
            operations[operation.name] = operation
            response.answer(operation)
        }

        override fun waitExecution(request: WaitExecutionRequest, response: StreamObserver<Operation>) {
            operations[request.name]?.let { response.answer(it) }
                ?: response.onError(Status.NOT_FOUND.asException())
        }
    }

    private fun record(uris: List<String>, qualifiers: List<Qualifier>, digest: Digest) =
        uris.forEach { assets[it to qualifiers.toSet()] = digest }

    private fun lookup(uris: List<String>, qualifiers: List<Qualifier>) =
        uris.firstNotNullOfOrNull { uri -> assets[uri to qualifiers.toSet()]?.let { uri to it } }

    private inner class Push : PushGrpc.PushImplBase() {
        override fun pushBlob(request: PushBlobRequest, response: StreamObserver<PushBlobResponse>) {
            record(request.urisList, request.qualifiersList, request.blobDigest)
            response.answer(PushBlobResponse.getDefaultInstance())
        }

        override fun pushDirectory(request: PushDirectoryRequest, response: StreamObserver<PushDirectoryResponse>) {
            record(request.urisList, request.qualifiersList, request.rootDirectoryDigest)
            response.answer(PushDirectoryResponse.getDefaultInstance())
        }
    }

    private inner class Fetch : FetchGrpc.FetchImplBase() {
        override fun fetchBlob(request: FetchBlobRequest, response: StreamObserver<FetchBlobResponse>) {
            val found = lookup(request.urisList, request.qualifiersList)
            val answer = FetchBlobResponse.newBuilder().addAllQualifiers(request.qualifiersList)
            if (found == null) answer.setStatus(status(Code.NOT_FOUND)) else answer.setUri(found.first).setBlobDigest(found.second)
            response.answer(answer.build())
        }

        override fun fetchDirectory(request: FetchDirectoryRequest, response: StreamObserver<FetchDirectoryResponse>) {
            val found = lookup(request.urisList, request.qualifiersList)
            val answer = FetchDirectoryResponse.newBuilder().addAllQualifiers(request.qualifiersList)
            if (found == null) answer.setStatus(status(Code.NOT_FOUND)) else answer.setUri(found.first).setRootDirectoryDigest(found.second)
            response.answer(answer.build())
        }
    }

    private inner class LogStreamService : LogStreamServiceGrpc.LogStreamServiceImplBase() {
        override fun createLogStream(request: CreateLogStreamRequest, response: StreamObserver<LogStream>) {
            val name = "${request.parent}/logstreams/${UUID.randomUUID()}"
            response.answer(LogStream.newBuilder().setName(name).setWriteResourceName("$name/${UUID.randomUUID()}").build())
        }
    }
}

/**
 * Usage: --port N (0 picks a free one) --read-only-token TOKEN
 */
fun main(args: Array<String>) {
    val options = args.toList().chunked(2).associate { it[0] to it.getOrElse(1) { "" } }
    val server = RemoteCacheServer(options["--port"]?.toInt() ?: 0, options["--read-only-token"])
    println("stand-in remote cache server listening on ${InetAddress.getLoopbackAddress().hostAddress}:${server.port}")
    server.server.awaitTermination()
}

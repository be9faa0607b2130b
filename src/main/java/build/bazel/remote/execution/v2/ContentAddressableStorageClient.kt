package build.bazel.remote.execution.v2

import com.google.api.kgax.Retry
import com.google.api.kgax.grpc.ClientCallOptions
import com.google.api.kgax.grpc.GrpcBasicRetry
import com.google.api.kgax.grpc.GrpcClientStub
import com.google.api.kgax.grpc.ServerStreamingCall
import com.google.api.kgax.grpc.prepare
import com.google.longrunning.OperationsClientStub
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.util.concurrent.TimeUnit

class ContentAddressableStorageClient private constructor(
  val channel: ManagedChannel,
  val options: ClientCallOptions,
  factory: Stubs.Factory? = null
) {

  /**
   * A supplied factory fully replaces the default stubs; otherwise both stubs are prepared with
   * the same options.
   */
  private val stubs = factory?.create(channel, options) ?: Stubs(
      api = prepare(ContentAddressableStorageClientStub(channel), options),
      operation = prepare(OperationsClientStub(channel), options)
  )

  /**
   * Creates a new client with call specific configurations
   */
  fun prepare(init: ClientCallOptions.Builder.() -> Unit) =
      ClientCallOptions.Builder(options).apply(init).let {
        // The new client shares this channel but gets no factory, so it always builds default
        // stubs from the new options, even if this client used a custom Stubs.Factory.
        ContentAddressableStorageClient(channel, it.build())
      }

  /**
   * Shuts down the channel gracefully
   */
  fun shutdownChannel(waitForSeconds: Long = 5L) {
    // Waits at most waitForSeconds; the awaitTermination result is ignored, so calls may still be
    // running on return.
    channel.shutdown().awaitTermination(waitForSeconds, TimeUnit.SECONDS)
  }

  class Stubs(
      val api: GrpcClientStub<ContentAddressableStorageClientStub>,
      val operation: GrpcClientStub<OperationsClientStub>
  ) {
    interface Factory {
      fun create(channel: ManagedChannel, options: ClientCallOptions): Stubs
    }
  }

  /**
   * Determine if blobs are present in the CAS.
   */
  suspend fun findMissingBlobs(request: FindMissingBlobsRequest): FindMissingBlobsResponse {
    return stubs.api.execute("findMissingBlobs") { it.findMissingBlobs(request) }
  }

  /**
   * Upload many blobs at once.
   */
  suspend fun batchUpdateBlobs(request: BatchUpdateBlobsRequest): BatchUpdateBlobsResponse {
    return stubs.api.execute("batchUpdateBlobs") { it.batchUpdateBlobs(request) }
  }

  /**
   * Download many blobs at once.
   */
  suspend fun batchReadBlobs(request: BatchReadBlobsRequest): BatchReadBlobsResponse {
    return stubs.api.execute("batchReadBlobs") { it.batchReadBlobs(request) }
  }

  /**
   * Fetch the entire directory tree rooted at a node, streamed back as responses.
   */
  fun getTree(request: GetTreeRequest): ServerStreamingCall<GetTreeResponse> {
    return stubs.api.executeServerStreaming(context = "getTree") { stub, observer ->
      stub.getTree(request, observer)
    }
  }


  companion object {
    @JvmStatic
    val ALL_SCOPES = listOf<String>()

    @JvmStatic
    val RETRY: Retry = GrpcBasicRetry(mapOf())

    /**
     * With no channel given, each call opens a new channel from createChannel's defaults, which
     * this client then holds and shutdownChannel closes.
     */
    @JvmStatic
    @JvmOverloads
    fun create(
        channel: ManagedChannel? = null,
        options: ClientCallOptions? = null,
        factory: Stubs.Factory? = null
    ) = ContentAddressableStorageClient(channel ?: createChannel(), options ?: ClientCallOptions(), factory)

    /**
     * Use this method when you need to get hold of the channel explicitly and call
     * [create(channel: ManagedChannel)] to initialize the stub.
     * An example of a use case for this is if you need to create multiple stubs that all
     * use the same channel.
     *
     * Otherwise it is sufficient to call [create(ManagedChannel)]
     */
    @JvmStatic
    @JvmOverloads
    fun createChannel(
      host: String = "",
      port: Int = 443,
      enableRetry: Boolean = false
    ): ManagedChannel = ManagedChannelBuilder.forAddress(host, port).run {
      // Retry on the channel is opt-in and off by default.
      if (enableRetry) {
        enableRetry()
      }
      build()
    }
  }
}

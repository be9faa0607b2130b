package build.bazel.remote.asset.v1

import com.google.api.kgax.Retry
import com.google.api.kgax.grpc.ClientCallOptions
import com.google.api.kgax.grpc.GrpcBasicRetry
import com.google.api.kgax.grpc.GrpcClientStub
import com.google.api.kgax.grpc.prepare
import com.google.longrunning.OperationsClientStub
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.util.concurrent.TimeUnit

/**
 * A grpc client for the [build.bazel.remote.asset.v1.Fetch] service.
 *
 * Use [FetchClient.create] to create an instance of this class.
 */
class FetchClient private constructor(
    val channel: ManagedChannel,
    val options: ClientCallOptions,
    factory: Stubs.Factory? = null
) {

  companion object {
    /** List of all scopes required by this service */
    @JvmStatic
    val ALL_SCOPES = emptyList<String>()

    /** Default retry configuration for this client */
    @JvmStatic
    val RETRY: Retry = GrpcBasicRetry(mapOf())

    /**
     * Create a new client using [channel] or create one using [createChannel].
     *
     * All methods will use the optional [options] as the default call options.
     *
     * @param factory to use for creating [Stubs]. Typically this only needed for testing.
     */
    @JvmStatic
    @JvmOverloads
    fun create(
         channel: ManagedChannel? = null,
         options: ClientCallOptions? = null, factory: Stubs.Factory? = null
    ): FetchClient {
      // Without a channel, one is built with createChannel defaults: an empty host, port 443 and
      // retries off.
      val nnChannel = channel ?: createChannel()
      val nnOptions = options ?: ClientCallOptions()
      return FetchClient(nnChannel, nnOptions, factory)
    }

    /**
     * Create a managed channel instance.
     *
     * @param host to connect to. Defaults to an empty host.
     * @param port to connect to. Defaults to 443.
     * @param enableRetry enables retries on the channel. Defaults to false.
     */
    @JvmStatic
    @JvmOverloads
    fun createChannel(
         host: String = "",
         port: Int = 443,
         enableRetry: Boolean = false
    ): ManagedChannel {
      val builder = ManagedChannelBuilder.forAddress(host, port)
      // Retries stay off unless requested, and enableRetry only lets the channel apply gRPC retry
      // policies.
      if (enableRetry) {
        builder.enableRetry()
      }
      return builder.build()
    }
  }

  /**
   * Provides the stubs used by this client.
   *
   * @constructor Creates new stubs.
   */
  class Stubs(
      val api: GrpcClientStub<FetchClientStub>,
      val operation: GrpcClientStub<OperationsClientStub>
  ) {

    /**
     * Factory to create new [Stubs].
     */
    interface Factory {

      /**
       * Creates new [Stubs] to be used by the client.
       */
      fun create(channel: ManagedChannel, options: ClientCallOptions): Stubs
    }
  }

  /** Stubs for this client */
  private val stubs: FetchClient.Stubs

  /**
   * The factory is called once per client, with the channel and options already resolved.
   */
  init {
    // Use the factory's stubs when it gives some, otherwise build the default ones.
    stubs = factory?.create(channel, options) ?: Stubs(
        FetchClientStub(channel).prepare(options),
        OperationsClientStub(channel).prepare(options))
  }

  /**
   * Prepare new call using [ClientCallOptions] as the base builder.
   *
   * Clients can choose to prepare the call once and use it multiple times
   * or prepare the call every time it needs to be executed.
   *
   * @param init block callback containing [ClientCallOptions.Builder] as the receiver.
   */
  fun prepare(init: ClientCallOptions.Builder.() -> Unit): FetchClient {
    // The builder starts from this client's options, so init only overrides what it sets and
    // leaves the rest as they were.
    val options = ClientCallOptions.Builder(options).apply(init).build()
    // Returns a new client that shares this channel. This client's options are unchanged, and
    // shutting down either client closes the channel for both.
    return FetchClient(channel, options)
  }

  /**
   * Shutdown the channel used by this client.
   *
   * @param waitForSeconds time to wait in seconds. Defaults to 5 seconds.
   */
  fun shutdownChannel(waitForSeconds: Long = 5) {
    // This blocks the calling thread for up to waitForSeconds. Because shutdown is used rather
    // than shutdownNow, calls still running are not cancelled. The awaitTermination result is
    // ignored, so the caller can't tell whether the channel finished terminating.
    channel.shutdown().awaitTermination(waitForSeconds, TimeUnit.SECONDS)
  }

  /**
   * Fetches a blob described by the given request.
   */
  suspend fun fetchBlob(request: FetchBlobRequest): FetchBlobResponse = stubs.api.execute("fetchBlob") {
      stub -> stub.fetchBlob(request) }

  /**
   * Fetches a directory described by the given request.
   */
  suspend fun fetchDirectory(request: FetchDirectoryRequest): FetchDirectoryResponse = stubs.api.execute("fetchDirectory") {
      stub -> stub.fetchDirectory(request) }
}

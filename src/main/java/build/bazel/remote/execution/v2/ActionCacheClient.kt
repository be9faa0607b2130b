package build.bazel.remote.execution.v2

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
 * Wraps one channel and one set of call options. Both stubs are built once, when the client is
 * constructed.
 */
class ActionCacheClient private constructor(
  val channel: ManagedChannel,
  val options: ClientCallOptions,
  factory: Stubs.Factory? = null
) {
  class Stubs(
    val api: GrpcClientStub<ActionCacheClientStub>,
    val operation: GrpcClientStub<OperationsClientStub>
  ) {
    interface Factory {
      fun create(channel: ManagedChannel, options: ClientCallOptions): Stubs
    }
  }

  /**
   * A supplied factory replaces the default stubs. Otherwise the API stub and the operations stub
   * are both prepared with the same options.
   */
  private val stubs = factory?.create(channel, options) ?: Stubs(
    prepare(ActionCacheClientStub(channel), options),
    prepare(OperationsClientStub(channel), options)
  )

  /**
   * Returns a new client on the same channel, with a copy of the current options changed by init.
   * No factory is passed on, so the new client always builds the default stubs.
   */
  fun prepare(init: ClientCallOptions.Builder.() -> Unit): ActionCacheClient {
    val optionsBuilder = ClientCallOptions.Builder(options)
    init(optionsBuilder)
    return ActionCacheClient(channel, optionsBuilder.build())
  }

  /**
   * Every client derived through prepare shares this channel, so shutting it down ends their calls
   * too. This waits at most waitForSeconds, and returns without reporting whether termination
   * finished.
   */
  fun shutdownChannel(waitForSeconds: Long = 5) {
    channel.shutdown().awaitTermination(waitForSeconds, TimeUnit.SECONDS)
  }

  /**
   * Retrieve a cached execution result.
   *
   *
   * Implementations SHOULD ensure that any blobs referenced from the
   * [ContentAddressableStorage][build.bazel.remote.execution.v2.ContentAddressableStorage]
   * are available at the time of returning the
   * [ActionResult][build.bazel.remote.execution.v2.ActionResult] and will be for some
   * period of time afterwards. The TTLs of the referenced blobs SHOULD be increased
   * if necessary and not decremented.
   *
   *
   * Errors:
   *
   *
   * * `NOT_FOUND`: The requested `ActionResult` is not in the cache.
   */
  suspend fun getActionResult(request: GetActionResultRequest): ActionResult =
    stubs.api.execute("getActionResult") { it.getActionResult(request) }

  /**
   * Upload a new execution result.
   *
   *
   * In order to allow the server to perform access control based on the type of
   * action, and to assist with client debugging, the client MUST first upload
   * the [Action][build.bazel.remote.execution.v2.Action] that produced the
   * result, along with its
   * [Command][build.bazel.remote.execution.v2.Command], into the
   * `ContentAddressableStorage`.
   *
   *
   * Errors:
   *
   *
   * * `RESOURCE_EXHAUSTED`: There is insufficient storage space to add the
   * entry to the cache.
   */
  suspend fun updateActionResult(request: UpdateActionResultRequest): ActionResult =
    stubs.api.execute("updateActionResult") { it.updateActionResult(request) }

  companion object {
    @JvmStatic
    val ALL_SCOPES = listOf<String>()

    @JvmStatic
    val RETRY: Retry = GrpcBasicRetry(mapOf())

    /**
     * Create a new client.
     *
     * @param channel can be specified if, for example, you wanted to use okhttp instead
     *     of Netty. By default, [createChannel] is used.
     * @param options gRPC client call options.
     */
    @JvmStatic
    @JvmOverloads
    fun create(
      channel: ManagedChannel? = null,
      options: ClientCallOptions? = null,
      factory: Stubs.Factory? = null
    ): ActionCacheClient {
      // When no channel is given, one is built with createChannel defaults, and when no options
      // are given, default call options are used.
      val channelActual = channel ?: createChannel()
      val optionsActual = options ?: ClientCallOptions()
      return ActionCacheClient(channelActual, optionsActual, factory)
    }

    @JvmStatic
    @JvmOverloads
    fun createChannel(
      host: String = "",
      port: Int = 443,
      enableRetry: Boolean = false
    ): ManagedChannel = ManagedChannelBuilder.forAddress(host, port).apply {
      // Channel retry stays off unless the caller asks for it.
      if (enableRetry) {
        enableRetry()
      }
    }.build()
  }
}

/*
 * Client for the asset Push service that runs each call through a gRPC stub prepared with the
 * client's call options. A client's channel and options never change after construction. prepare
 * derives a new client that shares the same channel but has altered options. shutdownChannel
 * therefore closes the channel for every client derived that way. The companion create supplies a
 * default channel and options when none are given.
 */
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

class PushClient private constructor(
  val channel: ManagedChannel,
  val options: ClientCallOptions,
  factory: Stubs.Factory? = null,
) {
  /**
   * A supplied factory takes precedence. Otherwise both stubs are prepared with this instance's
   * options.
   */
  private val stubs: Stubs = factory?.create(channel, options) ?: Stubs(
      PushClientStub(channel).prepare(options),
      OperationsClientStub(channel).prepare(options),
  )

  fun prepare(init: ClientCallOptions.Builder.() -> Unit): PushClient {
    val optionsBuilder = ClientCallOptions.Builder(options)
    optionsBuilder.init()
    // No factory is passed on, so the derived client builds default stubs even when this one used
    // a custom factory.
    return PushClient(channel, optionsBuilder.build())
  }

  fun shutdownChannel(waitForSeconds: Long = 5) {
    // Blocks for up to waitForSeconds. The channel is shared, so this also stops clients derived
    // through prepare.
    channel.shutdown().awaitTermination(waitForSeconds, TimeUnit.SECONDS)
  }

  suspend fun pushBlob(request: PushBlobRequest): PushBlobResponse =
      stubs.api.execute("pushBlob") { it.pushBlob(request) }

  suspend fun pushDirectory(request: PushDirectoryRequest): PushDirectoryResponse =
      stubs.api.execute("pushDirectory") { it.pushDirectory(request) }

  class Stubs(
    val api: GrpcClientStub<PushClientStub>,
    val operation: GrpcClientStub<OperationsClientStub>,
  ) {
    interface Factory {
      fun create(channel: ManagedChannel, options: ClientCallOptions): Stubs
    }
  }

  companion object {
    @JvmStatic
    val ALL_SCOPES: List<String> = listOf()

    @JvmStatic
    val RETRY: Retry = GrpcBasicRetry(mapOf())

    @JvmStatic
    @JvmOverloads
    fun create(
      channel: ManagedChannel? = null,
      options: ClientCallOptions? = null,
      factory: Stubs.Factory? = null,
    ): PushClient = PushClient(channel ?: PushClient.createChannel(),
        options ?: ClientCallOptions(), factory)

    @JvmStatic
    @JvmOverloads
    fun createChannel(
      host: String = "",
      port: Int = 443,
      enableRetry: Boolean = false,
    ): ManagedChannel {
      val builder: ManagedChannelBuilder<*> = ManagedChannelBuilder
          .forAddress(host, port)
      // Retry is turned on only when enableRetry is true. Otherwise the builder is used unchanged.
      return (if (enableRetry) builder.enableRetry() else builder).build()
    }
  }
}

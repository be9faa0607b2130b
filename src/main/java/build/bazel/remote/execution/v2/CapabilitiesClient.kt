package build.bazel.remote.execution.v2

import com.google.api.kgax.Retry
import com.google.api.kgax.grpc.ClientCallOptions
import com.google.api.kgax.grpc.GrpcBasicRetry
import com.google.api.kgax.grpc.GrpcClientStub
import com.google.api.kgax.grpc.prepare
import com.google.longrunning.OperationsClientStub

import io.grpc.Channel
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

public class CapabilitiesClient private constructor(
  public val channel: ManagedChannel,
  public val options: ClientCallOptions,
  factory: Stubs.Factory? = null,
) {
  /**
   * A supplied factory builds both stubs itself; otherwise both stubs share this client's channel
   * and options.
   */
  private val stubs: Stubs = factory?.create(channel, options) ?: Stubs(
    api = CapabilitiesClientStub(channel).prepare(options),
    operation = OperationsClientStub(channel).prepare(options)
  )

  /**
   * Allows you to change the options that this client uses.
   */
  public fun prepare(init: ClientCallOptions.Builder.() -> Unit): CapabilitiesClient {
    // Starts from a copy of the current options, so this client keeps its options and only the
    // returned client sees the changes.
    val builder = ClientCallOptions.Builder(options)
    builder.init()
    // The new client shares this channel, so shutting down either one also shuts down the other's
    // channel.
    return CapabilitiesClient(
      channel = channel,
      options = builder.build()
    )
  }

  /**
   * Gracefully terminates the [channel] and waits for [waitForSeconds] to allow ongoing calls to complete.
   */
  public fun shutdownChannel(waitForSeconds: Long = 5): Unit {
    // Blocks the calling thread for up to waitForSeconds; calls still running after that are not
    // cancelled here.
    channel.shutdown().awaitTermination(waitForSeconds, TimeUnit.SECONDS)
  }

  /**
   * Get the capabilities of the remote cache.
   */
  public suspend fun getCapabilities(request: GetCapabilitiesRequest): ServerCapabilities =
      stubs.api.execute("getCapabilities") {
    it.getCapabilities(request)
  }

  /**
   * Stubs for each [Channel] that is used.
   */
  public class Stubs(
    public val api: GrpcClientStub<CapabilitiesClientStub>,
    public val operation: GrpcClientStub<OperationsClientStub>,
  ) {
    public interface Factory {
      public fun create(channel: ManagedChannel, options: ClientCallOptions): Stubs
    }
  }

  public companion object {
    /**
     * The list of all scopes supported by services of this client.
     */
    @JvmStatic
    public val ALL_SCOPES: List<String> = emptyList()

    /**
     * The default retry setup for the grpc client.
     */
    @JvmStatic
    public val RETRY: Retry = GrpcBasicRetry(emptyMap())

    /**
     * @param channel The initial gRPC channel that should be used.
     * @param options The call options to use for each call.
     */
    @JvmStatic
    @JvmOverloads
    public fun create(
      channel: ManagedChannel? = null,
      options: ClientCallOptions? = null,
      factory: Stubs.Factory? = null,
    ): CapabilitiesClient {
      // Without a channel, a new one is built from createChannel's defaults and belongs to this
      // client, to be closed with shutdownChannel.
      val channelToUse = channel ?: createChannel()
      val optionsToUse = options ?: ClientCallOptions()
      return CapabilitiesClient(channelToUse, optionsToUse, factory)
    }

    /**
     * @param host The host of the target GRPC service.
     * @param port The port of the target GRPC service.
     * @param enableRetry Whether retry should be enabled or not.
     */
    @JvmStatic
    @JvmOverloads
    public fun createChannel(
      host: String = "",
      port: Int = 443,
      enableRetry: Boolean = false,
    ): ManagedChannel {
      val builder =
          ManagedChannelBuilder.forAddress(host, port)
      if (enableRetry) {
        builder.enableRetry()
      }
      // Every call builds a separate channel; the caller must shut each one down.
      return builder.build()
    }
  }
}

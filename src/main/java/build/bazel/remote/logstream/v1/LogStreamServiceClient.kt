package build.bazel.remote.logstream.v1

import com.google.api.kgax.Retry
import com.google.api.kgax.grpc.ClientCallOptions
import com.google.api.kgax.grpc.GrpcBasicRetry
import com.google.api.kgax.grpc.GrpcClientStub
import com.google.api.kgax.grpc.prepare
import com.google.longrunning.OperationsClientStub
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.util.concurrent.TimeUnit

public class LogStreamServiceClient private constructor(
  public val channel: ManagedChannel,
  public val options: ClientCallOptions,
  factory: Stubs.Factory? = null,
) {
  /**
   * Group of stubs used to make calls against the service.
   */
  public class Stubs(
    /**
     * API functionality
     */
    public val api: GrpcClientStub<LogStreamServiceClientStub>,
    /**
     * Long-running operations functionality
     */
    public val operation: GrpcClientStub<OperationsClientStub>,
  ) {
    public interface Factory {
      public fun create(channel: ManagedChannel, options: ClientCallOptions):
          Stubs
    }
  }

  /**
   * A supplied factory takes precedence. Otherwise both stubs are built on the same channel with
   * the same options, so API and operation calls share one connection and one set of settings.
   */
  private val stubs: Stubs = factory?.create(channel, options)
      ?: Stubs(
      api = LogStreamServiceClientStub(channel).prepare(options),
      operation = OperationsClientStub(channel).prepare(options)
      )

  /**
   * Shutdown the channel used by this client.
   *
   * @param waitForSeconds
   *   How long to wait for the channel to terminate.
   */
  public fun shutdownChannel(waitForSeconds: Long = 5) {
    // Blocks the caller for up to waitForSeconds. The result of awaitTermination is dropped, so
    // hitting the timeout returns without any signal.
    channel.shutdown().awaitTermination(waitForSeconds, TimeUnit.SECONDS)
  }

  /**
   * Create a new LogStreamServiceClient with custom variants of the
   * [ClientCallOptions] used when making calls.
   *
   * @param init
   *   Function block for preparing [ClientCallOptions].
   *
   * @return
   *   New client instance.
   */
  public fun prepare(init: ClientCallOptions.Builder.() -> Unit):
      LogStreamServiceClient {
    val optionsBuilder = ClientCallOptions.Builder(options)
    optionsBuilder.init()
    // The new client shares this client's channel, so shutting down either one closes it for both.
    // The factory is not passed on, so the new client uses default stubs.
    return LogStreamServiceClient(channel, optionsBuilder.build())
  }

  public suspend fun createLogStream(request: CreateLogStreamRequest):
      LogStream = stubs.api.execute(
      "createLogStream", { it.createLogStream(request) })

  public companion object {
    @JvmStatic
    public val ALL_SCOPES: List<String> = listOf()

    /**
     * [Retry] policies for service methods are collected here. You can use this to influence how
     * the client will behave when the service returns certain errors. Use
     * [LogStreamServiceClient.prepare] to apply these policies to a custom client instance.
     *
     * See [Retry] for details.
     */
    @JvmStatic
    public val RETRY: Retry = GrpcBasicRetry(mapOf())

    // Retries stay off unless enableRetry is true; the port defaults to 443.
    @JvmOverloads
    @JvmStatic
    public fun createChannel(
      host: String = "",
      port: Int = 443,
      enableRetry: Boolean = false,
    ): ManagedChannel {
      val builder = ManagedChannelBuilder.forAddress(host, port)
      if (enableRetry) {
        builder.enableRetry()
      }
      return builder.build()
    }

    // Null arguments fall back to a new default channel and default options, so each call made
    // without a channel opens its own connection.
    @JvmOverloads
    @JvmStatic
    public fun create(
      channel: ManagedChannel? = null,
      options: ClientCallOptions? = null,
      factory: Stubs.Factory? = null,
    ): LogStreamServiceClient = LogStreamServiceClient(channel ?: createChannel(),
        options ?: ClientCallOptions(), factory)
  }
}

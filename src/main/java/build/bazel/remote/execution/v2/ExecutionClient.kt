package build.bazel.remote.execution.v2

import com.google.api.kgax.Retry
import com.google.api.kgax.grpc.ClientCallOptions
import com.google.api.kgax.grpc.GrpcBasicRetry
import com.google.api.kgax.grpc.GrpcClientStub
import com.google.api.kgax.grpc.ServerStreamingCall
import com.google.api.kgax.grpc.prepare
import com.google.longrunning.Operation
import com.google.longrunning.OperationsClientStub
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Execution - A service to run commands remotely on a remote execution farm.
 *
 * The Remote Execution API is used to execute an action on the remote workers.
 *
 * As with other services in the Remote Execution API, any call may return an
 * error with a RetryInfo error detail providing information about when the
 * client should retry the request; clients SHOULD respect the information
 * provided.
 *
 */
class ExecutionClient private constructor(
  val channel: ManagedChannel,
  val options: ClientCallOptions,
  factory: Stubs.Factory? = null
) {

  /**
   * Shared defaults for every client. RETRY holds an empty map, so this policy lists no per-method
   * retry settings.
   */
  companion object {

    /**
     * Optional list of oauth2 scopes to be included.
     * Verify against list of scopes required on remote server.
     */
    @JvmStatic
    val ALL_SCOPES = listOf<String>()

    /**
     * Retry/Resume policy used to determine the behavior of this client on certain types of failures.
     */
    @JvmStatic
    val RETRY: Retry = GrpcBasicRetry(mapOf())

    /**
     * Starts a new channel for `host`:`port`.  Once channel has been completed reuse by passing
     * the constructed [ManagedChannel] to [ExecutionClient.create]
     */
    @JvmOverloads
    @JvmStatic
    fun createChannel(
      host: String = "",
      port: Int = 443,
      enableRetry: Boolean = false
    ): ManagedChannel {
      // Plaintext versus TLS is left to ManagedChannelBuilder's default, because neither
      // usePlaintext nor useTransportSecurity is called here.
      val builder = ManagedChannelBuilder.forAddress(host, port)
      // This turns on gRPC's own channel-level retry. It is separate from RETRY and from any
      // ClientCallOptions.
      if (enableRetry) {
        builder.enableRetry()
      }
      return builder.build()
    }

    @JvmOverloads
    @JvmStatic
    fun create(
      channel: ManagedChannel? = null,
      options: ClientCallOptions? = null,
      factory: Stubs.Factory? = null
    ): ExecutionClient {
      // A null argument falls back to defaults. Here that means a new channel from createChannel()
      // with its default host and port, and an empty ClientCallOptions. Only the returned client
      // holds a channel built here, so shutdownChannel is the way to close it.
      return ExecutionClient(channel ?: createChannel(), options ?: ClientCallOptions(), factory)
    }
  }

  /**
   * A given factory always wins over the default stubs. It receives this client's channel and
   * options, but whether it applies them is up to the factory. The default stubs share one channel
   * and are prepared with the same options.
   */
  private val stubs = factory?.create(channel, options) ?: Stubs(
    api = ExecutionClientStub(channel).prepare(options),
    operation = OperationsClientStub(channel).prepare(options)
  )

  class Stubs(
    val api: GrpcClientStub<ExecutionClientStub>,
    val operation: GrpcClientStub<OperationsClientStub>
  ) {
    // A caller implements this to supply its own Stubs in place of the default pair.
    interface Factory {
      fun create(channel: ManagedChannel, options: ClientCallOptions): Stubs
    }
  }

  /**
   * Convenience method used to prepare stubs with additional configuration.
   */
  fun prepare(init: ClientCallOptions.Builder.() -> Unit): ExecutionClient {
    // The builder starts from the current options, so earlier settings carry over unless init
    // overrides them.
    val builder = ClientCallOptions.Builder(options)
    builder.init()
    // The new client shares this client's channel. Shutting down either one's channel ends calls
    // for both.
    return ExecutionClient(channel, builder.build())
  }

  /**
   * Convenience method used to attempt a shutdown of associated channel.
   */
  fun shutdownChannel(
    waitForSeconds: Long = 5
  ) {
    // shutdown() is graceful, and awaitTermination blocks for at most waitForSeconds. Its boolean
    // result is ignored, so calls may still be in flight when this returns.
    channel.shutdown().awaitTermination(waitForSeconds, TimeUnit.SECONDS)
  }

  /**
   * Execute an action remotely.
   *
   * In order to execute an action, the client must first upload all of the
   * inputs, the
   * [Command][build.bazel.remote.execution.v2.Command] to run, and the
   * [Action][build.bazel.remote.execution.v2.Action] into the
   * [ContentAddressableStorage][build.bazel.remote.execution.v2.ContentAddressableStorage].
   * It then calls `Execute` with an `action_digest` referring to them. The
   * server will run the action and eventually return the result.
   *
   * The input `Action`'s fields MUST meet the various canonicalization
   * requirements specified in the documentation for their types so that it has
   * the same digest as other logically equivalent `Action`s. The server MAY
   * enforce the requirements and return errors if a non-canonical input is
   * received. It MAY also proceed without verifying some or all of the
   * requirements, such as for performance reasons. If the server does not
   * verify the requirement, then it will treat the `Action` as distinct from
   * another logically equivalent action if they hash differently.
   *
   * Returns a stream of
   * [google.longrunning.Operation][google.longrunning.Operation] messages
   * describing the resulting execution, with eventual `response`
   * [ExecuteResponse][build.bazel.remote.execution.v2.ExecuteResponse]. The
   * `metadata` on the operation is of type
   * [ExecuteOperationMetadata][build.bazel.remote.execution.v2.ExecuteOperationMetadata].
   *
   * If the client remains connected after the first response is returned after
   * the server, then updates are streamed as if the client had called
   * [WaitExecution][build.bazel.remote.execution.v2.Execution.WaitExecution]
   * until the execution completes or the request reaches an error. The
   * operation can also be queried using [Operations
   * API][google.longrunning.Operations.GetOperation].
   *
   * The server NEED NOT implement other methods or functionality of the
   * Operations API.
   *
   * Errors discovered during creation of the `Operation` will be reported
   * as gRPC Status errors, while errors that occurred while running the
   * action will be reported in the `status` field of the `ExecuteResponse`. The
   * server MUST NOT set the `error` field of the `Operation` proto.
   * The possible errors include:
   * * `INVALID_ARGUMENT`: One or more arguments are invalid.
   * * `FAILED_PRECONDITION`: One or more errors occurred in setting up the
   *   action requested, such as a missing input or command or no worker being
   *   available. The client may be able to fix the errors and retry.
   * * `RESOURCE_EXHAUSTED`: There is insufficient quota of some resource to run
   *   the action.
   * * `UNAVAILABLE`: Due to a transient condition, such as all workers being
   *   occupied (and the server does not support a queue), the action could not
   *   be started. The client should retry.
   * * `INTERNAL`: An internal error occurred in the execution engine or the
   *   worker.
   * * `DEADLINE_EXCEEDED`: The execution timed out.
   * * `CANCELLED`: The operation was cancelled by the client. This status is
   *   only possible if the server implements the Operations API CancelOperation
   *   method, and it was called for the current execution.
   *
   * In the case of a missing input or command, the server SHOULD additionally
   * send a [PreconditionFailure][google.rpc.PreconditionFailure] error detail
   * where, for each requested blob not present in the CAS, there is a
   * `Violation` with a `type` of `MISSING` and a `subject` of
   * `"blobs/{hash}/{size}"` indicating the digest of the missing blob.
   */
  fun execute(request: ExecuteRequest): ServerStreamingCall<Operation> =
    stubs.api.executeServerStreaming(context = "execute") { stub, observer ->
      stub.execute(request, observer)
    }

  /**
   * Wait for an execution operation to complete. When the client initially
   * makes the request, the server immediately responds with the current status
   * of the execution. The server will leave the request stream open until the
   * operation completes, and then respond with the completed operation. The
   * server MAY choose to stream additional updates as execution progresses,
   * such as to provide an update as to the state of the execution.
   *
   * In addition to the cases described for Execute, WaitExecution may fail with:
   * * `NOT_FOUND`: The operation no longer exists due to any of a transient
   *   condition, an unknown operation name, or if the server implements the
   *   Operations API DeleteOperation method and it was called for the current
   *   execution. The client should call `Execute` to retry.
   */
  fun waitExecution(request: WaitExecutionRequest): ServerStreamingCall<Operation> =
    stubs.api.executeServerStreaming(context = "waitExecution") { stub, observer ->
      stub.waitExecution(request, observer)
    }

}

package brarivan

import com.google.api.kgax.Retry
import com.google.api.kgax.grpc.ClientCallOptions
import com.google.api.kgax.grpc.ClientStreamingCall
import com.google.api.kgax.grpc.GrpcBasicRetry
import com.google.api.kgax.grpc.GrpcClientStub
import com.google.api.kgax.grpc.ServerStreamingCall
import com.google.api.kgax.grpc.prepare
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.util.concurrent.TimeUnit

/**
 * Every call goes through this channel. Clients made by prepare() share it, so shutting it down
 * affects each of them.
 */
class KVStorageClient private constructor (
    val channel: ManagedChannel,
    val options: ClientCallOptions,
    factory: Stubs.Factory? = null) {

    // RPC stubs held in a nested class
    // See Stubs.Factory
    class Stubs(
        val api: GrpcClientStub<brarivan.KVStorageClientStub>,
        val operation: GrpcClientStub<com.google.longrunning.OperationsClientStub>) {
        interface Factory {
            fun create(channel: ManagedChannel, options: ClientCallOptions): Stubs
        }
    }

    // Create a stubs holder using the given factory, or the default stubs if no factory is given
    private val stubs = factory?.create(channel, options) ?:
                        Stubs(api = KVStorageClientStub(channel).prepare(
                            options),
                        operation = com.google.longrunning.OperationsClientStub(channel).prepare(
                            options))

    /**
     * In create(), a null channel is replaced by createChannel() with its defaults, and null
     * options by a fresh ClientCallOptions.
     */
    companion object {
        /**
         * Create a KVStorageClient from the given arguments.
         *
         * @param channel gRPC channel to use for the service. Use createChannel() to create one if needed.
         * @param options optional call options
         * @param factory an optional Stubs factory
         *
         * @return a KVStorageClient
         */
        @Suppress("NAME_SHADOWING") // Okay in this context
        @JvmStatic
        @JvmOverloads
        fun create(
            channel: ManagedChannel? = null,
            options: ClientCallOptions? = null,
            factory: Stubs.Factory? = null): KVStorageClient = KVStorageClient(
                channel ?: createChannel(),
                options ?: ClientCallOptions(),
                factory)

        @JvmStatic
        val ALL_SCOPES: List<String> = listOf<String>()

        @JvmStatic
        val RETRY: Retry = GrpcBasicRetry(mapOf())

        @JvmStatic
        @JvmOverloads
        fun createChannel(host: String = "", port: Int = 443, enableRetry: Boolean = false): ManagedChannel {
            // The port defaults to 443. No transport security is set here, so the builder's
            // default applies.
            val builder = ManagedChannelBuilder.forAddress(host, port)
            if (enableRetry) {
                builder.enableRetry()
            }
            return builder.build()
        }
    }

    /**
     * The options are copied into a builder, so this client's own options stay unchanged.
     */
    fun prepare(init: ClientCallOptions.Builder.() -> Unit): KVStorageClient {
        val optionsBuilder = ClientCallOptions.Builder(options)
        optionsBuilder.init()
        // The new client shares this channel but gets no factory, so it always uses the default
        // stubs.
        return KVStorageClient(channel, optionsBuilder.build())
    }

    fun shutdownChannel(waitForSeconds: Long = 5) {
        // shutdown() lets calls already started finish. This waits up to waitForSeconds and
        // ignores whether termination completed.
        channel.shutdown().awaitTermination(waitForSeconds, TimeUnit.SECONDS)
    }

    /** Get objects from the KV storage. */
    fun get(`request`: com.google.bytestream.ByteStreamProto.ReadRequest): ServerStreamingCall<com.google.bytestream.ByteStreamProto.ReadResponse> {
        return stubs.api.executeServerStreaming("get") { stub, observer ->
            stub.get(request, observer)
        }
    }

    /** Put objects into the KV storage. */
    fun put(): ClientStreamingCall<com.google.bytestream.ByteStreamProto.WriteRequest, com.google.bytestream.ByteStreamProto.WriteResponse> {
        // The lambda returns the unbound stub.put reference. The call supplies the response
        // observer and receives the request observer from it.
        return stubs.api.executeClientStreaming("put") { stub ->
            stub::put
        }
    }
}

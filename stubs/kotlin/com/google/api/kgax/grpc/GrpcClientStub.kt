// Stand-in for the kgax gRPC runtime, written from its callers in this repository: called members only.
package com.google.api.kgax.grpc

import com.google.api.kgax.Retry
import com.google.common.util.concurrent.ListenableFuture
import io.grpc.CallCredentials
import io.grpc.Status
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.ClientResponseObserver
import io.grpc.stub.StreamObserver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch

/**
 * Retries the given status codes of each named method.
 */
class GrpcBasicRetry(val retryableCodes: Map<String, Set<Status.Code>>) : Retry

/**
 * Options for every call made through a stub prepared with them: their credentials ride on each call.
 */
class ClientCallOptions(val credentials: CallCredentials? = null) {
    class Builder(options: ClientCallOptions) {
        var credentials: CallCredentials? = options.credentials

        fun build() = ClientCallOptions(credentials)
    }
}

/**
 * A server streaming call: responses yields each response and ends with the call, closed with its error;
 * cancelling responses cancels the call.
 */
class ServerStreamingCall<R>(val responses: ReceiveChannel<R>)

/**
 * A client streaming call: requests go to the call in order, closing them half-closes it, and
 * cancelling response cancels it.
 */
class ClientStreamingCall<Q, R>(val requests: SendChannel<Q>, val response: Deferred<R>)

fun <T : AbstractStub<T>> T.prepare(options: ClientCallOptions) = GrpcClientStub(this, options)

@JvmName("prepareStub")
fun <T : AbstractStub<T>> prepare(stub: T, options: ClientCallOptions) = stub.prepare(options)

class GrpcClientStub<T : AbstractStub<T>>(stub: T, val options: ClientCallOptions) {
    val stub: T = options.credentials?.let { stub.withCallCredentials(it) } ?: stub
    private val scope = CoroutineScope(Dispatchers.IO)

    suspend fun <R> execute(context: String = "", method: (T) -> ListenableFuture<R>): R = method(stub).await()

    fun <R> executeServerStreaming(context: String = "", method: (T, StreamObserver<R>) -> Unit): ServerStreamingCall<R> {
        val responses = Channel<R>(Channel.UNLIMITED)
        method(stub, object : ClientResponseObserver<Any?, R> {
            override fun beforeStart(call: ClientCallStreamObserver<Any?>) {
                responses.invokeOnClose { if (it is CancellationException) call.cancel("cancelled by the caller", it) }
            }

            override fun onNext(value: R) {
                responses.trySend(value)
            }

            override fun onError(t: Throwable) {
                responses.close(t)
            }

            override fun onCompleted() {
                responses.close()
            }
        })
        return ServerStreamingCall(responses)
    }

    fun <Q, R> executeClientStreaming(
        context: String = "",
        method: (T) -> (StreamObserver<R>) -> StreamObserver<Q>,
    ): ClientStreamingCall<Q, R> {
        val response = CompletableDeferred<R>()
        val requests = Channel<Q>(Channel.UNLIMITED)
        val call = method(stub)(object : StreamObserver<R> {
            override fun onNext(value: R) {
                response.complete(value)
            }

            override fun onError(t: Throwable) {
                response.completeExceptionally(t)
            }

            override fun onCompleted() = Unit
        }) as ClientCallStreamObserver<Q>
        // Only this coroutine touches the call, so its requests keep their order.
        val forwarder = scope.launch {
            try {
                for (request in requests) {
                    call.onNext(request)
                }
                call.onCompleted()
                response.join()
                if (response.isCancelled) {
                    call.cancel("cancelled by the caller", null)
                }
            } catch (t: Throwable) {
                call.cancel("cancelled by the caller", t)
            }
        }
        response.invokeOnCompletion { if (response.isCancelled) forwarder.cancel() }
        return ClientStreamingCall(requests, response)
    }
}

/*
 * Defines a gRPC client stub for two streaming calls on the "brarivan.KVStorage" service, which
 * reuse ByteStream request and response messages. Each call opens a new call on the stub's channel
 * with its current call options and passes it to ClientCalls. get sends one ReadRequest and
 * streams ReadResponse messages into the given observer. put returns an observer that the caller
 * writes WriteRequest messages to, and the WriteResponse arrives on the supplied observer. build
 * lets AbstractStub make copies with changed options, and each copy holds its own lazy
 * descriptors.
 */
package brarivan

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls
import io.grpc.stub.StreamObserver

class KVStorageClientStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT): AbstractStub<KVStorageClientStub>(channel, callOptions) {


    /**
     * This is built once per stub, on first get(). The wire name is "brarivan.KVStorage/Get"
     * even though the messages are ByteStream types, so the server must register that exact name.
     */
    private val getDescriptor: MethodDescriptor<com.google.bytestream.ByteStreamProto.ReadRequest, com.google.bytestream.ByteStreamProto.ReadResponse> by lazy { 
        // ProtoUtils.marshaller uses each default instance to parse incoming bytes into that
        // message type, so the ReadResponse instance decides how the server's stream is decoded.
        MethodDescriptor.newBuilder<com.google.bytestream.ByteStreamProto.ReadRequest, com.google.bytestream.ByteStreamProto.ReadResponse>()
        .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("brarivan.KVStorage", "Get"))
        .setSampledToLocalTracing(true)
        .setRequestMarshaller(ProtoUtils.marshaller(com.google.bytestream.ByteStreamProto.ReadRequest.getDefaultInstance()))
        .setResponseMarshaller(ProtoUtils.marshaller(com.google.bytestream.ByteStreamProto.ReadResponse.getDefaultInstance()))
        .build()
    }
    /**
     * The type must stay CLIENT_STREAMING to match asyncClientStreamingCall in put(). The wire
     * name is "brarivan.KVStorage/Put".
     */
    private val putDescriptor: MethodDescriptor<com.google.bytestream.ByteStreamProto.WriteRequest, com.google.bytestream.ByteStreamProto.WriteResponse> by lazy { 
        // The request side is a stream of WriteRequest messages that stays open until the caller
        // completes the observer that put returns.
        MethodDescriptor.newBuilder<com.google.bytestream.ByteStreamProto.WriteRequest, com.google.bytestream.ByteStreamProto.WriteResponse>()
        .setType(MethodDescriptor.MethodType.CLIENT_STREAMING)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("brarivan.KVStorage", "Put"))
        .setSampledToLocalTracing(true)
        .setRequestMarshaller(ProtoUtils.marshaller(com.google.bytestream.ByteStreamProto.WriteRequest.getDefaultInstance()))
        .setResponseMarshaller(ProtoUtils.marshaller(com.google.bytestream.ByteStreamProto.WriteResponse.getDefaultInstance()))
        .build()
    }

    /**
         * Get objects from the KV storage.
         */
        fun get(request: com.google.bytestream.ByteStreamProto.ReadRequest, responseObserver: StreamObserver<com.google.bytestream.ByteStreamProto.ReadResponse>): Unit =
          ClientCalls.asyncServerStreamingCall(channel.newCall(getDescriptor, callOptions),
          request, responseObserver)
        /**
         * Put objects into the KV storage.
         */
        fun put(responseObserver: StreamObserver<com.google.bytestream.ByteStreamProto.WriteResponse>): StreamObserver<com.google.bytestream.ByteStreamProto.WriteRequest> =
          ClientCalls.asyncClientStreamingCall(channel.newCall(putDescriptor, callOptions), responseObserver)

    /**
     * AbstractStub calls build from helpers such as withDeadline, so returning this class keeps
     * copies typed as KVStorageClientStub.
     */
    override protected
        fun build(channel: Channel, callOptions: CallOptions): KVStorageClientStub {
            return KVStorageClientStub(channel, callOptions)
        }

}

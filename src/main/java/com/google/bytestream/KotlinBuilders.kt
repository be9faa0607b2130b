/*
 * Builds the byte stream request and response messages through a Kotlin DSL, with one function per
 * message type. Each function creates a fresh builder and passes it to the matching DSL wrapper.
 * The caller's init lambda then runs with that wrapper as receiver, and build() produces the
 * message, so fields that init leaves alone keep the builder's defaults.
 */
package com.google.bytestream

public fun byteStreamProto_ReadRequest(init: ByteStreamProto_ReadRequestDsl.() -> Unit): ByteStreamProto.ReadRequest {
  val builder = ByteStreamProto.ReadRequest.newBuilder()
  // init must finish before build() is called, so only the values it sets reach the result. An
  // empty lambda yields an unset message.
  init(ByteStreamProto_ReadRequestDsl(builder))
  return builder.build()
}

public fun byteStreamProto_ReadResponse(init: ByteStreamProto_ReadResponseDsl.() -> Unit): ByteStreamProto.ReadResponse {
  val builder = ByteStreamProto.ReadResponse.newBuilder()
  init(ByteStreamProto_ReadResponseDsl(builder))
  return builder.build()
}

public fun byteStreamProto_WriteRequest(init: ByteStreamProto_WriteRequestDsl.() -> Unit):
    ByteStreamProto.WriteRequest {
  val builder = ByteStreamProto.WriteRequest.newBuilder()
  init(ByteStreamProto_WriteRequestDsl(builder))
  return builder.build()
}

public fun byteStreamProto_WriteResponse(init: ByteStreamProto_WriteResponseDsl.() -> Unit):
    ByteStreamProto.WriteResponse {
  val builder = ByteStreamProto.WriteResponse.newBuilder()
  init(ByteStreamProto_WriteResponseDsl(builder))
  return builder.build()
}

public fun byteStreamProto_QueryWriteStatusRequest(init:
    ByteStreamProto_QueryWriteStatusRequestDsl.() -> Unit): ByteStreamProto.QueryWriteStatusRequest {
  val builder = ByteStreamProto.QueryWriteStatusRequest.newBuilder()
  init(ByteStreamProto_QueryWriteStatusRequestDsl(builder))
  return builder.build()
}

/**
 * This follows the same create, configure and build order as the functions above.
 */
public fun byteStreamProto_QueryWriteStatusResponse(init:
    ByteStreamProto_QueryWriteStatusResponseDsl.() -> Unit): ByteStreamProto.QueryWriteStatusResponse
    {
  val builder = ByteStreamProto.QueryWriteStatusResponse.newBuilder()
  init(ByteStreamProto_QueryWriteStatusResponseDsl(builder))
  return builder.build()
}

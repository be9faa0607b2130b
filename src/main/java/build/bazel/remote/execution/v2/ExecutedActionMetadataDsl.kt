/*
 * Gives Kotlin property syntax over an ExecutedActionMetadata.Builder: each getter reads from the
 * wrapped builder and each setter writes to it at once. The wrapper keeps no state of its own.
 * Assigning a timestamp replaces that whole message on the builder. The repeated auxiliary
 * metadata field has two entry points: assigning the list replaces its contents, while the vararg
 * function appends to them.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * As a value class, the wrapper is usually represented at runtime by the builder itself, so
 * wrapping adds little cost.
 */
@ProtoBuilder
@JvmInline
value class ExecutedActionMetadataDsl(
  val builder: ExecutedActionMetadata.Builder
) {

  inline var worker: String
    get() = builder.worker
    set(value) { builder.worker = value }

  inline var queuedTimestamp: com.google.protobuf.Timestamp
    get() = builder.queuedTimestamp
    set(value) { builder.queuedTimestamp = value }

  inline var workerStartTimestamp: com.google.protobuf.Timestamp
    get() = builder.workerStartTimestamp
    set(value) { builder.workerStartTimestamp = value }

  inline var workerCompletedTimestamp: com.google.protobuf.Timestamp
    get() = builder.workerCompletedTimestamp
    set(value) { builder.workerCompletedTimestamp = value }

  inline var inputFetchStartTimestamp: com.google.protobuf.Timestamp
    get() = builder.inputFetchStartTimestamp
    set(value) { builder.inputFetchStartTimestamp = value }

  inline var inputFetchCompletedTimestamp: com.google.protobuf.Timestamp
    get() = builder.inputFetchCompletedTimestamp
    set(value) { builder.inputFetchCompletedTimestamp = value }

  inline var executionStartTimestamp: com.google.protobuf.Timestamp
    get() = builder.executionStartTimestamp
    set(value) { builder.executionStartTimestamp = value }

  inline var executionCompletedTimestamp: com.google.protobuf.Timestamp
    get() = builder.executionCompletedTimestamp
    set(value) { builder.executionCompletedTimestamp = value }

  inline var outputUploadStartTimestamp: com.google.protobuf.Timestamp
    get() = builder.outputUploadStartTimestamp
    set(value) { builder.outputUploadStartTimestamp = value }

  inline var outputUploadCompletedTimestamp: com.google.protobuf.Timestamp
    get() = builder.outputUploadCompletedTimestamp
    set(value) { builder.outputUploadCompletedTimestamp = value }

  inline var auxiliaryMetadata: List<com.google.protobuf.Any>
    get() = builder.auxiliaryMetadataList
    set(values) {
      // Clearing first makes assignment a replacement: existing [a] assigned [b, c] ends as [b,
      // c], not [a, b, c].
      builder.clearAuxiliaryMetadata()
      builder.addAllAuxiliaryMetadata(values)
    }

  /**
   * Appends after any existing entries and keeps duplicates, so calling auxiliaryMetadata(x) twice
   * gives [x, x]; a call with no arguments changes nothing.
   */
  inline fun auxiliaryMetadata(vararg values: com.google.protobuf.Any) {
    builder.addAllAuxiliaryMetadata(values.toList())
  }
}

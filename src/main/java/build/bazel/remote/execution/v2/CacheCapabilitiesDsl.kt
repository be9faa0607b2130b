package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

/**
 * Value class over the builder, so every property reads and writes the wrapped builder directly
 * and no separate state is kept.
 */
@ProtoBuilder
@JvmInline
public value class CacheCapabilitiesDsl(
  public val builder: CacheCapabilities.Builder,
) {
  /**
   * All the digest functions supported by the remote cache.
   * Remote cache may support multiple digest functions simultaneously.
   */
  public var digestFunction: List<DigestFunction.Value>
    get() = builder.digestFunctionList
    set(values) {
      // Clearing first makes assignment replace the whole list instead of appending to entries
      // already set.
      builder.clearDigestFunction()
      builder.addAllDigestFunction(values)
    }

  /**
   * Unlike the property setter, this appends to whatever digest functions the builder already
   * holds.
   */
  public fun digestFunction(vararg values: DigestFunction.Value): Unit {
    builder.addAllDigestFunction(values.toList())
  }

  /**
   * Whether remote cache supports atomic update of digests via
   * the ActionCache service's UpdateActionResult method.
   * - If UNSUPPORTED, only the WriteActionResult() interface may be
   * used for writing to the cache.
   * - If SUPPORTED, any of the cache writing mechanisms may be used.
   */
  public var actionCacheUpdateCapabilities: ActionCacheUpdateCapabilities
    get() = builder.getActionCacheUpdateCapabilities()
    set(value) { builder.setActionCacheUpdateCapabilities(value) }

  /**
   * Supported cache priority range for both eviction and retention.
   */
  public var cachePriorityCapabilities: PriorityCapabilities
    get() = builder.getCachePriorityCapabilities()
    set(value) { builder.setCachePriorityCapabilities(value) }

  /**
   * Maximum total batch size of blobs which may be uploaded/downloaded.
   */
  public var maxBatchTotalSizeBytes: Long
    get() = builder.getMaxBatchTotalSizeBytes()
    set(value) { builder.setMaxBatchTotalSizeBytes(value) }

  /**
   * Whether absolute symlink targets are supported.
   */
  public var symlinkAbsolutePathStrategy: SymlinkAbsolutePathStrategy.Value
    get() = builder.getSymlinkAbsolutePathStrategy()
    set(value) { builder.setSymlinkAbsolutePathStrategy(value) }
}

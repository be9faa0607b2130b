package com.google.api

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Struct

/**
 * Auxiliary metadata for a [MonitoredResource] object.
 * [MonitoredResource] objects contain the minimum set of information to
 * uniquely identify a monitored resource instance. There is some other useful
 * auxiliary metadata. Google Stackdriver Monitoring & Logging uses an ingestion
 * pipeline to extract metadata for cloud resources of all types , and stores
 * the metadata in this message.
 * ```
 * val target = MonitoredResourceMetadata {
 *   systemLabels = value
 *   userLabels = values
 *   // or
 *   userLabels(*values)
 * }
 * ```
 */
@ProtoBuilder
@JvmInline
public value class MonitoredResourceMetadataDsl(
  public val builder: MonitoredResourceMetadata.Builder,
) {
  /**
   * Output only. Values for predefined system metadata labels.
   * System labels are a kind of metadata extracted by Google Stackdriver.
   * Stackdriver determines what system labels are useful and how to obtain
   * them. Examples of system labels include pre-defined labels like
   * instance name, zone, and machine type for Google Compute Engine instances,
   * and contents of the `user-data` instance metadata field.
   *
   *
   * **Type** [Struct]
   */
  public inline var systemLabels: Struct
    get() = builder.getSystemLabels()
    set(`value`) {
      // Replaces the whole Struct; fields of an earlier value are not merged in.
      builder.setSystemLabels(`value`)
    }

  /**
   * Output only. A map of user-defined metadata labels.
   *
   *
   * **Map Key Type** [String]
   *
   *
   * **Value Type** [String]
   */
  public inline var userLabels: Map<String, String>
    get() = builder.userLabelsMap
    set(values) {
      builder.userLabelsMap.keys.toList().map { builder.removeUserLabels(it) }

      // Follows removal of every old key, so the assignment replaces user labels instead of
      // merging them.
      builder.putAllUserLabels(values)
    }

  /**
   * Output only. A map of user-defined metadata labels.
   *
   *
   * **Map Key Type** [String]
   *
   *
   * **Value Type** [String]
   */
  public inline fun userLabels(vararg values: Pair<String, String>) {
    // Adds to existing user labels; a key already present takes the new value, and repeated keys
    // in one call keep the last.
    builder.putAllUserLabels(values.toMap())
  }
}

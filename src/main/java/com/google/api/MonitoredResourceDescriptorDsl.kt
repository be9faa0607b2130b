package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * An object that describes the schema of a MonitoredResource object using a
 * type name and a set of labels.  For example, the monitored resource
 * descriptor for Google Compute Engine VM instances has a type of
 * `"gce_instance"` and specifies the use of the labels `"instance_id"` and
 * `"zone"` to identify particular VM instances.
 * Different APIs can support different monitored resource types. APIs generally
 * provide a `list` method that returns the monitored resource descriptors used
 * by the API.
 * ```
 * val target = MonitoredResourceDescriptor {
 *   name = value
 *   type = value
 *   displayName = value
 *   description = value
 *   labels = values
 *   // or
 *   labels(*values)
 * }
 * ```
 */
@ProtoBuilder
@JvmInline
public value class MonitoredResourceDescriptorDsl(
  public val builder: MonitoredResourceDescriptor.Builder,
) {
  /**
   * Optional. The resource name of the monitored resource descriptor:
   * `"projects/{project_id}/monitoredResourceDescriptors/{type}"` where
   * {type} is the value of the `type` field in this object and
   * {project_id} is a project ID that provides API-specific context for
   * accessing the type.  APIs that do not use project information can use the
   * resource name format `"monitoredResourceDescriptors/{type}"`.
   *
   *
   * **Type** [String]
   */
  public inline var name: String
    get() = builder.getName()
    set(`value`) {
      // Stored as given; nothing here checks it against the resource name format or the type
      // field.
      builder.setName(`value`)
    }

  /**
   * Required. The monitored resource type. For example, the type
   * `"cloudsql_database"` represents databases in Google Cloud SQL.
   *
   *
   * **Type** [String]
   */
  public inline var type: String
    get() = builder.getType()
    set(`value`) {
      builder.setType(`value`)
    }

  /**
   * Optional. A concise name for the monitored resource type that might be
   * displayed in user interfaces. It should be a Title Cased Noun Phrase,
   * without any article or other determiners. For example,
   * `"Google Cloud SQL Database"`.
   *
   *
   * **Type** [String]
   */
  public inline var displayName: String
    get() = builder.getDisplayName()
    set(`value`) {
      builder.setDisplayName(`value`)
    }

  /**
   * Optional. A detailed description of the monitored resource type that might
   * be used in documentation.
   *
   *
   * **Type** [String]
   */
  public inline var description: String
    get() = builder.getDescription()
    set(`value`) {
      builder.setDescription(`value`)
    }

  /**
   * Required. A set of labels used to describe instances of this monitored
   * resource type. For example, an individual Google Cloud SQL database is
   * identified by values for the labels `"database_id"` and `"zone"`.
   *
   *
   * **List Type** [LabelDescriptor]
   */
  public inline var labels: List<LabelDescriptor>
    get() = builder.getLabelsList()
    set(values) {
      // Clearing first makes assignment replace the list; without it the new descriptors would be
      // appended after the old ones.
      builder.clearLabels()

      // The order of values is kept as given; an empty list leaves the descriptor with no labels.
      builder.addAllLabels(values)
    }

  /**
   * Required. A set of labels used to describe instances of this monitored
   * resource type. For example, an individual Google Cloud SQL database is
   * identified by values for the labels `"database_id"` and `"zone"`.
   *
   *
   * **List Type** [LabelDescriptor]
   */
  public inline fun labels(vararg values: LabelDescriptor) {
    // Appends without replacing or removing duplicates: labels(a) followed by labels(b, a) leaves
    // [a, b, a].
    builder.addAllLabels(values.toList())
  }
}

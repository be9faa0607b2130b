package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * Output generated from semantically comparing two versions of a service
 * configuration.
 *
 * Includes detailed information about a field that have changed with
 * applicable advice about potential consequences for the change, such as
 * backwards-incompatibility.
 *
 */
@ProtoBuilder
@JvmInline
public value class ConfigChangeDsl(public val builder: ConfigChange.Builder) {
  /**
   * Each getter returns whatever the builder holds at that moment, including its default when the
   * field was never set.
   */
  public inline var element: String
    get() = builder.getElement()
    set(`value`) {
      builder.setElement(`value`)
    }

  public inline var oldValue: String
    get() = builder.getOldValue()
    set(`value`) {
      builder.setOldValue(`value`)
    }

  public inline var newValue: String
    get() = builder.getNewValue()
    set(`value`) {
      builder.setNewValue(`value`)
    }

  public inline var changeType: ChangeType
    get() = builder.getChangeType()
    set(`value`) {
      builder.setChangeType(`value`)
    }

  // Assigning replaces all existing advices.
  public inline var advices: List<Advice>
    get() = builder.getAdvicesList()
    set(`values`) {
      // Order matters: clearing after adding would also drop the advices just assigned.
      builder.clearAdvices()
      builder.addAllAdvices(`values`)
    }

  // Appends to the existing advices.
  public inline fun advices(vararg values: Advice) {
    // Repeated calls accumulate; assign the advices property to start over.
    builder.addAllAdvices(values.toList())
  }
}

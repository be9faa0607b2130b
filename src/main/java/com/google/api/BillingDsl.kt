package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * Billing related configuration of the service.
 *
 */
@ProtoBuilder
@JvmInline
public value class BillingDsl(public val builder: Billing.Builder) {

  // Assigning replaces all existing consumer destinations.
  public inline var consumerDestinations: List<Billing.BillingDestination>
    get() = builder.getConsumerDestinationsList()
    set(`values`) {
      // Assigning an empty list leaves no consumer destinations.
      builder.clearConsumerDestinations()
      builder.addAllConsumerDestinations(`values`)
    }

  // Appends to the existing consumer destinations.
  public inline fun consumerDestinations(vararg values: Billing.BillingDestination) {
    // Each call appends, so repeated calls keep duplicates, and a call with no arguments adds
    // nothing.
    builder.addAllConsumerDestinations(values.toList())
  }
}

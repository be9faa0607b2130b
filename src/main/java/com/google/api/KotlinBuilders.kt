/*
 * Supplies one top-level builder function per message type, and each follows the same three-step
 * path. It obtains a fresh builder from the type's static newBuilder(), wraps it in the matching
 * Dsl class and runs the caller's init block with that wrapper as receiver. It then calls build()
 * and returns the result. The builder each call works on is a local variable, so separate calls
 * never share one. Nested types are reached by joining outer and inner names with underscores, so
 * billing_BillingDestination produces Billing.BillingDestination. Calls can be nested inside one
 * another's blocks, each inner call finishing and returning its value before the outer block
 * continues.
 */
package com.google.api

/**
 * Being inline, the init block is copied into the call site instead of being passed as a function
 * object. A bare return inside it therefore returns from the enclosing caller, skipping build()
 * entirely, and no Http is produced.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun http(init: HttpDsl.() -> Unit) : Http {
	// A new builder per call means two separate http { } invocations never see each other's
	// settings.
	val builder = Http.newBuilder()
	// Inside the block, this refers to the HttpDsl wrapping this call's builder. An exception
	// thrown by init propagates out before build() is ever reached.
	HttpDsl(builder).init()
	// build() is reached only after init has returned normally, so it runs once per call, after
	// everything the block did.
	val _object = builder.build()
	return _object
}

/**
 * Same sequence as http, but targeting HttpRule. A caller may invoke httpRule { } inside another
 * block to obtain an HttpRule value for use there.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun httpRule(init: HttpRuleDsl.() -> Unit) : HttpRule {
	val builder = HttpRule.newBuilder()
	HttpRuleDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * If init sets nothing, the result is simply whatever build() yields for an untouched
 * CustomHttpPattern builder.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun customHttpPattern(init: CustomHttpPatternDsl.() -> Unit) : CustomHttpPattern {
	val builder = CustomHttpPattern.newBuilder()
	CustomHttpPatternDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * From here on every function repeats the newBuilder, Dsl wrapper and build sequence; only the
 * built type and the wrapper class change.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun authentication(init: AuthenticationDsl.() -> Unit) : Authentication {
	val builder = Authentication.newBuilder()
	AuthenticationDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Naming rule: the function is the type name with its first letter lower-cased, so
 * AuthenticationRule becomes authenticationRule, and the wrapper class adds a Dsl suffix.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun authenticationRule(init: AuthenticationRuleDsl.() -> Unit) : AuthenticationRule {
	val builder = AuthenticationRule.newBuilder()
	AuthenticationRuleDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun authProvider(init: AuthProviderDsl.() -> Unit) : AuthProvider {
	val builder = AuthProvider.newBuilder()
	AuthProviderDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Only the first letter is lower-cased, so OAuthRequirements becomes oAuthRequirements and the
 * rest of the type name is kept as is.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun oAuthRequirements(init: OAuthRequirementsDsl.() -> Unit) : OAuthRequirements {
	val builder = OAuthRequirements.newBuilder()
	// The wrapper is constructed directly around the local builder, so it is the only route the
	// init block has to that builder.
	OAuthRequirementsDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun authRequirement(init: AuthRequirementDsl.() -> Unit) : AuthRequirement {
	val builder = AuthRequirement.newBuilder()
	AuthRequirementDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Calling backendRule { } from within a backend { } block yields a finished BackendRule before
 * this outer build() runs.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun backend(init: BackendDsl.() -> Unit) : Backend {
	val builder = Backend.newBuilder()
	BackendDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun backendRule(init: BackendRuleDsl.() -> Unit) : BackendRule {
	val builder = BackendRule.newBuilder()
	BackendRuleDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * A billing { } block may call billing_BillingDestination { } below; the inner builder is created,
 * filled and built entirely within that inner call.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun billing(init: BillingDsl.() -> Unit) : Billing {
	val builder = Billing.newBuilder()
	BillingDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Nested type: the underscore separates outer and inner names, so Billing.BillingDestination maps
 * to billing_BillingDestination, with wrapper class Billing_BillingDestinationDsl.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun billing_BillingDestination(init: Billing_BillingDestinationDsl.() -> Unit) : Billing.BillingDestination {
	// newBuilder() is reached through the outer class name because BillingDestination is nested
	// inside Billing.
	val builder = Billing.BillingDestination.newBuilder()
	Billing_BillingDestinationDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Same pattern for ConfigChange; an Advice built by advice { } below can be produced inside this
 * block.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun configChange(init: ConfigChangeDsl.() -> Unit) : ConfigChange {
	val builder = ConfigChange.newBuilder()
	ConfigChangeDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun advice(init: AdviceDsl.() -> Unit) : Advice {
	val builder = Advice.newBuilder()
	AdviceDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun projectProperties(init: ProjectPropertiesDsl.() -> Unit) : ProjectProperties {
	val builder = ProjectProperties.newBuilder()
	ProjectPropertiesDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Property and ProjectProperties each get their own function, so nesting property { } inside
 * projectProperties { } creates two independent builders.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun property(init: PropertyDsl.() -> Unit) : Property {
	val builder = Property.newBuilder()
	PropertyDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun context(init: ContextDsl.() -> Unit) : Context {
	val builder = Context.newBuilder()
	ContextDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun contextRule(init: ContextRuleDsl.() -> Unit) : ContextRule {
	val builder = ContextRule.newBuilder()
	ContextRuleDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun control(init: ControlDsl.() -> Unit) : Control {
	val builder = Control.newBuilder()
	ControlDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Top-level Distribution builder; the five functions that follow cover types nested one or two
 * levels inside Distribution.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun distribution(init: DistributionDsl.() -> Unit) : Distribution {
	val builder = Distribution.newBuilder()
	DistributionDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Distribution.Range is one level deep, giving a single underscore in both the function name and
 * the wrapper name Distribution_RangeDsl.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun distribution_Range(init: Distribution_RangeDsl.() -> Unit) : Distribution.Range {
	val builder = Distribution.Range.newBuilder()
	Distribution_RangeDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun distribution_BucketOptions(init: Distribution_BucketOptionsDsl.() -> Unit) : Distribution.BucketOptions {
	val builder = Distribution.BucketOptions.newBuilder()
	Distribution_BucketOptionsDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Two levels of nesting give two underscores, so Distribution.BucketOptions.Linear maps to
 * distribution_BucketOptions_Linear.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun distribution_BucketOptions_Linear(init: Distribution_BucketOptions_LinearDsl.() -> Unit) : Distribution.BucketOptions.Linear {
	// The builder comes from the innermost class, reached through both enclosing names.
	val builder = Distribution.BucketOptions.Linear.newBuilder()
	Distribution_BucketOptions_LinearDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Same two-level mapping for Distribution.BucketOptions.Exponential, with wrapper
 * Distribution_BucketOptions_ExponentialDsl.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun distribution_BucketOptions_Exponential(init: Distribution_BucketOptions_ExponentialDsl.() -> Unit) : Distribution.BucketOptions.Exponential {
	val builder = Distribution.BucketOptions.Exponential.newBuilder()
	Distribution_BucketOptions_ExponentialDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Same two-level mapping for Distribution.BucketOptions.Explicit.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun distribution_BucketOptions_Explicit(init: Distribution_BucketOptions_ExplicitDsl.() -> Unit) : Distribution.BucketOptions.Explicit {
	val builder = Distribution.BucketOptions.Explicit.newBuilder()
	Distribution_BucketOptions_ExplicitDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Exemplar sits directly inside Distribution, so its name has only one underscore.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun distribution_Exemplar(init: Distribution_ExemplarDsl.() -> Unit) : Distribution.Exemplar {
	val builder = Distribution.Exemplar.newBuilder()
	Distribution_ExemplarDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Documentation, DocumentationRule and Page each have a builder, and the latter two can be built
 * inside a documentation { } block.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun documentation(init: DocumentationDsl.() -> Unit) : Documentation {
	val builder = Documentation.newBuilder()
	DocumentationDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun documentationRule(init: DocumentationRuleDsl.() -> Unit) : DocumentationRule {
	val builder = DocumentationRule.newBuilder()
	DocumentationRuleDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun page(init: PageDsl.() -> Unit) : Page {
	val builder = Page.newBuilder()
	PageDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun endpoint(init: EndpointDsl.() -> Unit) : Endpoint {
	val builder = Endpoint.newBuilder()
	EndpointDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * As with every function here, the HttpBody returned is exactly the value build() produced;
 * nothing is done to it afterwards.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun httpBody(init: HttpBodyDsl.() -> Unit) : HttpBody {
	val builder = HttpBody.newBuilder()
	HttpBodyDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun labelDescriptor(init: LabelDescriptorDsl.() -> Unit) : LabelDescriptor {
	val builder = LabelDescriptor.newBuilder()
	LabelDescriptorDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun logDescriptor(init: LogDescriptorDsl.() -> Unit) : LogDescriptor {
	val builder = LogDescriptor.newBuilder()
	LogDescriptorDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * The Logging builder sits alongside logging_LoggingDestination below, which handles the nested
 * Logging.LoggingDestination type.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun logging(init: LoggingDsl.() -> Unit) : Logging {
	val builder = Logging.newBuilder()
	LoggingDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun logging_LoggingDestination(init: Logging_LoggingDestinationDsl.() -> Unit) : Logging.LoggingDestination {
	val builder = Logging.LoggingDestination.newBuilder()
	Logging_LoggingDestinationDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun metricDescriptor(init: MetricDescriptorDsl.() -> Unit) : MetricDescriptor {
	val builder = MetricDescriptor.newBuilder()
	MetricDescriptorDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun metric(init: MetricDsl.() -> Unit) : Metric {
	val builder = Metric.newBuilder()
	MetricDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * MonitoredResourceDescriptor, MonitoredResource and MonitoredResourceMetadata are distinct types,
 * each with its own wrapper class and its own fresh builder per call.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun monitoredResourceDescriptor(init: MonitoredResourceDescriptorDsl.() -> Unit) : MonitoredResourceDescriptor {
	val builder = MonitoredResourceDescriptor.newBuilder()
	MonitoredResourceDescriptorDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun monitoredResource(init: MonitoredResourceDsl.() -> Unit) : MonitoredResource {
	val builder = MonitoredResource.newBuilder()
	MonitoredResourceDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun monitoredResourceMetadata(init: MonitoredResourceMetadataDsl.() -> Unit) : MonitoredResourceMetadata {
	val builder = MonitoredResourceMetadata.newBuilder()
	MonitoredResourceMetadataDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun monitoring(init: MonitoringDsl.() -> Unit) : Monitoring {
	val builder = Monitoring.newBuilder()
	MonitoringDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * The nested Monitoring.MonitoringDestination follows the same underscore mapping used for Billing
 * and Logging.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun monitoring_MonitoringDestination(init: Monitoring_MonitoringDestinationDsl.() -> Unit) : Monitoring.MonitoringDestination {
	val builder = Monitoring.MonitoringDestination.newBuilder()
	Monitoring_MonitoringDestinationDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Each of Quota, MetricRule and QuotaLimit is built by its own function, so a quota { } block can
 * nest the other two.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun quota(init: QuotaDsl.() -> Unit) : Quota {
	val builder = Quota.newBuilder()
	QuotaDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun metricRule(init: MetricRuleDsl.() -> Unit) : MetricRule {
	val builder = MetricRule.newBuilder()
	MetricRuleDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun quotaLimit(init: QuotaLimitDsl.() -> Unit) : QuotaLimit {
	val builder = QuotaLimit.newBuilder()
	QuotaLimitDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Same pattern for ResourceDescriptor, with ResourceReference handled next.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun resourceDescriptor(init: ResourceDescriptorDsl.() -> Unit) : ResourceDescriptor {
	val builder = ResourceDescriptor.newBuilder()
	ResourceDescriptorDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun resourceReference(init: ResourceReferenceDsl.() -> Unit) : ResourceReference {
	val builder = ResourceReference.newBuilder()
	ResourceReferenceDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun sourceInfo(init: SourceInfoDsl.() -> Unit) : SourceInfo {
	val builder = SourceInfo.newBuilder()
	SourceInfoDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * SystemParameters, SystemParameterRule and SystemParameter each get a separate builder, so the
 * plural, Rule and singular names map to three different types.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun systemParameters(init: SystemParametersDsl.() -> Unit) : SystemParameters {
	val builder = SystemParameters.newBuilder()
	SystemParametersDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun systemParameterRule(init: SystemParameterRuleDsl.() -> Unit) : SystemParameterRule {
	val builder = SystemParameterRule.newBuilder()
	SystemParameterRuleDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun systemParameter(init: SystemParameterDsl.() -> Unit) : SystemParameter {
	val builder = SystemParameter.newBuilder()
	SystemParameterDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Usage and UsageRule follow the same sequence; usageRule { } may be called inside a usage { }
 * block.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun usage(init: UsageDsl.() -> Unit) : Usage {
	val builder = Usage.newBuilder()
	UsageDsl(builder).init()
	val _object = builder.build()
	return _object
}

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun usageRule(init: UsageRuleDsl.() -> Unit) : UsageRule {
	val builder = UsageRule.newBuilder()
	UsageRuleDsl(builder).init()
	val _object = builder.build()
	return _object
}

/**
 * Final builder. Like every function above it, it returns the built Service and holds no reference
 * to its builder or wrapper after returning.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun service(init: ServiceDsl.() -> Unit) : Service {
	val builder = Service.newBuilder()
	// Values from any of the functions above can be produced inside this block, since each nested
	// call completes before the block continues.
	ServiceDsl(builder).init()
	val _object = builder.build()
	return _object
}

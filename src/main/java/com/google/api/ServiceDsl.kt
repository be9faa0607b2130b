package com.google.api

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.Api
import com.google.protobuf.Type
import com.google.protobuf.UInt32Value

/*
 * The service configuration of a service.
 */
@ProtoBuilder
@JvmInline
public value class ServiceDsl(public val builder: Service.Builder) {
    /*
     * The service config version which this service config refers to.
     */
    public inline var configVersion: UInt32Value
        get() = builder.configVersion
        set(`value`) {
        // Reading this before any assignment yields the default UInt32Value, whose value is 0,
        // never null.
        builder.configVersion = value
    }

    /*
     * Service name.
     */
    public inline var name: String
        get() = builder.name
        set(`value`) {
        // The value class holds no state of its own: every read and write goes straight to the
        // wrapped builder, so other holders of that builder see each change.
        builder.name = value
    }

    /*
     * Service config ID.
     */
    public inline var id: String
        get() = builder.id
        set(`value`) {
        builder.id = value
    }

    /*
     * Service title.
     */
    public inline var title: String
        get() = builder.title
        set(`value`) {
        builder.title = value
    }

    /*
     * The id of the producer project of this service.
     */
    public inline var producerProjectId: String
        get() = builder.producerProjectId
        set(`value`) {
        builder.producerProjectId = value
    }

    /*
     * A list of API interfaces exported by this service.
     */
    public inline var apis: List<Api>
        get() = builder.apisList
        set(`values`) {
        // Clearing first makes assignment replace the whole list; without it the new entries would
        // follow the old ones. Assigning an empty list leaves no apis.
        builder.clearApis()
        builder.addAllApis(values)
    }

    /*
     * A list of API type definitions, optionally used to define
     * additional types to be included in the service config.
     */
    public inline var types: List<Type>
        get() = builder.typesList
        set(`values`) {
        // Replaces rather than appends, for the same reason as apis.
        builder.clearTypes()
        builder.addAllTypes(values)
    }

    /*
     * A list of enum type definitions, optionally used to define
     * additional enum types to be included in the service
     * config.
     */
    public inline var enums: List<com.google.protobuf.Enum>
        get() = builder.enumsList
        set(`values`) {
        // Replaces rather than appends, as with apis.
        builder.clearEnums()
        builder.addAllEnums(values)
    }

    /*
     * Additional API documentation.
     */
    public inline var documentation: Documentation
        get() = builder.documentation
        set(`value`) {
        // Assigning swaps in the whole Documentation message; fields set earlier are not merged
        // with it.
        builder.documentation = value
    }

    /*
     * API backend configuration.
     */
    public inline var backend: Backend
        get() = builder.backend
        set(`value`) {
        builder.backend = value
    }

    /*
     * HTTP configuration.
     */
    public inline var http: Http
        get() = builder.http
        set(`value`) {
        builder.http = value
    }

    /*
     * Quota configuration.
     */
    public inline var quota: Quota
        get() = builder.quota
        set(`value`) {
        builder.quota = value
    }

    /*
     * Auth configuration.
     */
    public inline var authentication: Authentication
        get() = builder.authentication
        set(`value`) {
        builder.authentication = value
    }

    /*
     * Context configuration.
     */
    public inline var context: Context
        get() = builder.context
        set(`value`) {
        builder.context = value
    }

    /*
     * Configuration controlling usage of a service.
     */
    public inline var usage: Usage
        get() = builder.usage
        set(`value`) {
        builder.usage = value
    }

    /*
     * Configuration for network endpoints.
     */
    public inline var endpoints: List<Endpoint>
        get() = builder.endpointsList
        set(`values`) {
        // Replaces the existing endpoints; use endpoints(...) to add to them instead.
        builder.clearEndpoints()
        builder.addAllEndpoints(values)
    }

    /*
     * Configuration used for control features, such as quota enforcement.
     */
    public inline var control: Control
        get() = builder.control
        set(`value`) {
        builder.control = value
    }

    /*
     * Defines the logs used by this service.
     */
    public inline var logs: List<LogDescriptor>
        get() = builder.logsList
        set(`values`) {
        // Replaces all log descriptors, as the other list setters do.
        builder.clearLogs()
        builder.addAllLogs(values)
    }

    /*
     * Defines the metrics used by this service.
     */
    public inline var metrics: List<MetricDescriptor>
        get() = builder.metricsList
        set(`values`) {
        // Replaces all metric descriptors; metrics(...) appends instead.
        builder.clearMetrics()
        builder.addAllMetrics(values)
    }

    /*
     * Defines the monitored resources used by this service.
     */
    public inline var monitoredResources: List<MonitoredResourceDescriptor>
        get() = builder.monitoredResourcesList
        set(`values`) {
        builder.clearMonitoredResources()
        builder.addAllMonitoredResources(values)
    }

    /*
     * Billing configuration.
     */
    public inline var billing: Billing
        get() = builder.billing
        set(`value`) {
        builder.billing = value
    }

    /*
     * Logging configuration.
     */
    public inline var logging: Logging
        get() = builder.logging
        set(`value`) {
        builder.logging = value
    }

    /*
     * Monitoring configuration.
     */
    public inline var monitoring: Monitoring
        get() = builder.monitoring
        set(`value`) {
        builder.monitoring = value
    }

    /*
     * System parameter configuration.
     */
    public inline var systemParameters: SystemParameters
        get() = builder.systemParameters
        set(`value`) {
        builder.systemParameters = value
    }

    /*
     * The source information for this configuration if available.
     */
    public inline var sourceInfo: SourceInfo
        get() = builder.sourceInfo
        set(`value`) {
        builder.sourceInfo = value
    }

    /**
     * Unlike assigning apis, this appends to what the builder already holds, so two calls keep
     * both batches; calling it with no arguments changes nothing.
     */
    public inline fun apis(vararg `values`: Api): Unit {
        builder.addAllApis(values.toList())
    }

    /**
     * Appends, like apis(...); assign types to replace instead.
     */
    public inline fun types(vararg `values`: Type): Unit {
        builder.addAllTypes(values.toList())
    }

    public inline fun enums(vararg `values`: com.google.protobuf.Enum): Unit {
        builder.addAllEnums(values.toList())
    }

    /**
     * Appends to the existing endpoints rather than replacing them.
     */
    public inline fun endpoints(vararg `values`: Endpoint): Unit {
        builder.addAllEndpoints(values.toList())
    }

    public inline fun logs(vararg `values`: LogDescriptor): Unit {
        builder.addAllLogs(values.toList())
    }

    public inline fun metrics(vararg `values`: MetricDescriptor): Unit {
        builder.addAllMetrics(values.toList())
    }

    /**
     * Appends; assign monitoredResources to replace.
     */
    public inline fun monitoredResources(vararg `values`: MonitoredResourceDescriptor): Unit {
        builder.addAllMonitoredResources(values.toList())
    }
}

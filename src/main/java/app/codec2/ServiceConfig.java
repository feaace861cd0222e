/*
 * Immutable bundle of five references copied from a ServiceConfigBuilder at construction;
 * reassigning the builder's fields afterward does not change an existing instance.
 */
package app.codec2;

public final class ServiceConfig {

    public final PrimaryEndpointList primaryEndpoint;

    public final SecondaryEndpointList secondaryEndpoint;

    public final ValueHolder config;

    public final ValueHolder policy;

    public final ConfigHolder retryPolicy;

    public ServiceConfig(ServiceConfigBuilder serviceConfigBuilder) {
        this.primaryEndpoint = serviceConfigBuilder.primaryEndpoint;
        this.secondaryEndpoint = serviceConfigBuilder.secondaryEndpoint;
        this.config = serviceConfigBuilder.config;
        this.policy = serviceConfigBuilder.policy;
        this.retryPolicy = serviceConfigBuilder.retryPolicy;
    }
}

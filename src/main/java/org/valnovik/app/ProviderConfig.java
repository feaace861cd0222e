/*
 * Fixed build-wide settings: the PROD environment and the LIVE provider mode, read as static
 * constants.
 */
package org.valnovik.app;

import com.zentero.mobile.connect.provider.Connect;

import environment.Environment;

public final class ProviderConfig {
    public static final Environment environment = Environment.PROD;
    public static final Connect.ProviderMode providerMode = Connect.ProviderMode.LIVE;
}

/*
 * Keyed factory that turns a ModelRequest into a LatencyTracker. The tracker gets the application
 * context, the SdkComponent and a LogSink built for that request, and it is named after the
 * request.
 */
package app.codec2;

import android.content.Context;

public final class Registrar extends v4.KeyedFactory {
    @Override
    public final Object create(Object obj) {
        ModelRequest request = (ModelRequest) obj;
        v4.SdkContext sdkContext = v4.SdkContext.getInstance();
        Context context = v4.SdkContext.getInstance().getApplicationContext();
        LogSink logSink = new LogSink(context, request);
        String name = request.getName();
        Context applicationContext = sdkContext.getApplicationContext();
        // The component comes from the same SdkContext singleton that supplies both application
        // contexts.
        v4.SdkComponent component = sdkContext.get(v4.SdkComponent.class);
        return new LatencyTracker(applicationContext, component, logSink, name);
    }
}

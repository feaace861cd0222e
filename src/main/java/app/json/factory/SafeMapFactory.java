/*
 * Gson object constructor that returns a new EmptyCallback instance on every construct call.
 */
package app.json.factory;

import com.google.gson.internal.ObjectConstructor;

import reflect.EmptyCallback;

import org.junit.runners.parameterized.ParametersRunnerFactory;

public final class SafeMapFactory implements ParametersRunnerFactory, ObjectConstructor {
    @Override
    public Object construct() {
        return new EmptyCallback<>();
    }
}

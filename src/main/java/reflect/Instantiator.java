package reflect;

import java.lang.reflect.Modifier;

/**
 * Base class for objects that create instances of a given class.
 */
public abstract class Instantiator {

    /**
     * Checks if the class is instantiable and throws {@link UnsupportedOperationException} otherwise
     *
     * @param clazz to check
     */
    public static void checkInstantiable(final Class<?> clazz) {
        // Interfaces also carry the abstract modifier, so this check must come first to give the
        // more specific message.
        int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.getName());
        }
    }

    public abstract <T> T createInstance(final Class<T> type);

}

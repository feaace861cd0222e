/*
 * Generic type lookup helpers: a shared class-to-method cache and a finder for the nearest
 * parameterized superclass.
 */
package app.auth2

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

object GenericTypeUtils {
    @JvmField
    val methodCache = ConcurrentHashMap<Class<*>, Method>()

    // Walks up the class hierarchy until a parameterized superclass is found
    @JvmStatic
    fun Class<*>.resolveParameterizedSuperclass(): ParameterizedType {
        val superclassType = genericSuperclass
        if (superclassType is ParameterizedType)
            return superclassType
        // Requires some ancestor to be parameterized; at Object the superclass is null and the
        // cast throws.
        return (superclassType as Class<*>).resolveParameterizedSuperclass()
    }
}

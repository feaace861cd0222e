/*
 * Provides a Class extension that finds the nearest parameterized generic superclass.
 */
package dialog2

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

object TypeUtils {

    val parameterizedSuperclassCache = ConcurrentHashMap<Class<*>, Method>()

    /**
     * Recurses up the hierarchy until a generic superclass carries type arguments.
     */
    fun Class<*>.getParameterizedSuperclass(): ParameterizedType {
        val obj = genericSuperclass as? ParameterizedType
            ?: (genericSuperclass as Class<*>).getParameterizedSuperclass() //GrandParent
        return obj
    }


}

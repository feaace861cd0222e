/*
 * Creates a Retrofit proxy for the interface a subclass names, on first use, and reuses it
 * afterwards.
 */
package network.base

import retrofit2.Retrofit

abstract class BaseRetrofitService<T>(val retrofit: Retrofit) {

    abstract fun getServiceClass(): Class<T>

    /**
     * getServiceClass runs here on the first read of service rather than during construction, so a
     * subclass may rely on its own fields.
     */
    val serviceLazy: Lazy<T> = lazy {
        retrofit.create(getServiceClass())
    }

    val service: T
        get() = serviceLazy.value

    @JvmName("serviceOf")
    fun getService(): T = service

    /**
     * S is erased, so this cast is not checked here, and a wrong S fails with ClassCastException
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("serviceAs")
    fun <S> getService(): S = service as S
}

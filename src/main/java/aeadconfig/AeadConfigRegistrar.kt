package aeadconfig

import com.google.crypto.tink.aead.AeadConfig

/**
 * Makes Tink's AEAD key types available; safe to call more than once.
 */
object AeadConfigRegistrar {
    fun register() = AeadConfig.register()
}

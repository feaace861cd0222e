/*
 * Registers a JCA provider under the "AndroidKeyStore" name so that code asking for that key
 * store, or for an AES key generator with a KeyGenParameterSpec, works on the host JVM. Store and
 * Generator share the companion's keys map: a key the generator makes under the spec's alias can
 * later be fetched by alias through the key store. install must run before such code, and it
 * starts from an empty map each time.
 */
package org.valnovik.app.ui.login

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's key store for the tests (the host has none): "AndroidKeyStore" holds secret keys by alias in
 * memory, and its AES key generator makes a key under the alias of the KeyGenParameterSpec it is given.
 */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "device key store for the tests") {
    init {
        // The provider only names the two classes; the JCA creates a new instance of each on every
        // getInstance call, which is why keys live in the companion rather than in the instances.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    /**
     * Only secret keys by alias are kept. Certificate queries return null or false, and load and
     * store do nothing, so a call such as load(null) succeeds and keeps whatever keys are already
     * in memory.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            // Any key that is not a SecretKey fails this cast with a ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = unsupported()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unsupported()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        private fun unsupported(): Nothing = throw UnsupportedOperationException("secret keys only")
    }

    class Generator : KeyGeneratorSpi() {
        /**
         * This holds the spec from the last init; generating a key before any init fails because
         * the lateinit property is still unset.
         */
        private lateinit var spec: KeyGenParameterSpec
        override fun engineInit(random: SecureRandom?) = unsupported()
        override fun engineInit(keysize: Int, random: SecureRandom?) = unsupported()
        /**
         * Only the parameter-spec form of init is accepted, and any spec other than
         * KeyGenParameterSpec fails the cast.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        /**
         * The key bytes come from the JDK's SunJCE AES generator at the spec's key size, and the
         * key is filed under the spec's keystoreAlias so that the Store can return it.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize) }.generateKey()
                .also { keys[spec.keystoreAlias] = it }
        private fun unsupported(): Nothing = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
    }

    companion object {
        private val keys = mutableMapOf<String, SecretKey>()

        /** Puts a fresh, empty key store in place of any other test's. */
        fun install() {
            // Security.addProvider does nothing while a provider with the same name is installed,
            // so the old one is removed first and the new instance is the one looked up by name.
            uninstall()
            keys.clear()
            Security.addProvider(DeviceKeyStore())
        }

        fun uninstall() = Security.removeProvider("AndroidKeyStore")
    }
}

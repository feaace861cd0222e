/*
 * Supplies a Cipher set up for encryption under a named key.
 */
package org.valnovik.app.extra.biometric

import javax.crypto.Cipher

interface CryptographyManager {

    fun getInitializedCipherForEncryption(keyName: String): Cipher
}

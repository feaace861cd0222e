/*
 * Stores a BiometricCredential for DataStore as one authenticated ciphertext. writeTo turns the
 * proto into bytes and encrypts them as a single block. readFrom reads the whole stream back,
 * decrypts it and parses the proto.
 */
package app.credentials.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.crypto.tink.Aead
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import org.valnovik.app.BiometricCredential

/**
 * A Serializer that encrypts [BiometricCredential]s using [Aead],
 * which is a Tink primitive for doing authenticated encryption with associated data.
 */
class EncryptedBiometricCredentialSerializer(
    private val aead: Aead
) : Serializer<BiometricCredential> {

    /**
     * DataStore hands out this empty instance while nothing has been stored yet.
     */
    override val defaultValue: BiometricCredential = BiometricCredential.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): BiometricCredential {
        try {
            // The stream is read in full because the ciphertext can only be decrypted as one unit.
            val encryptedBytes = input.readBytes()
            val parsed = BiometricCredential.parseFrom(
                if (encryptedBytes.isNotEmpty()) {
                    // Associated data is null here and in writeTo, and both sides must use the
                    // same value or decryption fails.
                    aead.decrypt(encryptedBytes, null)
                } else {
                    // Empty input skips decryption, and protobuf parses zero bytes as an instance
                    // with every field at its default.
                    encryptedBytes
                }
            )
            return parsed
        } catch (e: InvalidProtocolBufferException) {
            // Only proto parse errors are mapped to CorruptionException, the type DataStore treats
            // as corrupted stored data.
            throw CorruptionException("Error deserializing proto", e)
        }
    }

    override suspend fun writeTo(t: BiometricCredential, output: OutputStream) {
        val encrypted = aead.encrypt(t.toByteArray(), null)
        output.write(encrypted)
    }
}

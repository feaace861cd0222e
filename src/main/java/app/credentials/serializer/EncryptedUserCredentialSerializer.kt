/*
 * Persists a UserCredential through DataStore in encrypted form. writeTo serializes the proto and
 * encrypts the whole byte array with the Aead. readFrom reverses those steps: it decrypts
 * everything it reads and then parses the result.
 */
package app.credentials.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.crypto.tink.Aead
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import org.valnovik.app.UserCredential

/**
 * A Serializer that encrypts [UserCredential]s using [Aead],
 * which is a Tink primitive for doing authenticated encryption with associated data.
 */
class EncryptedUserCredentialSerializer(
    private val aead: Aead
) : Serializer<UserCredential> {

    /**
     * This is the value DataStore supplies before any credential has been written.
     */
    override val defaultValue = UserCredential.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserCredential {
        try {
            // All bytes are needed at once, since Aead decrypts a complete ciphertext rather than
            // a stream.
            val encryptedBytes = input.readBytes()
            val parsed = UserCredential.parseFrom(
                if (encryptedBytes.isNotEmpty()) {
                    aead.decrypt(encryptedBytes, null)
                } else {
                    // A zero-length stream is parsed as it is, which yields a UserCredential with
                    // all fields at their defaults.
                    encryptedBytes
                }
            )
            return parsed
        } catch (e: InvalidProtocolBufferException) {
            // Wrapping the parse error lets DataStore recognise it as corruption.
            throw CorruptionException("Error deserializing proto", e)
        }
    }

    override suspend fun writeTo(t: UserCredential, output: OutputStream) {
        // No associated data is bound, so this matches the null passed to decrypt in readFrom.
        val encrypted = aead.encrypt(t.toByteArray(), null)
        output.write(encrypted)
    }
}

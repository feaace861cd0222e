package keysets

import android.content.Context
import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.KeysetReader
import com.google.crypto.tink.KeysetWriter
import com.google.crypto.tink.integration.android.SharedPrefKeysetReader
import com.google.crypto.tink.integration.android.SharedPrefKeysetWriter
import java.io.IOException
import com.google.crypto.tink.KeysetManager as TinkKeysetManager

private const val KEYSET_NAME = "credentials_keyset"
private const val PREF_FILE_NAME = "credentials_keyset_prefs"

/**
 * The keyset kept in the app's shared preferences.
 */
class AndroidKeysetReader(context: Context) :
    KeysetReader by SharedPrefKeysetReader(context, KEYSET_NAME, PREF_FILE_NAME)

class AndroidKeysetWriter(context: Context) :
    KeysetWriter by SharedPrefKeysetWriter(context, KEYSET_NAME, PREF_FILE_NAME)

/**
 * Holds the device keyset that [Builder.loadOrCreateKeyset] read or created.
 */
class KeysetManager(builder: Builder) {
    val delegate: TinkKeysetManager = builder.delegate!!

    class Builder {
        var reader: KeysetReader? = null
        var writer: KeysetWriter? = null
        var keyTemplate: KeyTemplate? = null
        var delegate: TinkKeysetManager? = null

        /**
         * Reads the stored keyset; when there is none, generates one from [keyTemplate] and stores it.
         */
        fun loadOrCreateKeyset(): TinkKeysetManager = try {
            TinkKeysetManager.withKeysetHandle(CleartextKeysetHandle.read(reader!!))
        } catch (e: IOException) {
            val handle = KeysetHandle.generateNew(keyTemplate!!)
            CleartextKeysetHandle.write(handle, writer!!)
            TinkKeysetManager.withKeysetHandle(handle)
        }
    }
}

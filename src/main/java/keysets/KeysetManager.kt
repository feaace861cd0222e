package keysets

import android.content.Context
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeysetReader
import com.google.crypto.tink.KeysetWriter
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.crypto.tink.integration.android.SharedPrefKeysetReader
import com.google.crypto.tink.integration.android.SharedPrefKeysetWriter
import com.google.crypto.tink.KeysetManager as TinkKeysetManager

private const val KEYSET_NAME = "credentials_keyset"
private const val PREF_FILE_NAME = "credentials_keyset_prefs"
private const val MASTER_KEY_URI = "android-keystore://credentials_keyset_master_key"

/**
 * The keyset kept in the app's shared preferences.
 */
class AndroidKeysetReader(val context: Context) :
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
         * Tink's AndroidKeysetManager keeps it in the reader's preferences, encrypted under a master
         * key in the Android key store; a keyset stored there in cleartext is read and encrypted.
         */
        fun loadOrCreateKeyset(): TinkKeysetManager = TinkKeysetManager.withKeysetHandle(
            AndroidKeysetManager.Builder()
                .withSharedPref((reader as AndroidKeysetReader).context, KEYSET_NAME, PREF_FILE_NAME)
                .withKeyTemplate(keyTemplate!!)
                .withMasterKeyUri(MASTER_KEY_URI)
                .build().keysetHandle
        )
    }
}

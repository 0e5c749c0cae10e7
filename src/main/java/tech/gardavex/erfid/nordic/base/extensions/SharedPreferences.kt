/*
 * Builds encrypted shared preferences in a fixed file. An AES-256-GCM master key protects
 * preference keys with AES-256-SIV and values with AES-256-GCM. Each call builds a new master key
 * handle and preferences instance.
 */
package tech.gardavex.erfid.nordic.base.extensions

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

fun Context.sharedPrefs(): SharedPreferences {
    val key = MasterKey.Builder(this)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
    return EncryptedSharedPreferences.create(
        this,
        "encrypted_shared_preferences",
        key,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}

/*
 * Extension helpers over SharedPreferences. Two of them run an editor block and then write it
 * either synchronously or in the background. Two reified helpers read or write one value, picking
 * the typed accessor from the type argument.
 */
package tech.gardavex.erfid.nordic.ui.base

import android.content.SharedPreferences

fun SharedPreferences.commit(block: SharedPreferences.Editor.() -> Unit) {
    with(edit()) {
        block()
        // Blocks until the write finishes, and its boolean success result is discarded.
        commit()
    }
}

fun SharedPreferences.saveAsync(block: SharedPreferences.Editor.() -> Unit) {
    with(edit()) {
        block()
        // Returns at once and writes to disk later.
        apply()
    }
}

/**
 * The branch is chosen by T's class, not by the runtime value. Any type other than the five listed
 * ones and Set gets the default back unchanged.
 */
inline operator fun <reified T> SharedPreferences.get(key: String, defaultValue: T): T {
    return when (T::class) {
        Boolean::class -> {
            getBoolean(key, defaultValue as Boolean) as T
        }
        Float::class -> {
            getFloat(key, defaultValue as Float) as T
        }
        Int::class -> {
            getInt(key, defaultValue as Int) as T
        }
        Long::class -> {
            getLong(key, defaultValue as Long) as T
        }
        String::class -> {
            getString(key, defaultValue as String) as T
        }
        else -> {
            when (defaultValue) {
                is Set<*> -> getStringSet(key, defaultValue as Set<String>) as T
                else -> defaultValue as T
            }
        }
    }
}

inline fun <reified T> SharedPreferences.put(key: String, value: T) {
    with(this.edit()) {
        when (T::class) {
            Boolean::class -> {
                putBoolean(key, value as Boolean)
            }
            Float::class -> {
                putFloat(key, value as Float)
            }
            Int::class -> {
                putInt(key, value as Int)
            }
            Long::class -> {
                putLong(key, value as Long)
            }
            String::class -> {
                putString(key, value as String)
            }
            else -> {
                // A value of an unsupported type writes nothing, but apply still runs on the empty
                // editor.
                when (value) {
                    is Set<*> -> putStringSet(key, value as Set<String>)
                }
            }
        }
        apply()
    }
}

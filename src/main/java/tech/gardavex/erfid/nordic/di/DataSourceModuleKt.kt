/*
 * Holds the name of the encrypted preferences file DataSourceModule opens.
 */
@file:JvmName("DataSourceModuleKt")

package tech.gardavex.erfid.nordic.di

const val SHARED_NAME = "encrypted_shared_preferences"

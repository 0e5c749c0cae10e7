/*
 * Parcelable file entry whose parcel code is generated by @Parcelize; only timestamp can change.
 */
package tech.gardavex.erfid.core.domain.model

import android.os.Parcelable

import java.io.File

import kotlinx.parcelize.Parcelize

@Parcelize
class FileListEntity(val title: String, var timestamp: Long, val size: String, val file: File): Parcelable

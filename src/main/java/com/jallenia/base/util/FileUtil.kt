/*
 * Reads asset text and makes sure a file exists on disk.
 */
package com.jallenia.base.util

import java.io.File
import java.io.IOException

object FileUtil {
    /** assets 下的文本文件 */
    fun ReadAsset(path: String): String =
        Utils.getApp().assets.open(path).bufferedReader().use { it.readText() }

    /** 文件已存在或新建成功（连同上级目录）时为 true */
    fun createOrExistsFile(path: String): Boolean {
        val file = File(path)
        // An existing directory at the path counts as failure.
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        // Parent directories are made first, because createNewFile throws without them.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            // Returns false on an I/O error instead of throwing.
            false
        }
    }
}

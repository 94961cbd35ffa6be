package com.example.daqsoft.healthpassport.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * 保存图片到相册
 */
object ImageSaveUtil {

    /**
     * Writes the bitmap as a JPEG into the app's pictures dir, then inserts it into the system
     * gallery. Returns false when there is no bitmap or the file cannot be written.
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap?): Boolean {
        if (bmp == null) {
            return false
        }
        val appDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val fileName = "${System.currentTimeMillis()}.jpg"
        val file = File(appDir, fileName)
        return try {
            val fos = FileOutputStream(file)
            val isSuccess = try {
                val compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                compressed
            } finally {
                fos.close()
            }
            // 插入系统图库
            MediaStore.Images.Media.insertImage(context.contentResolver, bmp, fileName, null)
            isSuccess
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

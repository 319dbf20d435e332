/*
 * Encodes a bitmap as JPEG at quality 85 and returns the bytes.
 */
package com.elririx.feedvideo.utils

import android.graphics.Bitmap
import com.orhanobut.logger.Logger
import java.io.ByteArrayOutputStream

class BitmapUtils {

    companion object {

        fun toBytes(bitmap: Bitmap): ByteArray {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos)
            val bytes = baos.toByteArray()

            baos.close()

            Logger.d("生成分享图：尺寸: ${bitmap.width}x${bitmap.height} 大小: ${bytes.size}")

            // The bitmap is recycled here, so callers must not draw or reuse it afterwards.
            bitmap.recycle()

            return bytes
        }

    }

}

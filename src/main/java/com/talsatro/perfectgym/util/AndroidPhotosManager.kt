package com.talsatro.perfectgym.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File

/**
 * Lets the user take a photo or pick one from the gallery, and publishes it as a file in the
 * cache. A photo that can't be read ends the stream with its error.
 */
class AndroidPhotosManager(private val context: Context) : PhotosPublisher, (PhotoSource) -> Unit {

    private val pickedPhotoSubject = PublishSubject.create<File>()

    override val pickedPhotoS: Observable<File> = pickedPhotoSubject

    override fun invoke(source: PhotoSource) {
        val intent = when (source) {
            PhotoSource.CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            PhotoSource.GALLERY -> Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        RequestFragment.startForResult(intent) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    pickedPhotoSubject.onNext(save(data))
                } catch (e: Exception) {
                    pickedPhotoSubject.onError(e)
                }
            }
        }
    }

    /**
     * The camera answers with a thumbnail when no output file is given; the gallery with a content
     * uri.
     */
    private fun save(data: Intent): File = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg").also { file ->
        val uri = data.data
        if (uri != null) {
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        } else {
            val bitmap = data.extras?.get("data") as Bitmap
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }
}

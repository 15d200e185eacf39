// Stands in for EasyPhotos' AlbumBuilder. Camera and album are a device, so start() hands the
// fragment's onActivityResult the newest image in the device's picture storage: the app's own
// Pictures dir first, then MediaStore. With none there the result is RESULT_CANCELED.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AlbumBuilder {

    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic");

    private final Fragment fragment;
    private String fileProviderAuthority;

    public AlbumBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The camera's FileProvider: a picture from the app's own dir is then given by a content Uri. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public void start(final int requestCode) {
        Photo photo = newestPhoto(fragment.requireContext(), fileProviderAuthority);
        final Intent data;
        final int resultCode;
        if (photo != null) {
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(photo);
            data = new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
            resultCode = Activity.RESULT_OK;
        } else {
            data = null;
            resultCode = Activity.RESULT_CANCELED;
        }
        // Delivered later on the main thread, as a finished picker's result would be.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        });
    }

    private static Photo newestPhoto(Context context, String fileProviderAuthority) {
        File newest = null;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && isImage(file.getName())
                        && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        if (newest != null) {
            Uri uri = fileProviderAuthority == null ? Uri.fromFile(newest)
                    : FileProvider.getUriForFile(context, fileProviderAuthority, newest);
            return new Photo(uri, newest.getAbsolutePath());
        }
        return newestMediaStoreImage(context);
    }

    private static Photo newestMediaStoreImage(Context context) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(images, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return new Photo(ContentUris.withAppendedId(images, id), cursor.getString(1));
            }
        } catch (SecurityException e) {
            // No permission to read shared pictures: nothing to pick.
        }
        return null;
    }

    private static boolean isImage(String name) {
        int dot = name.lastIndexOf('.');
        return dot >= 0 && IMAGE_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}

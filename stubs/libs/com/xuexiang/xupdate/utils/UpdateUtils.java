// Stands in for XUpdate's UpdateUtils: where an update's apk is kept and whether it is already there.
package com.xuexiang.xupdate.utils;

import android.text.TextUtils;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class UpdateUtils {

    private UpdateUtils() {
    }

    /** The apk exists and, when the entity carries an md5, matches it. */
    public static boolean isApkDownloaded(UpdateEntity updateEntity) {
        File apkFile = getApkFileByUpdateEntity(updateEntity);
        String md5 = updateEntity.getDownLoadEntity().getMd5();
        return apkFile.isFile() && apkFile.length() > 0
                && (TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(md5Of(apkFile)));
    }

    /** The apk of this version in the app's files dir (set by XUpdate.init). */
    public static File getApkFileByUpdateEntity(UpdateEntity updateEntity) {
        return new File(XUpdate.getContext().getFilesDir(), "update_" + updateEntity.getVersionName() + ".apk");
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}

// Stands in for XUpdate's _XUpdate: the prompt-showing flag, failure reporting and apk install.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.UriUtils;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;

public final class _XUpdate {

    private static volatile boolean isShowUpdatePrompter;

    private _XUpdate() {
    }

    /** Set while an update prompt is on screen; checks started meanwhile do nothing. */
    public static void setIsShowUpdatePrompter(boolean isShow) {
        isShowUpdatePrompter = isShow;
    }

    public static boolean isShowUpdatePrompter() {
        return isShowUpdatePrompter;
    }

    static void onUpdateError(UpdateError error) {
        if (XUpdate.get().onUpdateFailureListener != null) {
            XUpdate.get().onUpdateFailureListener.onFailure(error);
        } else {
            Log.w("XUpdate", "update check ended: " + error.getCode() + " " + error.getMessage(), error.getCause());
        }
    }

    /** Opens the system installer on apkFile; false when nothing can install it. */
    public static boolean startInstallApk(Context context, File apkFile, DownloadEntity downloadEntity) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(UriUtils.file2Uri(apkFile), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("XUpdate", "no installer for " + apkFile, e);
            return false;
        }
    }
}

// Stands in for XUpdate's UpdateManager: one check (http service, parser, prompter) and its download.
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager implements IUpdateProxy {

    private final Context context;
    private final String updateUrl;
    private final Map<String, Object> params;
    private final boolean isGet;
    private final IUpdateHttpService updateHttpService;
    private final IUpdateParser updateParser;
    private final IUpdatePrompter updatePrompter;

    private UpdateManager(Builder builder) {
        XUpdate setup = XUpdate.get();
        context = builder.context;
        updateUrl = builder.updateUrl;
        // XUpdate would send its global and per-build parameters with the check, but this stub
        // always sends this empty map.
        params = new LinkedHashMap<>(); // the app sets no check parameters
        isGet = setup.isGet;
        updateHttpService = setup.updateHttpService;
        updateParser = setup.updateParser;
        updatePrompter = setup.updatePrompter;
    }

    /** Checks for a new version; a found one goes to the prompter, anything else to the failure listener. */
    public void update() {
        if (_XUpdate.isShowUpdatePrompter()) {
            return;
        }
        if (updateHttpService == null || updateParser == null || updatePrompter == null) {
            _XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NO_SETUP,
                    "XUpdate needs an http service, a parser and a prompter", null));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                parse(result);
            }

            @Override
            public void onError(Throwable throwable) {
                _XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NET_REQUEST,
                        throwable.getMessage(), throwable));
            }
        };
        if (isGet) {
            updateHttpService.asyncGet(updateUrl, params, callback);
        } else {
            updateHttpService.asyncPost(updateUrl, params, callback);
        }
    }

    private void parse(String json) {
        try {
            if (updateParser.isAsyncParser()) {
                updateParser.parseJson(json, this::onParsed);
            } else {
                onParsed(updateParser.parseJson(json));
            }
        } catch (Exception e) {
            _XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_PARSE, "版本信息解析失败", e));
        }
    }

    private void onParsed(UpdateEntity updateEntity) {
        if (updateEntity == null) {
            _XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_PARSE, "版本信息解析失败", null));
        } else if (!updateEntity.isHasUpdate()) {
            _XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "暂无新版本", null));
        } else {
            // XUpdate fills the PromptEntity from the builder's look settings, but here it is
            // always empty.
            updatePrompter.showPrompt(updateEntity, this, new PromptEntity());
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    /** Downloads the apk through the http service; a completed file the listener accepts is installed. */
    @Override
    public void startDownload(final UpdateEntity updateEntity, final OnFileDownloadListener downloadListener) {
        File apkFile = UpdateUtils.getApkFileByUpdateEntity(updateEntity);
        updateHttpService.download(updateEntity.getDownLoadEntity().getDownloadUrl(),
                apkFile.getParent(), apkFile.getName(), new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        downloadListener.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        downloadListener.onProgress(progress, total);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // XUpdate checks the file against the entity's md5 before installing, but
                        // this stub installs any file the listener accepts.
                        if (downloadListener.onCompleted(file)) {
                            _XUpdate.startInstallApk(context, file, updateEntity.getDownLoadEntity());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        downloadListener.onError(throwable);
                    }
                });
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}

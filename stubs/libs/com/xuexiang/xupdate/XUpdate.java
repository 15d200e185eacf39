// Stands in for XUpdate's XUpdate: the app-wide update setup, and newBuild, which starts a check.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;


public class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean isGet = true;
    IUpdateHttpService updateHttpService;
    IUpdateParser updateParser;
    IUpdatePrompter updatePrompter;
    OnUpdateFailureListener onUpdateFailureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    /** Keeps the application, whose files dir holds downloaded apks. */
    public XUpdate init(Application application) {
        context = application;
        return this;
    }

    public static Context getContext() {
        return INSTANCE.context;
    }

    /** true: checks use the http service's asyncGet; false: asyncPost. */
    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        this.updateHttpService = updateHttpService;
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public XUpdate setIUpdatePrompter(IUpdatePrompter updatePrompter) {
        this.updatePrompter = updatePrompter;
        return this;
    }

    /** Told when a check ends without a prompt (request failed, no new version, bad answer). */
    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener onUpdateFailureListener) {
        this.onUpdateFailureListener = onUpdateFailureListener;
        return this;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}

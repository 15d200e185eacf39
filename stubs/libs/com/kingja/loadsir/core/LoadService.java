// Stands in for LoadSir's LoadService: swaps a registered view for a state's page and back.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {

    private final Context context;
    private final View target;
    private final FrameLayout container;
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadService(View target, Map<Class<? extends Callback>, Callback> callbacks,
                Callback.OnReloadListener onReloadListener) {
        this.context = target.getContext();
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        container = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(container, index, params);
        }
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /**
     * Touches the views on whichever thread calls it. LoadSir's LoadService moves a call made from
     * another thread onto the main thread.
     */
    public void showCallback(Class<? extends Callback> callback) {
        View shown = SuccessCallback.class == callback ? target : viewOf(callback);
        target.setVisibility(shown == target ? View.VISIBLE : View.GONE);
        for (View view : views.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    /** Runs transport on the state's page, whether or not it is the one shown. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(context, SuccessCallback.class == callback ? target : viewOf(callback));
        return this;
    }

    private View viewOf(Class<? extends Callback> callback) {
        View view = views.get(callback);
        if (view == null) {
            Callback template = callbacks.get(callback);
            if (template == null) {
                throw new IllegalArgumentException(callback.getName()
                        + " was not added with LoadSir.beginBuilder().addCallback(...)");
            }
            view = template.createView(context, container);
            view.setVisibility(View.GONE);
            view.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            container.addView(view);
            views.put(callback, view);
        }
        return view;
    }
}

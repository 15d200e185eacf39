// Stands in for LoadSir's LoadSir: the set of page states, and register, which wraps a view in them.
package com.kingja.loadsir.core;

import android.view.View;

import androidx.annotation.NonNull;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadSir {

    private static volatile LoadSir defaultLoadSir;

    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = new LinkedHashMap<>(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (defaultLoadSir == null) {
            synchronized (LoadSir.class) {
                if (defaultLoadSir == null) {
                    defaultLoadSir = new Builder().build();
                }
            }
        }
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Puts target inside a container that takes its place in its parent, then shows the default
     * state; a tap on any other state's page calls onReloadListener.
     */
    @SuppressWarnings("rawtypes")
    @NonNull
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        LoadService<Object> loadService = new LoadService<>(target, callbacks, onReloadListener);
        loadService.showCallback(defaultCallback);
        return loadService;
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        private Class<? extends Callback> defaultCallback = SuccessCallback.class;

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes these states the ones getDefault() registers with. */
        public void commit() {
            defaultLoadSir = build();
        }

        private LoadSir build() {
            return new LoadSir(this);
        }
    }
}

// Stands in for UnPeek-LiveData's UnPeekLiveData: a MutableLiveData whose fragment observers get
// only the values set after the fragment first registered, never the one already held.
package com.kunminx.architecture.ui.callback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.WeakHashMap;

public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private final boolean allowNullValue;
    private int version;
    /** Per fragment, the newest version its observers got. */
    private final WeakHashMap<Fragment, Integer> seen = new WeakHashMap<>();

    private UnPeekLiveData(boolean allowNullValue) {
        this.allowNullValue = allowNullValue;
    }

    /** null is ignored unless the builder allowed it. */
    @Override
    public void setValue(T value) {
        if (value == null && !allowNullValue) {
            return;
        }
        version++;
        super.setValue(value);
    }

    /**
     * Observes for the life of the fragment's view. A screen opened above the fragment takes its view
     * away; what was set meanwhile reaches the observers of its view made again.
     */
    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        Integer seenVersion = seen.get(fragment);
        final int startVersion = seenVersion != null ? seenVersion : version;
        seen.put(fragment, startVersion);
        observe(fragment.getViewLifecycleOwner(), value -> {
            if (version > startVersion) {
                seen.put(fragment, version);
                observer.onChanged(value);
            }
        });
    }

    public static class Builder<T> {
        private boolean allowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }

        public UnPeekLiveData<T> create() {
            return new UnPeekLiveData<>(allowNullValue);
        }
    }
}

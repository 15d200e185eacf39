// Stands in for UnPeek-LiveData's UnPeekLiveData: a MutableLiveData whose fragment observers get
// only the values set after they registered, never the one already held.
package com.kunminx.architecture.ui.callback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private final boolean allowNullValue;
    private int version;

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

    /** Observes for the life of the fragment's view. */
    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        final int startVersion = version;
        observe(fragment.getViewLifecycleOwner(), value -> {
            if (version > startVersion) {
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

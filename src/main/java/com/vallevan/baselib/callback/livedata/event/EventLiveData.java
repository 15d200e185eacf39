/*
 * Counts every setValue in version and wraps each observer together with the count at the moment
 * it registered. A wrapper passes a value on only once version has moved past that count, so a new
 * observer gets no replay of the value already held but does get each value set afterwards.
 * wrappers maps each caller's observer to its wrapper so removeObserver can find the one actually
 * registered.
 */
package com.vallevan.baselib.callback.livedata.event;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;

/**
 * A LiveData for one-shot events: an observer gets only the values set after it registered, never
 * the one already held (no sticky replay).
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private int version = 0;
    private final HashMap<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        // Bumped before the superclass dispatches, so wrappers already see the new count while
        // they are called.
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer, version));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer, version));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    /** Observes for the life of the fragment's view. */
    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        observe(fragment.getViewLifecycleOwner(), observer);
    }

    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<? super T> observer) {
        observe(activity, observer);
    }

    private Observer<T> wrap(Observer<? super T> observer, int startVersion) {
        Observer<T> wrapper = value -> {
            // For example, registered at version 2: the held value arrives with version still 2
            // and is dropped; the next setValue makes it 3 and it passes.
            if (version > startVersion) {
                observer.onChanged(value);
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}

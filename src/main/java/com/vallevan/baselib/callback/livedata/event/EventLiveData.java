package com.vallevan.baselib.callback.livedata.event;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * A LiveData for one-shot events: an observer gets only the values set after it registered (for a
 * fragment's view: after the fragment first registered), never the one already held (no sticky replay).
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private int version = 0;
    private final HashMap<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();
    /** Per fragment, the newest version its observers got. */
    private final WeakHashMap<Fragment, Integer> seen = new WeakHashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer, version, null));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer, version, null));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    /**
     * Observes for the life of the fragment's view. A screen opened above the fragment takes its view
     * away; what was set meanwhile reaches the observers of its view made again.
     */
    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        Integer seenVersion = seen.get(fragment);
        int startVersion = seenVersion != null ? seenVersion : version;
        seen.put(fragment, startVersion);
        super.observe(fragment.getViewLifecycleOwner(), wrap(observer, startVersion, fragment));
    }

    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<? super T> observer) {
        observe(activity, observer);
    }

    private Observer<T> wrap(Observer<? super T> observer, int startVersion, Fragment fragment) {
        Observer<T> wrapper = value -> {
            if (version > startVersion) {
                if (fragment != null) {
                    seen.put(fragment, version);
                }
                observer.onChanged(value);
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}

/*
 * Binds the map search fragment layout to a MapSearchViewModel and keeps the view model's keyboard
 * string in sync, both ways, with the included search layout. The constructor maps the view tree
 * into nine slots: 0 is the root, 1 is the included search binding, and 2–8 are the views with
 * IDs. It then marks everything dirty. Setters and field-change callbacks set bits in mDirtyFlags
 * under the instance lock. executeBindings takes a snapshot of those bits, pushes
 * viewmodel.keyboard into the include and, on a full rebind, attaches the listener that writes the
 * include's keyboard back into the view model. The included binding is invalidated, checked for
 * pending work and executed along with this one.
 */
package com.vallevan.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.vallevan.commonlib.BR;
import com.vallevan.commonlib.R;

public class FragmentMapSearchBindingImpl extends FragmentMapSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root in slot 0 contains include_search, which is stored in slot
        // 1.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_search"},
            new int[] {1},
            new int[] {R.layout.include_search});
        // Maps each view ID to the slot (2–8) that the private constructor casts into the matching
        // superclass field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.rvNearbyLocation, 4);
        sViewsWithIds.put(R.id.ivLocation, 5);
        sViewsWithIds.put(R.id.ivMarkerMap, 6);
        sViewsWithIds.put(R.id.viewMasked, 7);
        sViewsWithIds.put(R.id.rvSearchResult, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventKeyboard814876593;
    /**
     * Runs when the include's keyboard property changes. It copies the include's value into
     * viewmodel.keyboard only when both the view model and its keyboard field are non-null;
     * otherwise the edit is not written back.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener includeSearchkeyboard = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.keyboard){
            @Override
            public void onChange() {
                // Inverse of viewmodel.keyboard.get()
                //         is viewmodel.keyboard.set((java.lang.String) callbackArg_0)
                java.lang.String keyboardGet = includeSearch.getKeyboard();
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.vallevan.commonlib.viewmodel.MapSearchViewModel viewmodel = mViewmodel;
                // viewmodel.keyboard
                com.vallevan.baselib.callback.databind.StringObservableField viewmodelKeyboard = null;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.keyboard
                    viewmodelKeyboard = viewmodel.getKeyboard();
                    // viewmodel.keyboard != null
                    boolean viewmodelKeyboardJavaLangObjectNull = (viewmodelKeyboard) != (null);
                    if (viewmodelKeyboardJavaLangObjectNull) {
                        // viewmodel.keyboard.set((java.lang.String) callbackArg_0)
                        viewmodelKeyboard.set(((java.lang.String) (keyboardGet)));
                    }
                }
            }
        };

    /**
     * Bits: 0x1 = included binding changed, 0x2 = keyboard field changed, 0x4 = view model
     * replaced, 0x8 = full rebind. Starts as -1 (all bits set), but invalidateAll in the
     * constructor overwrites it with 0x8.
     */
    private long mDirtyFlags = -1;
    public FragmentMapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observable local fields: 0 for the include and 1 for
        // the keyboard field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.vallevan.commonlib.databinding.IncludeSearchBinding) bindings[1]
            , (com.vallevan.commonlib.view.alpha.AlphaImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.amap.api.maps.MapView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.vallevan.commonlib.view.TitleBar) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Registers the include as local field 0, so its changes reach onChangeIncludeSearch.
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 both falls inside the 0xe mask in executeBindings
                // and triggers the inverse-listener setup.
                mDirtyFlags = 0x8L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so callers flush both bindings.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other ID returns false and is ignored.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.vallevan.commonlib.viewmodel.MapSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.vallevan.commonlib.viewmodel.MapSearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 causes the keyboard to be read again in executeBindings but does not
            // reattach the inverse listener, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.vallevan.commonlib.databinding.IncludeSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelKeyboard((com.vallevan.baselib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.vallevan.commonlib.databinding.IncludeSearchBinding IncludeSearch, int fieldId) {
        // Only whole-object changes (BR._all) mark the binding dirty; a change to a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelKeyboard(com.vallevan.baselib.callback.databind.StringObservableField ViewmodelKeyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change made while bindings
        // run sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel
        com.vallevan.commonlib.viewmodel.MapSearchViewModel viewmodel = mViewmodel;
        // viewmodel.keyboard
        com.vallevan.baselib.callback.databind.StringObservableField viewmodelKeyboard = null;
        // viewmodel.keyboard.get()
        java.lang.String viewmodelKeyboardGet = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // 0xe is 0x2|0x4|0x8. For example, after setViewmodel the flags are 0x4, and 0x4 & 0xe is
        // non-zero, so the keyboard is read. A flag of 0x1 alone (include changed) skips this
        // block.
        if ((dirtyFlags & 0xeL) != 0) {
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.keyboard
                viewmodelKeyboard = viewmodel.getKeyboard();
            }
            // Points local field 1 at the current keyboard field, or drops the old registration
            // when it is null, so a later set() on it calls onChangeViewmodelKeyboard.
            updateRegistration(1, viewmodelKeyboard);

            if (viewmodelKeyboard != null) {
                // read viewmodel.keyboard.get()
                viewmodelKeyboardGet = viewmodelKeyboard.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes null into the include when the view model or its keyboard field is null.
            includeSearch.setKeyboard(viewmodelKeyboardGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Swaps the previously attached inverse listener for the current one on the include;
            // this runs only on a full rebind.
            setBindingInverseListener(this.includeSearch, mOldEventKeyboard814876593, includeSearchkeyboard);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                mOldEventKeyboard814876593 = includeSearchkeyboard;
        }
        // Runs the include's pending bindings after its keyboard value has been set in this pass.
        executeBindingsOn(includeSearch);
    }
}

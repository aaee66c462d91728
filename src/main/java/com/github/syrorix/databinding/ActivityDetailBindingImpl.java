/*
 * Binds the detail screen's layout: the root LinearLayout, an included list header and the shimmer
 * list of districts, which the base class exposes as rvDistrict. The binding has no variables of
 * its own, and its only work is to give the included header the district label as its column
 * title. Dirty flag 0x1 marks that work as pending. invalidateAll sets the flag and schedules a
 * rebind, and executeBindings clears it, sets the label, then runs the header's own pending
 * bindings in the same pass.
 */
package com.github.syrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.syrorix.R;

/**
 * Binding for the detail layout: the list header include, labelled for districts, above the
 * shimmer list of districts.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, the header include 1 inside it, then the district list 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include's binding is built from layout_recyclerview_header, so slot 1 holds a
        // LayoutRecyclerviewHeaderBinding rather than a view.
        sIncludes.setIncludes(0,
            new String[] {"layout_recyclerview_header"},
            new int[] {1},
            new int[] {R.layout.layout_recyclerview_header});
        sViewsWithIds = new SparseIntArray();
        // The district list is found by its id and placed in slot 2, which the constructor hands
        // to the base class.
        sViewsWithIds.put(R.id.rv_district, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.github.syrorix.databinding.LayoutRecyclerviewHeaderBinding mboundView01;

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle, and bindings[2]
        // becomes the rvDistrict field.
        super(bindingComponent, root, 0
            , (com.mikelau.views.shimmer.ShimmerRecyclerViewX) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.github.syrorix.databinding.LayoutRecyclerviewHeaderBinding) bindings[1];
        // Linking the header as contained sends its rebind requests through this binding, which
        // runs them through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks the label pending so that the first rebind sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1 is the only flag, so this replaces the all-ones
                // start value and marks the label pending.
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, so a full invalidate also rewrites its name text.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts, because executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variable exists here, so every id is refused and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets them again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The header's setName marks its own flag; the label is read from resources again on
            // each full invalidate.
            this.mboundView01.setName(getRoot().getResources().getString(R.string.label_district));
        }
        // Runs the header's pending bindings now, so its text shows the label in this same pass
        // rather than a later one.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

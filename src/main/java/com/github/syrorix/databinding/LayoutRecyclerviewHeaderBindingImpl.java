/*
 * Binds the header's name variable to the text of its first column. setName stores the value, sets
 * dirty flag 0x1 and requests a rebind, while invalidateAll sets 0x2 instead. executeBindings
 * takes and clears the flags under the lock and writes the stored name into the TextView when
 * either flag is set. A full invalidate therefore rewrites the text even when the name has not
 * changed.
 */
package com.github.syrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.syrorix.BR;

/**
 * Binding for the list header: sets the first column's title from the name variable; the other
 * column titles are fixed in the layout.
 */
public class LayoutRecyclerviewHeaderBindingImpl extends LayoutRecyclerviewHeaderBinding {

    /**
     * There are no includes and no id table, so mapBindings finds both bound views without one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flags: 0x1 name, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public LayoutRecyclerviewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutRecyclerviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This also replaces a pending 0x1, and nothing is lost, because 0x2 triggers the same
            // text write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.name == variableId) {
            // A value that is not a String makes this cast throw ClassCastException; null is
            // accepted.
            setName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            // Set under the lock, because executeBindings reads and clears the flags there.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.name; this is separate from the rebind that updates the text.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setName that overlaps this pass is either seen
        // here or leaves its flag for the next pass.
        java.lang.String name = mName;
        // 0x3 covers both a name change (0x1) and a full invalidate (0x2); after invalidateAll the
        // flags are 0x2, 0x2 & 0x3 is nonzero, and the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
}

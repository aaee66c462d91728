/*
 * Binds the main activity layout, passing a SwipeRefreshLayout and a ShimmerRecyclerViewX to the
 * parent class and owning two included bindings, a dashboard and a list header, placed inside a
 * LinearLayout. A MainViewModel set through setViewModel or setVariable reaches the dashboard on
 * the next executeBindings pass. The header takes its title from a string resource. Pending work
 * lives in mDirtyFlags under this object's lock, and invalidation, pending checks and the
 * lifecycle owner all cascade into both included bindings.
 */
package com.github.syrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.syrorix.BR;
import com.github.syrorix.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root, 1 is the LinearLayout, 2 and 3 are the
        // included dashboard and header, and 4 and 5 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_dashboard", "layout_recyclerview_header"},
            new int[] {2, 3},
            new int[] {R.layout.layout_dashboard,
                R.layout.layout_recyclerview_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv_state, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.github.syrorix.databinding.LayoutDashboardBinding mboundView11;
    @NonNull
    private final com.github.syrorix.databinding.LayoutRecyclerviewHeaderBinding mboundView12;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.mikelau.views.shimmer.ShimmerRecyclerViewX) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.github.syrorix.databinding.LayoutDashboardBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.github.syrorix.databinding.LayoutRecyclerviewHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass sets both the view model and
        // the header title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses nothing: bit 0x2 lies inside both
                // masks checked in executeBindings, so it covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The root counts as pending while either included binding still has unapplied work, even
        // when its own flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.github.syrorix.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.github.syrorix.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets a local field count of 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.github.syrorix.ui.main.MainViewModel viewModel = mViewModel;
        // Mask 0x3 forwards the model after either setViewModel (0x1) or a full invalidation
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setViewModel(viewModel);
        }
        // The header title depends on no variable, so it is refreshed only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView12.setName(getRoot().getResources().getString(R.string.label_state));
        }
        // The included bindings run after their variables are set, so they apply the new values in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

// Stand-in for the data-binding runtime (not served by any registry): only what the project calls.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Arrays;

/**
 * Base of every generated binding: maps an inflated layout's tagged views, schedules rebinds on
 * the main thread and observes LiveData fields for the lifecycle owner.
 */
public abstract class ViewDataBinding {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<Object>[] mObservers;
    private final Runnable mRebindRunnable = this::executePendingBindings;
    private boolean mPendingRebind;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer[localFieldCount];
        for (int i = 0; i < localFieldCount; i++) {
            final int localFieldId = i;
            mObservers[i] = value -> {
                if (onFieldChange(localFieldId, mLiveData[localFieldId], 0)) {
                    requestRebind();
                }
            };
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Nothing registers property callbacks in this stand-in, so there is no one to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Unlike the library, which leaves the rebind unscheduled while a lifecycle owner is set and
     * not at least STARTED, this stub schedules it whatever the owner's state.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else if (!mPendingRebind) {
            mPendingRebind = true;
            // The rebind is posted to a main-thread Handler, whereas the library on current
            // Android schedules it as a Choreographer frame callback.
            sMainHandler.post(mRebindRunnable);
        }
    }

    /**
     * There is no guard against re-entry from inside executeBindings. The library has one, and in
     * that case it requests a rebind instead of binding again at once.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        mPendingRebind = false;
        sMainHandler.removeCallbacks(mRebindRunnable);
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        included.mContainingBinding = this;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLiveData.length; i++) {
            observe(i);
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mLiveData[localFieldId] == liveData) {
            return false;
        }
        if (mLiveData[localFieldId] != null) {
            mLiveData[localFieldId].removeObserver(mObservers[localFieldId]);
        }
        mLiveData[localFieldId] = liveData;
        observe(localFieldId);
        return true;
    }

    private void observe(int localFieldId) {
        LiveData<?> liveData = mLiveData[localFieldId];
        if (liveData != null) {
            liveData.removeObserver(mObservers[localFieldId]);
            if (mLifecycleOwner != null) {
                liveData.observe(mLifecycleOwner, mObservers[localFieldId]);
            }
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToRoot, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToRoot,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills the bindings array from the tree under root: the root (tagged "layout/...") at 0, views
     * tagged "binding_N" at N, views with an id in viewsWithIds at its index, and each included
     * layout bound through its own binding class.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout/")) {
            index = 0;
        } else if (tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null || index < 0 ? -1 : includes.find(index, child);
            if (include >= 0) {
                bindings[includes.indexes[index][include]] = DataBindingUtil.bind(bindingComponent,
                        child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included in each bound view of a layout, by the index of that view. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** Which include of the view at index the child is, by its "layout/<name>_0" tag; or -1. */
        int find(int index, View child) {
            Object tag = child.getTag();
            if (layouts[index] == null || !(tag instanceof String)
                    || !((String) tag).startsWith("layout/")) {
                return -1;
            }
            String name = ((String) tag).substring("layout/".length());
            return Arrays.asList(layouts[index]).indexOf(name.substring(0, name.lastIndexOf('_')));
        }
    }
}

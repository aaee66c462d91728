/*
 * Declares the typed binding for the dashboard layout. It holds the MainViewModel variable and
 * offers static inflate and bind factories that all resolve to the dashboard layout resource,
 * while the concrete subclass supplies setViewModel and the actual view updates.
 */
package com.github.syrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.syrorix.R;
import com.github.syrorix.ui.main.MainViewModel;

public abstract class LayoutDashboardBinding extends ViewDataBinding {
    @Bindable
    protected MainViewModel mViewModel;

    protected LayoutDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component set through DataBindingUtil, which may be null.
     */
    @NonNull
    public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_dashboard, root,
                attachToRoot, component);
    }

    @NonNull
    public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view tree is returned detached and gets
        // no layout params from a parent.
        return inflateInternal(inflater, R.layout.layout_dashboard, null,
                false, component);
    }

    @NonNull
    public static LayoutDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDashboardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view's tree having been inflated from layout_dashboard, the
        // layout id passed to bind.
        return (LayoutDashboardBinding) bind(component, view, R.layout.layout_dashboard);
    }
}

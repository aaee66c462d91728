/*
 * Declares the binding type for the main layout: the views the activity needs directly and the
 * view model variable, with the binding work left to a subclass. The static inflate and bind
 * methods all end in ViewDataBinding with the activity_main id, which picks that subclass, so
 * callers only ever see this abstract type. MainActivity gets it through
 * DataBindingUtil.setContentView, then sets the view model and reads layoutSwipeRefresh and
 * rvState.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.syrorix.R;
import com.github.syrorix.ui.main.MainViewModel;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

/**
 * Binding for the main layout; exposes the pull-to-refresh container and the shimmer list of
 * states, and holds the view model the dashboard include reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Pull-to-refresh container; MainActivity stops its spinner once loading turns false.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * List of states, which shows shimmer placeholders until the first load ends.
   */
  @NonNull
  public final ShimmerRecyclerViewX rvState;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout layoutSwipeRefresh, ShimmerRecyclerViewX rvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvState = rvState;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main and returns its binding; attachToRoot decides whether the root is
    // added to the parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, and the caller must
    // attach the root itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; a root whose tag belongs to another layout makes
    // DataBinderMapperImpl throw.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Typed handle to the activity_detail layout that exposes its ShimmerRecyclerViewX as rvDistrict.
 * The inflate methods build the view tree from that layout, and bind wraps a tree that is already
 * inflated. Each overload without a component forwards to the matching component-taking form with
 * DataBindingUtil's default component.
 */
package com.github.syrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.syrorix.R;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerViewX rvDistrict;

  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerViewX rvDistrict) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor is protected, so only a subclass supplies this view, and the field never
    // changes afterwards.
    this.rvDistrict = rvDistrict;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root view comes back detached with no
    // parent layout parameters.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_detail, since bind looks the binding
    // up by that layout id.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}

/*
 * Declares the binding type for the list header, with one string variable for the first column's
 * title. Subclasses do the binding; this type only stores the value and offers the inflate and
 * bind entry points, each of which ends in ViewDataBinding with the layout id.
 * ActivityDetailBindingImpl holds one as an included binding and sets the district label on it
 * through setName.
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

/**
 * Binding for the list header; its name variable is the title of the first column, so the same
 * header serves the state and the district lists.
 */
public abstract class LayoutRecyclerviewHeaderBinding extends ViewDataBinding {
  /**
   * Backing field of getName; it stays null until setName is called.
   */
  @Bindable
  protected String mName;

  protected LayoutRecyclerviewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the title dirty and requests a rebind, so the text changes on the
   * next binding pass rather than at once.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static LayoutRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless one below, and both use
    // layout_recyclerview_header.
    return ViewDataBinding.<LayoutRecyclerviewHeaderBinding>inflateInternal(inflater, R.layout.layout_recyclerview_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root to a view tree.
    return ViewDataBinding.<LayoutRecyclerviewHeaderBinding>inflateInternal(inflater, R.layout.layout_recyclerview_header, null, false, component);
  }

  public static LayoutRecyclerviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's tag must match this header layout, or DataBinderMapperImpl throws instead of
    // returning a binding.
    return (LayoutRecyclerviewHeaderBinding)bind(component, view, R.layout.layout_recyclerview_header);
  }
}

/*
 * Abstract binding for the item_district row layout. It holds the four TextViews that show daily
 * changes and two bindable inputs, a row position and a District. The setters are abstract so the
 * subclass can mark its dirty state and schedule a rebind, while the getters return the last value
 * stored, which may be null. Static inflate and bind methods create or attach the binding for
 * item_district, defaulting to DataBindingUtil's component.
 */
package com.github.syrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.syrorix.R;
import com.github.syrorix.data.network.model.District;

public abstract class ItemDistrictBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDeltaActive;

  @NonNull
  public final TextView txtDeltaConfirmed;

  @NonNull
  public final TextView txtDeltaDeath;

  @NonNull
  public final TextView txtDeltaRecovered;

  /**
   * This is a boxed Integer, so an unset position is null; ItemDistrictBindingImpl counts null as
   * 0 when choosing the row color.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected District mDistrict;

  protected ItemDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDeltaActive, TextView txtDeltaConfirmed, TextView txtDeltaDeath,
      TextView txtDeltaRecovered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDeltaActive = txtDeltaActive;
    this.txtDeltaConfirmed = txtDeltaConfirmed;
    this.txtDeltaDeath = txtDeltaDeath;
    this.txtDeltaRecovered = txtDeltaRecovered;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The new district reaches the views only on the next binding pass, so until then the text views
   * keep the previous values.
   */
  public abstract void setDistrict(@Nullable District district);

  @Nullable
  public District getDistrict() {
    return mDistrict;
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDistrictBinding>inflateInternal(inflater, R.layout.item_district, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row is returned detached with no parent
    // layout parameters.
    return ViewDataBinding.<ItemDistrictBinding>inflateInternal(inflater, R.layout.item_district, null, false, component);
  }

  public static ItemDistrictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistrictBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_district.
    return (ItemDistrictBinding)bind(component, view, R.layout.item_district);
  }
}

/*
 * Abstract binding for the item_state row layout. It exposes the row container as layoutState
 * along with four TextViews for daily changes, and it holds two bindable inputs, a nullable row
 * position and a State. The setters are abstract so a subclass decides how a new value marks the
 * binding dirty, and the getters return whatever was last stored. The inflate and bind entry
 * points tie the binding to item_state and use DataBindingUtil's default component when none is
 * given.
 */
package com.github.syrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.syrorix.R;
import com.github.syrorix.data.network.model.State;

public abstract class ItemStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final TextView txtDeltaActive;

  @NonNull
  public final TextView txtDeltaConfirmed;

  @NonNull
  public final TextView txtDeltaDeath;

  @NonNull
  public final TextView txtDeltaRecovered;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected State mState;

  protected ItemStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutState, TextView txtDeltaActive, TextView txtDeltaConfirmed,
      TextView txtDeltaDeath, TextView txtDeltaRecovered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutState = layoutState;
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

  public abstract void setState(@Nullable State state);

  @Nullable
  public State getState() {
    return mState;
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // component-taking form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStateBinding>inflateInternal(inflater, R.layout.item_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemStateBinding>inflateInternal(inflater, R.layout.item_state, null, false, component);
  }

  public static ItemStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_state, the layout id passed here.
    return (ItemStateBinding)bind(component, view, R.layout.item_state);
  }
}

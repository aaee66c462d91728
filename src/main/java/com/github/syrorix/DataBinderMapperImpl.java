/*
 * Maps a layout id and an inflated root view to the generated binding class for the six layouts of
 * the app. getDataBinder first requires a tag on the root, then compares it with the one string
 * expected for that layout; on a match it builds the binding from the component and the view. The
 * data binding library routes inflate and bind calls for these layouts through here, so
 * ActivityMainBinding.bind ends in this method.
 */
package com.github.syrorix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.syrorix.databinding.ActivityDetailBindingImpl;
import com.github.syrorix.databinding.ActivityMainBindingImpl;
import com.github.syrorix.databinding.ItemDistrictBindingImpl;
import com.github.syrorix.databinding.ItemStateBindingImpl;
import com.github.syrorix.databinding.LayoutDashboardBindingImpl;
import com.github.syrorix.databinding.LayoutRecyclerviewHeaderBindingImpl;

/**
 * Turns each layout of the app into its binding, once the root's tag shows that the view was
 * inflated from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Every case needs the tag, so an untagged root fails before the layout id is even looked at.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (layoutId) {
      case R.layout.activity_detail:
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        break;
      case R.layout.activity_main:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        break;
      case R.layout.item_district:
        if ("layout/item_district_0".equals(tag)) {
          return new ItemDistrictBindingImpl(component, view);
        }
        break;
      case R.layout.item_state:
        if ("layout/item_state_0".equals(tag)) {
          return new ItemStateBindingImpl(component, view);
        }
        break;
      case R.layout.layout_dashboard:
        if ("layout/layout_dashboard_0".equals(tag)) {
          return new LayoutDashboardBindingImpl(component, view);
        }
        break;
      case R.layout.layout_recyclerview_header:
        if ("layout/layout_recyclerview_header_0".equals(tag)) {
          return new LayoutRecyclerviewHeaderBindingImpl(component, view);
        }
        break;
      // Layout ids outside these six return null rather than throwing, so the caller gets no
      // binding.
      default:
        return null;
    }
    // Reached only through a break: the layout id is known but its root carries a different tag,
    // for example a view bound against the wrong layout id.
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: "
        + tag);
  }
}

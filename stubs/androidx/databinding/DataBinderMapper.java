// Stand-in for the data-binding runtime (not served by any registry): only what the project calls.
package androidx.databinding;

import android.view.View;

/** Turns an inflated layout into its binding; the app supplies one as <package>.DataBinderMapperImpl. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}

/*
 * Renders one district row: executeBindings turns a District and a row position into a name, four
 * totals, four "+n" daily-change labels and an alternating background. Each setter stores its
 * value, sets a dirty bit (0x1 for position, 0x2 for district) and requests a rebind, and
 * invalidateAll sets 0x4 to redo everything. Each pass copies and clears the flags under the lock,
 * then recomputes only the groups whose mask matches: 0x5 for the background and 0x6 for all text
 * and visibility. Null inputs fall back to zeros and a null name.
 */
package com.github.syrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.syrorix.BR;
import com.github.syrorix.R;

public class ItemDistrictBindingImpl extends ItemDistrictBinding {

    /**
     * Both are null because the row has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The name and total views sit at indexes 1, 3, 5, 7 and 9, and they stay private because only
     * executeBindings writes them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemDistrictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root LinearLayout and 1 is the name, followed by pairs of
        // delta label and total for confirmed (2, 3), active (4, 5), recovered (6, 7) and deceased
        // (8, 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDistrictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the delta labels in the order active, confirmed, death,
        // recovered, which is why the indexes passed are 4, 2, 8, 6 rather than ascending.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtDeltaActive.setTag(null);
        this.txtDeltaConfirmed.setTag(null);
        this.txtDeltaDeath.setTag(null);
        this.txtDeltaRecovered.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first pass fills the background and every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x5 and 0x6, so this one bit redoes every group, and
                // plain assignment loses nothing from any pending 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are matched one by one, and an unknown id leaves both fields untouched and
        // returns false.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.district == variableId) {
            setDistrict((com.github.syrorix.data.network.model.District) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x5, so a new position redraws the background without
            // touching any text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setDistrict(@Nullable com.github.syrorix.data.network.model.District District) {
        this.mDistrict = District;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so the name, totals and delta labels are recomputed
            // while the background is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.district);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside a District object show only after setDistrict is
        // called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter racing with this pass leaves
            // its bit set for the following pass.
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals (district a few lines below), so the whole pass
        // works from one snapshot even if a setter replaces a field meanwhile.
        java.lang.Integer position = mPosition;
        java.lang.String districtDeltaRecoveredJavaLangString = null;
        int districtDeltaRecovered = 0;
        int districtDeceased = 0;
        boolean districtDeltaConfirmedNotZero = false;
        int rowBackgroundColor = 0;
        int deltaConfirmedVisibility = 0;
        int districtConfirmed = 0;
        java.lang.String districtDeceasedJavaLangString = null;
        int districtDeltaActive = 0;
        java.lang.String districtRecoveredJavaLangString = null;
        int districtDeltaDeceased = 0;
        int districtDeltaConfirmed = 0;
        int deltaRecoveredVisibility = 0;
        int positionParity = 0;
        boolean positionEven = false;
        boolean districtDeltaRecoveredNotZero = false;
        boolean districtDeltaDeceasedNotZero = false;
        java.lang.String districtDeltaActiveJavaLangString = null;
        int deltaActiveVisibility = 0;
        int districtRecovered = 0;
        java.lang.String districtDeltaDeceasedJavaLangString = null;
        com.github.syrorix.data.network.model.Delta districtDelta = null;
        boolean districtDeltaActiveNotZero = false;
        java.lang.String districtDistrict = null;
        int deltaDeathVisibility = 0;
        com.github.syrorix.data.network.model.District district = mDistrict;
        java.lang.String districtActiveJavaLangString = null;
        java.lang.String districtConfirmedJavaLangString = null;
        java.lang.String districtDeltaConfirmedJavaLangString = null;

        // The background group runs after a position change (0x1) or a full invalidation (0x4).
        // Position 3 gives parity 1 and a white row, while position 4 gives parity 0 and
        // gray_transparent.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null position leaves positionParity at 0, so it counts as even and gets the
                // gray background.
                if (position != null) {
                    // read position % 2
                    positionParity = (androidx.databinding.ViewDataBinding.safeUnbox(position)) % 2;
                }


                // read position % 2 == 0
                positionEven = (positionParity) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(positionEven) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read position % 2 == 0 ? @color/gray_transparent : @android:color/white
                rowBackgroundColor = ((positionEven) ? (getColorFromResource(mboundView0, R.color.gray_transparent)) : (getColorFromResource(mboundView0, android.R.color.white)));
        }
        // The text group runs after a district change (0x2) or a full invalidation (0x4). A null
        // district leaves every count at 0 and the name null, so the totals read "0" and all four
        // delta labels end up GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // These totals also feed the active figure computed below: confirmed 120,
                // recovered 80 and deceased 5 give 120 - 80 - 5 = 35, shown as "35".
                if (district != null) {
                    // read district.confirmed
                    districtConfirmed = district.getConfirmed();
                    // read district.delta
                    districtDelta = district.getDelta();
                    // read district.deceased
                    districtDeceased = district.getDeceased();
                    // read district.recovered
                    districtRecovered = district.getRecovered();
                    // read district.district
                    districtDistrict = district.getDistrict();
                }


                // read Integer.toString(district.confirmed)
                districtConfirmedJavaLangString = java.lang.Integer.toString(districtConfirmed);
                // read Integer.toString(district.deceased)
                districtDeceasedJavaLangString = java.lang.Integer.toString(districtDeceased);


                // read Integer.toString(district.recovered)
                districtRecoveredJavaLangString = java.lang.Integer.toString(districtRecovered);


                // A district without a delta keeps every daily change at 0, which hides all four
                // delta labels further down.
                if (districtDelta != null) {
                    // read district.delta.deceased
                    districtDeltaDeceased = districtDelta.getDeceased();
                    // read district.delta.recovered
                    districtDeltaRecovered = districtDelta.getRecovered();
                    // read district.delta.confirmed
                    districtDeltaConfirmed = districtDelta.getConfirmed();
                }


                // read Integer.toString(((district.confirmed) - (district.recovered)) - (district.deceased))
                districtActiveJavaLangString = java.lang.Integer.toString(((districtConfirmed) - (districtRecovered)) - (districtDeceased));
                // read ("+") + (district.delta.deceased)
                districtDeltaDeceasedJavaLangString = ("+") + (districtDeltaDeceased);
                // read ("+") + (district.delta.recovered)
                districtDeltaRecoveredJavaLangString = ("+") + (districtDeltaRecovered);


                // read (district.delta.deceased) != (0)
                districtDeltaDeceasedNotZero = (districtDeltaDeceased) != (0);
                // read (district.delta.recovered) != (0)
                districtDeltaRecoveredNotZero = (districtDeltaRecovered) != (0);
                // read (district.delta.confirmed) != (0)
                districtDeltaConfirmedNotZero = (districtDeltaConfirmed) != (0);
                // read ((district.delta.confirmed) - (district.delta.recovered)) - (district.delta.deceased)
                districtDeltaActive = ((districtDeltaConfirmed) - (districtDeltaRecovered)) - (districtDeltaDeceased);
                // read (((district.delta.confirmed) - (district.delta.recovered)) - (district.delta.deceased)) != (0)
                districtDeltaActiveNotZero = (districtDeltaActive) != (0);
                // read ("+") + (((district.delta.confirmed) - (district.delta.recovered)) - (district.delta.deceased))
                districtDeltaActiveJavaLangString = ("+") + (districtDeltaActive);
                // read ("+") + (district.delta.confirmed)
                districtDeltaConfirmedJavaLangString = ("+") + (districtDeltaConfirmed);


                if((dirtyFlags & 0x6L) != 0) {
                    if(districtDeltaDeceasedNotZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(districtDeltaRecoveredNotZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(districtDeltaConfirmedNotZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(districtDeltaActiveNotZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read district.delta.deceased != 0 ? View.VISIBLE : View.GONE
                deltaDeathVisibility = ((districtDeltaDeceasedNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read district.delta.recovered != 0 ? View.VISIBLE : View.GONE
                deltaRecoveredVisibility = ((districtDeltaRecoveredNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read district.delta.confirmed != 0 ? View.VISIBLE : View.GONE
                deltaConfirmedVisibility = ((districtDeltaConfirmedNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ((district.delta.confirmed) - (district.delta.recovered)) - (district.delta.deceased) != 0 ? View.VISIBLE : View.GONE
                deltaActiveVisibility = ((districtDeltaActiveNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The background is applied as a ColorDrawable built from the color resolved against the
        // root view's resources.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
        }
        // Daily changes of confirmed 10, recovered 4 and deceased 0 give an active change of 10 -
        // 4 - 0 = 6. So txtDeltaActive shows "+6" and is visible, while txtDeltaDeath holds "+0"
        // but is GONE and takes no space.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, districtDistrict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, districtConfirmedJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, districtActiveJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, districtRecoveredJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, districtDeceasedJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeltaActive, districtDeltaActiveJavaLangString);
            // Each label's visibility is set right after its text, so a zero change is hidden
            // instead of being shown as "+0".
            this.txtDeltaActive.setVisibility(deltaActiveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeltaConfirmed, districtDeltaConfirmedJavaLangString);
            this.txtDeltaConfirmed.setVisibility(deltaConfirmedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeltaDeath, districtDeltaDeceasedJavaLangString);
            this.txtDeltaDeath.setVisibility(deltaDeathVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeltaRecovered, districtDeltaRecoveredJavaLangString);
            this.txtDeltaRecovered.setVisibility(deltaRecoveredVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

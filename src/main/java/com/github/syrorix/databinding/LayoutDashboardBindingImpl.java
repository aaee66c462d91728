/*
 * Binds the dashboard's eight count texts to the StateWrapper held in the view model's
 * stateListInfo LiveData. Setting the view model marks bit 0x2, and a change of the LiveData,
 * observed as local field 0, marks bit 0x1 through onFieldChange. Either bit, or invalidate all
 * (0x4), makes executeBindings re-read the LiveData value and rewrite every text. Delta values are
 * shown with a leading "+" and daily values as plain numbers, and both active figures are derived
 * as confirmed minus recovered minus deceased.
 */
package com.github.syrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.syrorix.BR;

public class LayoutDashboardBindingImpl extends LayoutDashboardBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates all
     * nine views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Odd-numbered texts show deltas and even-numbered texts show the matching daily figure, in
     * the order confirmed, active, recovered, deceased.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // dirty flags: 0x1 stateListInfo, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the nine tagged views, with the root LinearLayout at index 0, into the
     * array that the private constructor casts.
     */
    public LayoutDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    //CHECKSTYLE:OFF
    private LayoutDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable field, slot 0, which holds the stateListInfo
        // LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the texts are filled even before a view model is set;
        // with none set they show "0" and "+0".
        invalidateAll();
    }
    //CHECKSTYLE:ON

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone lies inside the 0x7 mask, so the next pass rewrites every text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1L is non-zero too, though invalidateAll in the constructor replaces it
            // with 0x4.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the viewModel id comes with a value of another
            // type.
            setViewModel((com.github.syrorix.ui.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.github.syrorix.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The id matches the one checked in setVariable; the view model bit 0x2 falls inside the 0x7
        // mask, so the whole dashboard is rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the stateListInfo LiveData registered in
        // executeBindings; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStateListInfo((androidx.lifecycle.LiveData<com.github.syrorix.data.network.model.StateWrapper>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateListInfo(androidx.lifecycle.LiveData<com.github.syrorix.data.network.model.StateWrapper> StateListInfo, int fieldId) {
        // LiveData reports through BR._all, meaning the whole value changed; returning true makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together means a change during this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateListInfoDValueDailyDeceasedJavaLangString = null;
        int viewModelStateListInfoDValueDeltaConfirmed = 0;
        java.lang.String viewModelStateListInfoDValueDeltaConfirmedJavaLangString = null;
        java.lang.String viewModelStateListInfoDValueDeltaActiveJavaLangString = null;
        int viewModelStateListInfoDValueDailyDeceased = 0;
        com.github.syrorix.data.network.model.StateWrapper viewModelStateListInfoDValue = null;
        java.lang.String viewModelStateListInfoDValueDailyRecoveredJavaLangString = null;
        java.lang.String viewModelStateListInfoDValueDailyConfirmedJavaLangString = null;
        java.lang.String viewModelStateListInfoDValueDeltaRecoveredJavaLangString = null;
        com.github.syrorix.ui.main.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelStateListInfoDValueDailyActiveJavaLangString = null;
        java.lang.String viewModelStateListInfoDValueDeltaDeceasedJavaLangString = null;
        int viewModelStateListInfoDValueDailyConfirmed = 0;
        int viewModelStateListInfoDValueDeltaRecovered = 0;
        int viewModelStateListInfoDValueDeltaDeceased = 0;
        int viewModelStateListInfoDValueDailyRecovered = 0;
        androidx.lifecycle.LiveData<com.github.syrorix.data.network.model.StateWrapper> viewModelStateListInfo = null;

        // 0x7 covers stateListInfo (0x1), viewModel (0x2) and invalidate all (0x4), and each of
        // them causes the LiveData to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.stateListInfo
                viewModelStateListInfo = viewModel.getStateListInfo();
            }
            // Re-registers slot 0 on every pass, so the observation follows whichever LiveData the
            // current view model returns; a null view model passes null here and clears the slot.
            updateLiveDataRegistration(0, viewModelStateListInfo);


            // getValue can be null before the LiveData is first set, which leaves all counts at 0.
            if (viewModelStateListInfo != null) {
                // read viewModel.stateListInfo.value
                viewModelStateListInfoDValue = viewModelStateListInfo.getValue();
            }

            if (viewModelStateListInfoDValue != null) {
                // read viewModel.stateListInfo.value.dailyDeceased
                viewModelStateListInfoDValueDailyDeceased = viewModelStateListInfoDValue.getDailyDeceased();
                // read viewModel.stateListInfo.value.dailyConfirmed
                viewModelStateListInfoDValueDailyConfirmed = viewModelStateListInfoDValue.getDailyConfirmed();
                // read viewModel.stateListInfo.value.dailyRecovered
                viewModelStateListInfoDValueDailyRecovered = viewModelStateListInfoDValue.getDailyRecovered();
                // read viewModel.stateListInfo.value.deltaRecovered
                viewModelStateListInfoDValueDeltaRecovered = viewModelStateListInfoDValue.getDeltaRecovered();
                // read viewModel.stateListInfo.value.deltaDeceased
                viewModelStateListInfoDValueDeltaDeceased = viewModelStateListInfoDValue.getDeltaDeceased();
                // read viewModel.stateListInfo.value.deltaConfirmed
                viewModelStateListInfoDValueDeltaConfirmed = viewModelStateListInfoDValue.getDeltaConfirmed();
            }


            // read java.lang.Integer.toString(viewModel.stateListInfo.value.dailyDeceased)
            viewModelStateListInfoDValueDailyDeceasedJavaLangString = java.lang.Integer.toString(viewModelStateListInfoDValueDailyDeceased);
            // read java.lang.Integer.toString(viewModel.stateListInfo.value.dailyConfirmed)
            viewModelStateListInfoDValueDailyConfirmedJavaLangString = java.lang.Integer.toString(viewModelStateListInfoDValueDailyConfirmed);
            // read java.lang.Integer.toString(((viewModel.stateListInfo.value.dailyConfirmed - viewModel.stateListInfo.value.dailyRecovered) - viewModel.stateListInfo.value.dailyDeceased))
            viewModelStateListInfoDValueDailyActiveJavaLangString = Integer.toString(((viewModelStateListInfoDValueDailyConfirmed - viewModelStateListInfoDValueDailyRecovered) - viewModelStateListInfoDValueDailyDeceased));
            // read java.lang.Integer.toString(viewModel.stateListInfo.value.dailyRecovered)
            viewModelStateListInfoDValueDailyRecoveredJavaLangString = Integer.toString(viewModelStateListInfoDValueDailyRecovered);
            // read "+" + viewModel.stateListInfo.value.deltaRecovered
            viewModelStateListInfoDValueDeltaRecoveredJavaLangString = "+" + viewModelStateListInfoDValueDeltaRecovered;
            // read "+" + viewModel.stateListInfo.value.deltaDeceased
            viewModelStateListInfoDValueDeltaDeceasedJavaLangString = "+" + viewModelStateListInfoDValueDeltaDeceased;
            // read "+" + viewModel.stateListInfo.value.deltaConfirmed
            viewModelStateListInfoDValueDeltaConfirmedJavaLangString = "+" + viewModelStateListInfoDValueDeltaConfirmed;
            // read "+" + ((viewModel.stateListInfo.value.deltaConfirmed - viewModel.stateListInfo.value.deltaRecovered) - viewModel.stateListInfo.value.deltaDeceased)
            viewModelStateListInfoDValueDeltaActiveJavaLangString = "+" + (((viewModelStateListInfoDValueDeltaConfirmed - viewModelStateListInfoDValueDeltaRecovered) - viewModelStateListInfoDValueDeltaDeceased));
        }
        // Example: dailyConfirmed 120, dailyRecovered 80 and dailyDeceased 5 show an active count
        // of "35"; deltaConfirmed 12, deltaRecovered 7 and deltaDeceased 1 show "+4".
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the computation above, so the texts are only written with
            // values computed in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStateListInfoDValueDeltaConfirmedJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStateListInfoDValueDailyConfirmedJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelStateListInfoDValueDeltaActiveJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStateListInfoDValueDailyActiveJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelStateListInfoDValueDeltaRecoveredJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelStateListInfoDValueDailyRecoveredJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelStateListInfoDValueDeltaDeceasedJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelStateListInfoDValueDailyDeceasedJavaLangString);
        }
    }
}

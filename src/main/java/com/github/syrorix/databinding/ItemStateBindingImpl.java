/*
 * Binds one State row of a list to its views. The setters store a value, set a dirty bit under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * locked step and touches only the views they cover: 0x1 (state) or 0x4 (invalidate all) refresh
 * the texts and delta visibilities, and 0x2 (position) or 0x4 refresh the row background. Totals
 * are shown as plain numbers and deltas with a leading "+". Active counts are derived as confirmed
 * minus recovered minus deaths, and a delta view is hidden when its value is zero.
 */
package com.github.syrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.syrorix.BR;
import com.github.syrorix.R;
import com.github.syrorix.data.network.model.State;

public class ItemStateBindingImpl extends ItemStateBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates every bound view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows the total confirmed count as plain text.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows the derived total active count, confirmed minus recovered minus deaths.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Shows the total recovered count.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Shows the total death count.
     */
    @NonNull
    private final TextView mboundView9;
    // dirty flags: 0x1 state, 0x2 position, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the ten tagged views of root into an array indexed by binding position,
     * which the private constructor then casts to concrete view types.
     */
    public ItemStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    //CHECKSTYLE:OFF
    private ItemStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never reports a change; indices 0, 2, 4, 6 and 8 go to the superclass
        // constructor.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.layoutState.setTag(null);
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
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }
    //CHECKSTYLE:ON

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone satisfies both the 0x5 text mask and the
            // 0x6 background mask, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left means executeBindings still has work, and that includes the initial -1L
            // before invalidateAll overwrites it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids must match the ones passed to notifyPropertyChanged in setState and
        // setPosition; any other id returns false so the caller knows the variable is not part of
        // this layout.
        if (BR.state == variableId) {
            // The cast throws ClassCastException if a caller passes the state id with a value that
            // is not a State.
            setState((com.github.syrorix.data.network.model.State) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.github.syrorix.data.network.model.State State) {
        // Only the dirty bit update is guarded by the lock; executeBindings reads mState after it
        // has taken the bits.
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that the state variable changed.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position only affects the row background, so its bit 0x2 falls in the 0x6 mask and
        // outside the 0x5 text mask.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing observable to react to, so every
        // callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateDeltaRecovered = 0;
        int stateDeltaConfirmed = 0;
        int stateDeltaDeath = 0;
        int stateTotalConfirmed = 0;
        int stateTotalRecovered = 0;
        int stateTotalDeath = 0;
        java.lang.String stateState = null;
        java.lang.String stateDeltaRecoveredJavaLangString = null;
        java.lang.String stateDeltaConfirmedJavaLangString = null;
        java.lang.String stateDeltaDeathJavaLangString = null;
        java.lang.String stateDeltaActiveJavaLangString = null;
        java.lang.String stateTotalConfirmedJavaLangString = null;
        java.lang.String stateTotalActiveJavaLangString = null;
        java.lang.String stateTotalRecoveredJavaLangString = null;
        java.lang.String stateTotalDeathJavaLangString = null;
        int deltaRecoveredVisibility = 0;
        int deltaConfirmedVisibility = 0;
        int deltaDeathVisibility = 0;
        int deltaActiveVisibility = 0;
        int layoutStateBackgroundColor = 0;
        // Reads the fields once, so a setter running at the same time cannot change them halfway
        // through this pass.
        State state = mState;
        java.lang.Integer position = mPosition;

        // 0x5 is state (0x1) or invalidate all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // A null state leaves every count at 0, so totals show "0", deltas show "+0", all four
            // delta views become GONE and the name text is null.
            if (state != null) {
                // read state.deltaRecovered
                stateDeltaRecovered = state.getDeltaRecovered();
                // read state.totalDeath
                stateTotalDeath = state.getTotalDeath();
                // read state.deltaConfirmed
                stateDeltaConfirmed = state.getDeltaConfirmed();
                // read state.state
                stateState = state.getState();
                // read state.totalConfirmed
                stateTotalConfirmed = state.getTotalConfirmed();
                // read state.deltaDeath
                stateDeltaDeath = state.getDeltaDeath();
                // read state.totalRecovered
                stateTotalRecovered = state.getTotalRecovered();
            }

            // read "+" + state.deltaRecovered
            stateDeltaRecoveredJavaLangString = "+" + stateDeltaRecovered;
            // read state.deltaRecovered != 0
            boolean stateDeltaRecoveredNotZero = stateDeltaRecovered != 0;
            // read java.lang.Integer.toString(state.totalDeath)
            stateTotalDeathJavaLangString = Integer.toString(stateTotalDeath);
            // read "+" + state.deltaConfirmed
            stateDeltaConfirmedJavaLangString = "+" + stateDeltaConfirmed;
            // read state.deltaConfirmed != 0
            boolean stateDeltaConfirmedNotZero = stateDeltaConfirmed != 0;
            // read java.lang.Integer.toString(state.totalConfirmed)
            stateTotalConfirmedJavaLangString = Integer.toString(stateTotalConfirmed);
            // read "+" + state.deltaDeath
            stateDeltaDeathJavaLangString = "+" + stateDeltaDeath;
            // read state.deltaDeath != 0
            boolean stateDeltaDeathNotZero = stateDeltaDeath != 0;
            // read java.lang.Integer.toString(state.totalRecovered)
            stateTotalRecoveredJavaLangString = Integer.toString(stateTotalRecovered);
            // The higher bits only mark, in the local copy of the flags, which branch each zero
            // test took.
            if ((dirtyFlags & 0x5L) != 0) {
                if (stateDeltaRecoveredNotZero) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (stateDeltaConfirmedNotZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (stateDeltaDeathNotZero) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // A delta view stays on screen only when its value is non-zero; GONE also removes the
            // space it took in the layout.
            deltaRecoveredVisibility = stateDeltaRecoveredNotZero ? View.VISIBLE : View.GONE;
            deltaConfirmedVisibility = stateDeltaConfirmedNotZero ? View.VISIBLE : View.GONE;
            deltaDeathVisibility = stateDeltaDeathNotZero ? View.VISIBLE : View.GONE;
            // read ((state.deltaConfirmed - state.deltaRecovered) - state.deltaDeath)
            int stateDeltaActive = (stateDeltaConfirmed - stateDeltaRecovered) - stateDeltaDeath;
            // read ((state.totalConfirmed - state.totalRecovered) - state.totalDeath)
            int stateTotalActive = (stateTotalConfirmed - stateTotalRecovered) - stateTotalDeath;
            // read "+" + ((state.deltaConfirmed - state.deltaRecovered) - state.deltaDeath)
            stateDeltaActiveJavaLangString = "+" + stateDeltaActive;
            // read ((state.deltaConfirmed - state.deltaRecovered) - state.deltaDeath) != 0
            boolean stateDeltaActiveNotZero = stateDeltaActive != 0;
            // read java.lang.Integer.toString(((state.totalConfirmed - state.totalRecovered) - state.totalDeath))
            stateTotalActiveJavaLangString = Integer.toString(stateTotalActive);
            // Example: deltaConfirmed 10, deltaRecovered 4 and deltaDeath 1 give a delta active of
            // 5, shown as "+5" and VISIBLE, while totals of 1000, 700 and 20 give "980"... that
            // is, 1000 - 700 - 20 = 280, shown as "280".
            if ((dirtyFlags & 0x5L) != 0) {
                if (stateDeltaActiveNotZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            deltaActiveVisibility = stateDeltaActiveNotZero ? View.VISIBLE : View.GONE;
        }

        // 0x6 is position (0x2) or invalidate all (0x4); safeUnbox turns a null position into 0,
        // so a row without a position counts as even.
        if ((dirtyFlags & 0x6L) != 0) {

            // read (position % 2) == 0
            boolean positionEven = ViewDataBinding.safeUnbox(position) % 2 == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionEven) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // alternate row backgrounds: even rows gray, odd rows white
            if (positionEven) {
                // The color resource is resolved through layoutState's context.
                layoutStateBackgroundColor = getColorFromResource(this.layoutState, R.color.gray_transparent);
            } else {
                layoutStateBackgroundColor = getColorFromResource(this.layoutState, android.R.color.white);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The color int is wrapped in a ColorDrawable because setBackground takes a drawable.
            ViewBindingAdapter.setBackground(this.layoutState, Converters.convertColorToDrawable(layoutStateBackgroundColor));
        }
        // Views are written only after every value has been computed, under the same masks used
        // above, so a position-only change leaves all texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stateState);
            TextViewBindingAdapter.setText(this.mboundView3, stateTotalConfirmedJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView5, stateTotalActiveJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView7, stateTotalRecoveredJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView9, stateTotalDeathJavaLangString);
            TextViewBindingAdapter.setText(this.txtDeltaActive, stateDeltaActiveJavaLangString);
            // Each delta text is set even when hidden, so it is already current if a later bind
            // makes it visible.
            this.txtDeltaActive.setVisibility(deltaActiveVisibility);
            TextViewBindingAdapter.setText(this.txtDeltaConfirmed, stateDeltaConfirmedJavaLangString);
            this.txtDeltaConfirmed.setVisibility(deltaConfirmedVisibility);
            TextViewBindingAdapter.setText(this.txtDeltaDeath, stateDeltaDeathJavaLangString);
            this.txtDeltaDeath.setVisibility(deltaDeathVisibility);
            TextViewBindingAdapter.setText(this.txtDeltaRecovered, stateDeltaRecoveredJavaLangString);
            this.txtDeltaRecovered.setVisibility(deltaRecoveredVisibility);
        }
    }
}

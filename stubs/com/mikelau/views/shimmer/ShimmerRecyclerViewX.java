// Stand-in for the shimmer list (not served by any registry): only what the project calls.
package com.mikelau.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows plain grey placeholder rows while its list loads, then the adapter
 * it was given.
 */
public class ShimmerRecyclerViewX extends RecyclerView {
    private static final int PLACEHOLDER_ROWS = 10;

    private final Adapter<ViewHolder> mShimmerAdapter = new Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Placeholder rows stay plain grey with no shimmer animation, unlike the library,
            // which animates them.
            View row = new View(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (40 * density));
            params.setMargins(0, (int) (4 * density), 0, (int) (4 * density));
            row.setLayoutParams(params);
            row.setBackgroundColor(Color.LTGRAY);
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    };
    private Adapter<?> mActualAdapter;

    public ShimmerRecyclerViewX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmerAdapter() {
        super.setAdapter(mShimmerAdapter);
    }

    public void hideShimmerAdapter() {
        super.setAdapter(mActualAdapter);
    }

    /** While the placeholder rows show, the adapter waits for hideShimmerAdapter(). */
    @Override
    public void setAdapter(Adapter adapter) {
        mActualAdapter = adapter;
        if (getAdapter() != mShimmerAdapter) {
            super.setAdapter(adapter);
        }
    }
}

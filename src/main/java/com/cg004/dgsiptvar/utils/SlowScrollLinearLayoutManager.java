/*
 * Changes how a RecyclerView reacts when a child asks to be brought on screen. If the child
 * already lies fully inside the padded area, and its bottom is at least 20 px above the bottom
 * edge, the request is ignored and nothing scrolls. In every other case the standard
 * LinearLayoutManager behaviour applies.
 */
package com.cg004.dgsiptvar.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlowScrollLinearLayoutManager extends LinearLayoutManager {

    public SlowScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public SlowScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SlowScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Only vertical coordinates are checked, so with horizontal orientation the left and right
        // edges play no part in the test.
        int parentTop = parent.getPaddingTop();
        int parentBottom = parent.getHeight() - parent.getPaddingBottom();
        int childTop = child.getTop();
        int childBottom = child.getBottom();
        int margemInferior = 20; // px de margem antes da borda inferior

        // Example: height 500 with no padding gives parentBottom 500. A child spanning 400 to 470
        // returns false, because 470 <= 480. A child spanning 400 to 490 falls through to super.
        if (childTop >= parentTop && childBottom <= parentBottom - margemInferior) {
            return false; // não faz o scroll imediato, evitando salto
        }
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }
}

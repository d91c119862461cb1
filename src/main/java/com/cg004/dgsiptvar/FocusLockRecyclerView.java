/*
 * Keeps D-pad focus inside the list: UP on the first item and DOWN on the last item are consumed,
 * so focus cannot leave vertically. Every other key, and any case with no layout manager, no
 * focused child or no adapter position, goes to the default dispatch.
 */
package com.cg004.dgsiptvar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FocusLockRecyclerView extends RecyclerView {
    private static String[] strings;

    public FocusLockRecyclerView(Context context) {
        super(context);
    }

    public FocusLockRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusLockRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are checked; key-up events go straight to the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();

            if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {

                // Bloqueia o foco ao chegar nos extremos (topo ou fundo) da lista
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                if (layoutManager == null) return super.dispatchKeyEvent(event);

                // The direct child holding focus is the item view whose adapter position is
                // checked below.
                View focusedView = getFocusedChild();
                if (focusedView == null) return super.dispatchKeyEvent(event);

                int position = getChildAdapterPosition(focusedView);
                if (position == RecyclerView.NO_POSITION) return super.dispatchKeyEvent(event);

                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && position == 0) {
                    return true; // Bloqueia o Dpad UP na primeira posição
                }

                // With 5 items the last position is 4, so DOWN on position 4 returns true and is
                // swallowed.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && position == getAdapter().getItemCount() - 1) {
                    return true; // Bloqueia o Dpad DOWN na última posição
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }
}

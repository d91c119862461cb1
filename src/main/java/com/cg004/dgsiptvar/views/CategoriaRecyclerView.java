/*
 * A vertical RecyclerView whose setup makes it focusable and takes focus. It installs a key
 * listener that consumes D-pad down only while the final item is completely visible. Other keys,
 * and down at other times, go to normal focus handling.
 */
package com.cg004.dgsiptvar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CategoriaRecyclerView extends RecyclerView {

    public CategoriaRecyclerView(Context context) {
        super(context);
        init();
    }

    public CategoriaRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoriaRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The key listener casts to LinearLayoutManager, so this must stay a LinearLayoutManager.
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    public void setup(final AppCompatActivity main) {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();

        setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
                // The test uses visibility, not the focused item, so DOWN is blocked from any row
                // while the last item is fully on screen. Example: with 8 items and item 7 fully
                // visible, DOWN is consumed; if the last fully visible item is 5, DOWN passes
                // through.
                int last = lm.findLastCompletelyVisibleItemPosition();
                int total = getAdapter().getItemCount();

                if (last == total - 1) {
                    return true; // trava o DOWN no último item
                } else {
                    return false; // permite navegação normalmente
                }
            }
            return false;
        });
    }

}

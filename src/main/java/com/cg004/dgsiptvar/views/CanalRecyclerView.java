/*
 * A vertical RecyclerView that moves D-pad up and down itself instead of leaving it to default
 * focus search. setup makes the list focusable and installs a key listener. The listener steps one
 * position from the first visible item, scrolls there, and after 80 ms focuses that item's view,
 * logging a warning if the view is not laid out yet. At either end the key is consumed and a
 * message is logged. When focus leaves downward while the last item is fully visible,
 * onFocusChanged refocuses the last item after 100 ms.
 */
package com.cg004.dgsiptvar.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Array;

import stringguard.runtime.core.codec.support.decrypt.StringDecryptor;

public class CanalRecyclerView extends RecyclerView {

    // Log tag and messages, decrypted when the class is loaded
    private static String[] strings;
    /**
     * Bound to the Looper of the thread that constructs the view; both delayed focus tasks are
     * posted here.
     */
    private Handler handler = new Handler();

    static {
        String[] encrypted = {};
        // Six slots, judged by their use below: index 0 is the log tag, 1 is logged after
        // refocusing the last item, 2 and 3 wrap a position in the warning, and 4 and 5 are logged
        // at the bottom and top ends.
        String[] decrypted = new String[6];
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        strings = decrypted;
    }

    public CanalRecyclerView(Context context) {
        super(context);
        init();
    }

    public CanalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CanalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // setup and onFocusChanged cast getLayoutManager() to LinearLayoutManager, so replacing
        // this manager with another type would throw ClassCastException there.
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // With FOCUS_AFTER_DESCENDANTS, item views get the first chance at focus, and the list
        // itself takes focus only when none of them do.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    public void setup(final AppCompatActivity main) {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();

        setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
                // With no adapter, count is 0, so DOWN always hits the end check and is consumed.
                int count = (getAdapter() != null) ? getAdapter().getItemCount() : 0;
                // The step is based on the first visible item, not the focused one. With nothing
                // visible this is -1 (NO_POSITION), so DOWN targets 0 and UP stops at once.
                int focused = lm.findFirstVisibleItemPosition();
                String TAG = Array.get(strings, 0).toString();

                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    int pos = focused + 1;
                    if (pos >= count) {
                        Log.d(TAG, Array.get(strings, 4).toString());
                        return true;
                    }

                    // scrollToPosition only schedules a layout, so the target view may not exist
                    // yet. The 80 ms delay gives the layout time to run before findViewByPosition
                    // is called.
                    scrollToPosition(pos);
                    handler.postDelayed(() -> {
                        View target = lm.findViewByPosition(pos);
                        if (target != null) {
                            target.requestFocus();
                        } else {
                            String msg = Array.get(strings, 2).toString() + pos
                                    + Array.get(strings, 3).toString();
                            Log.w(Array.get(strings, 0).toString(), msg);
                        }
                    }, 80);
                    // Returning true consumes the key, so default focus search does not also move
                    // focus.
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // Example: with the first visible item at 0, pos becomes -1, so the key is
                    // consumed at the top without scrolling.
                    int pos = focused - 1;
                    if (pos < 0) {
                        Log.d(TAG, Array.get(strings, 5).toString());
                        return true;
                    }

                    scrollToPosition(pos);
                    handler.postDelayed(() -> {
                        View target = lm.findViewByPosition(pos);
                        if (target != null) {
                            target.requestFocus();
                        } else {
                            String msg = Array.get(strings, 2).toString() + pos
                                    + Array.get(strings, 3).toString();
                            Log.w(Array.get(strings, 0).toString(), msg);
                        }
                    }, 80);
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    protected void onFocusChanged(boolean gained, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gained, direction, previouslyFocusedRect);

        // Only a loss of focus in the downward direction triggers the refocus below.
        if (!gained && direction == View.FOCUS_DOWN) {
            LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
            int count = (getAdapter() != null) ? getAdapter().getItemCount() : 0;
            int lastVisible = lm.findLastCompletelyVisibleItemPosition();

            // Example: with 10 items and item 9 completely visible, 9 >= 9 holds, so after 100 ms
            // item 9 takes focus again and focus stays in the list.
            if (lastVisible >= count - 1) {
                handler.postDelayed(() -> {
                    View finalV = lm.findViewByPosition(count - 1);
                    if (finalV != null) {
                        finalV.requestFocus();
                        Log.d(Array.get(strings, 0).toString(), Array.get(strings, 1).toString());
                    }
                }, 100);
            }
        }
    }

}

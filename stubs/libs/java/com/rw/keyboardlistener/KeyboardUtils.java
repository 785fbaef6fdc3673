// Stand-in for the unserved keyboardlistener library: tells a listener when the soft keyboard
// shows or hides, by comparing the window's visible frame with the root view's height.
package com.rw.keyboardlistener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class KeyboardUtils {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    /** The keyboard counts as shown when it covers more than 15% of the root view. */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        View root = activity.findViewById(android.R.id.content);
        Boolean[] last = {null};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            root.getWindowVisibleDisplayFrame(frame);
            int height = root.getRootView().getHeight();
            boolean visible = height - frame.bottom > height * 0.15f;
            if (last[0] == null || last[0] != visible) {
                last[0] = visible;
                listener.onToggleSoftKeyboard(visible);
            }
        });
    }
}

/*
 * Reads the root views of all windows from Android's WindowManagerGlobal through reflection, finds
 * a view by id in them and draws them into a PNG. find scans windows from last to first, searching
 * each one depth first. shoot lays out roots that were never measured, draws each over the
 * previous ones on a 1080×1920 canvas and writes the file.
 */
package com.ixvera.easyLoseWeight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The windows on screen (activity, popups), bottom first, and a picture of them.
 */
public final class Windows {
    private Windows() {
    }

    @SuppressWarnings("unchecked")
    public static List<View> roots() throws Exception {
        // mViews is a private field of a hidden class, so it is reached by reflection; this throws
        // if the platform does not have it.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // A copy is returned, so windows opened or closed later do not change the caller's list.
        return new ArrayList<>((List<View>) views.get(instance));
    }

    /**
     * The view with this id in the topmost window that has one, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(List<View> windows, int id) {
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = find(windows.get(i), id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /**
     * Pre-order search: the view itself first, then each child in order, so the first match in
     * layout order is returned.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void shoot(List<View> windows, File png) throws Exception {
        int w = 1080, h = 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows) {
            // A root that was never laid out has width 0; AT_MOST lets it take its wrapped size up
            // to the canvas size before being placed at the origin.
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            canvas.save();
            // Each window is centred horizontally and every window but the first is also centred
            // vertically; for example, an 800-pixel-wide popup is shifted right by (1080 − 800) /
            // 2 = 140.
            canvas.translate((w - root.getWidth()) / 2f, root == windows.get(0) ? 0 : (h - root.getHeight()) / 2f);
            root.draw(canvas);
            // Restoring drops this window's translation so the offsets do not add up across
            // windows.
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

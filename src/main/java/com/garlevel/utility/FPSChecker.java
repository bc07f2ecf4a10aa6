/*
 * Estimates frame rate from the wall-clock gap between successive calls and draws debug dish
 * counters. Both rate methods share timeStored, so a call to either resets the interval the other
 * measures.
 */
package com.garlevel.utility;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.domesticdiva.KitchenStoryCanvas;

public class FPSChecker {
    private static long timeStored;

    /**
     * For example, 40 ms since the last call gives 1000 / 40 = 25. On the first call timeStored is
     * 0, so the huge gap truncates to 0.
     */
    public static int checkFPS() {
        double timme = (System.currentTimeMillis() - timeStored);
        double fpsi = (1000.0 / timme);
        int fps = (int) fpsi;
        timeStored = System.currentTimeMillis();
        return fps;
    }

    public static long getFPS() {
        // When two calls fall in the same millisecond, the double is Infinity, which the cast turns into Long.MAX_VALUE.
        long fps = (long) (1000.0 / (System.currentTimeMillis() - timeStored));
        timeStored = System.currentTimeMillis();
        return fps;
    }


    /**
     * Draws the three counters in red at x = 800. reset then returns the paint to default settings
     * rather than its earlier ones.
     */
    public static void paint(Canvas canvas, Paint pant) {
        pant.setColor(Color.RED);

        canvas.drawText("Serve Dish: = " + KitchenStoryCanvas.SERVE_DISHES_COUNT, 800, 650, pant);
        canvas.drawText("Perfect Dish: = " + KitchenStoryCanvas.PERFECT_DISH_COUNT, 800, 680, pant);

        canvas.drawText("Beat1 : = " + KitchenStoryCanvas.BEAT_COMPETITOR_1, 800, 700, pant);

        pant.reset();
    }
}

/*
 * Static helpers: fixed key-code tests, bounded random numbers, inclusive rectangle hit tests, a
 * fixed-point point-to-point angle, bitmap scaling, byte-array records kept in GlobalStorage,
 * integer percentage scaling of values and arrays, and a screen density bucket. updateRecord
 * relies on deleteRMS, which removes any existing entry and ignores failures, before the new value
 * is added.
 */
package com.garlevel.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;

import com.garlevel.utility.GlobalStorage;

import java.util.Random;

public class Util  {

	public static boolean isLeftPressed(int keyCode ){
	
	  return keyCode == 4?true:false;
	
	}
	
	public static boolean isRightPressed(int keyCode ){
		 return keyCode == 6?true:false;
	}
	
	public static boolean isUpPressed(int keyCode){
		return keyCode == 3?true:false;
	}
	
	public static boolean isDownPressed(int keyCode){
		return keyCode == 5?true:false;
		
	}
	
	public static boolean isFirePressed(int keyCode){
		return keyCode == 0?true:false;
	}
	
	public static boolean isRightSoftkeyPressed(int keyCode){
		return keyCode == 2?true:false;
	}
	
	public static boolean isLeftSoftkeyPressed(int keyCode){
		return keyCode == 1?true:false;
	}
	public static Random random = new Random();
	
	public static int getRandomNumber(int lowerLimit, int upperLimit){
		
		if(upperLimit == lowerLimit){
			return 0;
		}
		// Adds a value in [0, upperLimit - lowerLimit), so upperLimit itself is never returned;
		// equal limits return 0, not lowerLimit. The outer abs covers nextInt returning
		// Integer.MIN_VALUE, whose abs stays negative. With (10, 5) the remainder's sign follows
		// the dividend, giving 10..14.
		lowerLimit += (Math.abs(Math.abs(random.nextInt()) % (upperLimit - lowerLimit)));
		return lowerLimit;
	}
	
	public static boolean isInRect(int rectX, int rectY, int rectWidth, int rectHeight, int x,  int y) {
		// Edges are inclusive, so a point exactly on the right or bottom edge counts as inside.
		if (x >= rectX && x <= rectX + rectWidth && y >= rectY && y <= rectY + rectHeight) {
            return true;
        } else{
        	return false;
        }
	}
	
	public static boolean isRectCollision(int x1, int y1, int width1, int height1, int x2, int y2, int width2, int height2){
		// Returns true only when a corner of the second rectangle lies in the first; overlaps with
		// no such corner, such as the second rectangle enclosing the first, return false.
		if(Util.isInRect(x1, y1, width1, height1, x2, y2)|| Util.isInRect(x1, y1, width1, height1, x2 + width2, y2)
				|| Util.isInRect(x1, y1, width1, height1, x2, y2 + height2) || Util.isInRect(x1, y1, width1, height1, x2 + width2, y2 + height2)){
			return true;
		}
		return false;
	}
	
	
	private static final int PI_12 = 12873;
	private static final int PI_3_4 = 38619;
	private static final int DEG_FACTOR = 57;
	private static final int FACT = 12873;
	

	// Fixed-point approximation of the angle (in degrees, 0..359) from (px, py) to (x, y)
	public static int getSlope(int px, int py, int x, int y) {

		int dx = x - px;
		int dy = y - py;

		int adx = (dx<0)?(0-dx):dx;
		int ady = (dy<0)?(0-dy):dy;

		int angle = 0;
		int slopSum = 0;
		int slopSub = 0;

		if(dx >= 0)
		{
			slopSum = 0;
			slopSub = 0;
			if((adx + ady) !=0){
				slopSum = (adx+ady);
				slopSub = (adx-ady);
				int factor = (slopSub * FACT) / slopSum;
				angle = PI_12 - factor ;
			}
		}
		else if( (adx + ady) !=0 ){
			int factor1 = (((dx + ady) * FACT) / (ady-dx)) ;
			angle = PI_3_4 - factor1;
		}

		if(dy < 0)
			angle = 0 - angle;

		// Traces from (0,0): (10,0) gives 0, (0,10) gives angle 25746 and 89, (-10,0) gives 51492
		// and 179, and (0,-10) gives -25746, shifted to -90, plus 360 is 270. Coincident points
		// give 0.
		int slope = ( (angle * DEG_FACTOR ) >>14 ) ;

		if(slope < 0)
			slope = 360 + slope;
		return slope;
	}
	
	public static Bitmap resizeImageWithTransperency(Bitmap bitmap, int newWidth, int newHeight) {

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		if(scaleWidth == 1 && scaleHeight == 1){
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

		// Filtering is off, so scaling samples the nearest pixel; unchanged sizes return the input
		// bitmap itself.
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
	}
	
	public static void deleteRMS(String name){
		try {
			GlobalStorage.getInstance().remove(name);
	        } catch (Exception e) {
	                    
	        }
	}
	public static void updateRecord(String name, byte[] buff){
		deleteRMS(name);
		GlobalStorage.getInstance().addValue(name, buff);
	
	}
	
	public static byte[] getRmsData(String rms) {
		
		byte[] data = null;
		data = (byte[]) GlobalStorage.getInstance().getValue(rms);
		return data;
	}

	public static void portArray( int[] array, int percentage ) {

		for(int i = 0; i < array.length; i++){
			array[i] = getScaleValue(array[i], percentage );
		}

	}


	public static int getScaleValue( int value,
			int percentage ) {
		int scaleValue = 0;

		if(percentage < 0){
			int positiveTempPercentage =  0-  percentage;
			// Integer math truncates: (50, -20) gives 40 and (7, 10) gives 7. A negative value
			// moves further below zero for either sign of percentage, e.g. (-50, -20) and (-50,
			// 20) both give -60.
			scaleValue = value - (  Math.abs(value) *  positiveTempPercentage  ) / 100	;
		}else{
			scaleValue = value + value * percentage /100;
		}

		return scaleValue;
	}
	
	public static boolean isPortraitMode = false;
	public static int getDensity(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Anything above medium, including denser screens, is reported as high.
		if(metrics.densityDpi <= DisplayMetrics.DENSITY_LOW){

			return DisplayMetrics.DENSITY_LOW;
		}
		else if(metrics.densityDpi > DisplayMetrics.DENSITY_LOW && metrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM){

			return DisplayMetrics.DENSITY_MEDIUM;
		}

		 return DisplayMetrics.DENSITY_HIGH;
	}
	
	
}

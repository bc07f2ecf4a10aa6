/*
 * Holds angle constants and a sine table, and tests a circle against a rectangle by sampling
 * points. The rectangle test treats rectX and rectY as the centre and checks nine points: the
 * centre, the four edge midpoints and the four corners. Each point goes through the
 * point-in-circle helper, and the test returns true at the first one inside.
 */
package com.garlevel.utility;

public class MathUtility {

	public static int kMath_BinAngleNbBits = 9;

	/**
	 * 1 << 9, so 512.
	 */
	public static int kMath_BinAnglePrecision = 1 << kMath_BinAngleNbBits;

	public static int kMath_BinAngle360 = 360;


	public static int kMath_BinAngle90 = 90;

	public static int kMath_BinAngle180 = 180;

	public static int kMath_BinAngle270 = 270;

	public final static int[] Table_Sin_Cos = {
			// sin of 0..90 degrees, scaled by 65536
			0, 1143, 2287, 3429, 4571, 5711, 6850, 7986, 9120, 10252, 11380,
			12504, 13625, 14742, 15854, 16961, 18064, 19160, 20251, 21336,
			22414, 23486, 24550, 25606, 26655, 27696, 28729, 29752, 30767,
			31772, 32767, 33753, 34728, 35693, 36647, 37589, 38521, 39440,
			40347, 41243, 42125, 42995, 43852, 44695, 45525, 46340, 47142,
			47929, 48702, 49460, 50203, 50931, 51643, 52339, 53019, 53683,
			54331, 54963, 55577, 56175, 56755, 57319, 57864, 58393, 58903,
			59395, 59870, 60326, 60763, 61183, 61583, 61965, 62328, 62672,
			62997, 63302, 63589, 63856, 64103, 64331, 64540, 64729, 64898,
			65047, 65176, 65286, 65376, 65446, 65496, 65526, 65536 };

	/**
	 * Only the nine sample points are tested, not the edges or the area between them.
	 */
	public static boolean isCollisionCircleWithRectangle(int circleX, int circleY, int circleRadius, int rectX, int rectY, int rectWidth, int rectHeight){
		if(isCollisionWithRectangle(circleX, circleY, circleRadius, rectX, rectY)){
			return true ;
		}
		
		// Halving by shift rounds down, so a width of 7 puts the side samples 3 units from the
		// centre.
		int halfRectWidth=rectWidth>>1;
		int buffwidth=rectX+halfRectWidth;
		if(isCollisionWithRectangle(circleX, circleY, circleRadius, buffwidth, rectY)){
			return true ;
		}
		
		int halfRectHeight=rectHeight>>1;
		int buffHeight=rectY-halfRectHeight;
		if(isCollisionWithRectangle(circleX, circleY, circleRadius, buffwidth, buffHeight)){
			return true ;
		}
		
		buffHeight=rectY+halfRectHeight;
		if(isCollisionWithRectangle(circleX, circleY, circleRadius, buffwidth, buffHeight)){
			return true ;
		}
		
		
		buffHeight=rectY-halfRectHeight;
		if(isCollisionWithRectangle(circleX, circleY, circleRadius, rectX, buffHeight)){
			return true ;
		}
		
		buffHeight=rectY+halfRectHeight;
		if(isCollisionWithRectangle(circleX, circleY, circleRadius, rectX, buffHeight)){
			return true ;
		}
		
		
		buffwidth=rectX-halfRectWidth;
		if(isCollisionWithRectangle(circleX, circleY, circleRadius, buffwidth, rectY)){
			return true ;
		}
		
		buffHeight=rectY-halfRectHeight;
		if(isCollisionWithRectangle(circleX, circleY, circleRadius, buffwidth, buffHeight)){
			return true ;
		}
		
		buffHeight=rectY+halfRectHeight;
		if(isCollisionWithRectangle(circleX, circleY, circleRadius, buffwidth, buffHeight)){
			return true ;
		}
		
		
		return false ;
	}
	
	
	
	/**
	 * This is a point-in-circle test: it compares squared distance with squared radius to avoid a
	 * square root, and the boundary counts, e.g. a point 3 and 4 away from the centre with radius
	 * 5 gives 25 <= 25, true.
	 */
	public static boolean isCollisionWithRectangle(int circleX, int circleY, int circleRadius, int posX, int posY) {
		int temp1 = posX - circleX;
		int temp2 = posY - circleY;
		if (temp1 * temp1 + temp2 * temp2 <= circleRadius * circleRadius) {
			return true;
		}
		return false;

	}

}

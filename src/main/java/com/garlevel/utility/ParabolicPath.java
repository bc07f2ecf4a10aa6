/*
 * Moves a thrown object along an arc: x and y advance linearly while a separate height rises by
 * shrinking increments and then falls by growing ones. A shadow point follows a straight ground
 * line beneath it. Either ballInit overload sets the start and target, the second deriving the
 * target from angles and speed through FinalPoint. calDiff then turns the differences into
 * fixed-point increments with 14 fractional bits. update advances the state and the getters read
 * it; once the descent reaches the target y, hasFall makes getX and the shadow getters snap to the
 * target.
 */
package com.garlevel.utility;

public class ParabolicPath {
	
	int _iInitialX = 400;
	int _iInitialY = 200;

	private int _iFinalX = 200;
	int _iFinalY = 200;
	
	int _iInitialHeight = 0;
	
	int _iMaxHeight = 30;
	
	int _iFinalHeight = 0;
	
	int _iCurrentX = _iInitialX;
	int _iCurrentY = _iInitialY;
	
	int _iCurrentHeight = _iInitialHeight;
	int iCoordinateXAdder = 0;
	int iCoordinateYAdder = 0;
	
	int iCoordinateZAdder1 = 0;
	int iCoordinateZAdder2 = 0;

	int iTotalPoints = 0;
	
	int shadowX;
	int shadowY;
	
	int iReductionFactor1 = 0;
	int iReductionFactor2 = 0;

	int iStep, iHalf;
	
	int _iAngularAngle = 0;
	int _iVerticalAngle = 0;
	int _iVelocity = 0;
	boolean onFirstHalf = true;
	boolean hasFall = false;

	/**
	 * Slope and intercept of the shadow's ground line, the slope with 14 fractional bits; only the
	 * five-argument ballInit sets them.
	 */
	int mShadow, cShadow ;
	
	public int getX() {
		if (hasFall()) {
			return getiFinalX();
		} else {
			return (_iInitialX + (_iCurrentX >> 14));
		}
	}

	public int getY() {
		// Height is subtracted because screen y grows downward, so a higher arc draws the object
		// further up.
		int y = (_iInitialY + (_iCurrentY >> 14)) - (_iCurrentHeight >> 14)  - _iInitialHeight;
		
		// The clamp applies only after the peak, keeping the object from being drawn below the
		// target during the descent.
		if (!onFirstHalf) {
			if (y >= _iFinalY) {
				return _iFinalY;
			}
		}
		return y;
	}
	
	public int getiVelocity() {
		return _iVelocity;
	}
	
	private boolean inited=false;
	
	
	public boolean isInited() {
		return inited;
	}

	public void setInited(boolean inited) {
		this.inited = inited;
	}

	public void ballInit(int initialX, int initialY, int finalX, int finalY, int initialHeight) {
		
		inited=true;
		/********* General flags
		 * ****************/
		onFirstHalf = true;
		hasFall = false;

		/********* Initialization of coordinates
		 * ****************/
		_iInitialX = initialX;
		shadowX = initialX;
		_iInitialY = initialY;
		shadowY = initialY;
		
		
		_iCurrentX = initialX;
		_iCurrentY = initialY;
		_iVelocity = 0;
		_iInitialHeight = 0;
		_iCurrentHeight = 0;
		
		int diff = initialY - finalY;
		// The arc's height is the vertical gap plus 5 when that gap exceeds initialHeight, else
		// initialHeight itself.
		_iFinalHeight = Math.abs(diff) > initialHeight ? Math.abs(diff) + 5 : initialHeight;
		
		
		// f keeps the real target before finalX may be bumped by one, so only the shadow line sees
		// the bumped value.
		int f[] = new int[2];
		
		f[0] = finalX;
		f[1] = finalY;
		
		// avoid a zero divisor for the shadow slope
		if (finalX == initialX) {
			finalX++;
		}
		// Example: start (100,200) and target (300,150) give mShadow -4096, a slope of -0.25, and
		// cShadow 225, so the line passes y 200 at x 100.
		mShadow = (diff << 14) / (initialX - finalX);
		cShadow = finalY - (mShadow * finalX >> 14);
		
		_iMaxHeight = _iInitialHeight + _iFinalHeight;
		
		setiFinalX(f[0]);
		_iFinalY = f[1];
		calDiff(_iInitialX, getiFinalX(), _iInitialY, _iFinalY, _iInitialHeight, _iMaxHeight,_iFinalHeight);
	}
	
	/**
	 * Here calDiff gets zS as maxHeight and zM as maxHeight plus finalHeight, so its rise distance
	 * is twice finalHeight; mShadow and cShadow keep their earlier values.
	 */
	public void ballInit(int initialX, int initialY, int angularAngle, int verticalAngle, int velocity,
			int maxHeight, int finalHeight) {
			
			inited=true;
			
			/********* General flags ****************/
			onFirstHalf = true;
			hasFall = false;
			
			/********* Initialization of coordinates ****************/
			_iInitialX = initialX;
			_iInitialY = initialY;
			_iCurrentX = initialX;
			_iCurrentY = initialY;
			_iCurrentHeight = 0;
			
			_iAngularAngle = angularAngle;
			_iVerticalAngle = verticalAngle;
			
			_iVelocity = velocity;
			
			_iInitialHeight = maxHeight;
			_iFinalHeight = finalHeight;

			_iMaxHeight = _iInitialHeight + _iFinalHeight;
			
			FinalPoint(_iInitialX, _iInitialY, _iAngularAngle, _iVerticalAngle, _iVelocity);
			
			calDiff(_iInitialX, getiFinalX(), _iInitialY, _iFinalY, _iInitialHeight, _iMaxHeight,_iFinalHeight);
		}
	
	
	
	public void calDiff(int xS, int xE, int yS, int yE,
			int zS, int zM, int zE) {
		/**
		 * ****************Vertical Points Distribution****************
		 */
		int xDiff = Math.abs(xE - xS);
		int yDiff = Math.abs(yE - yS);
		// Both distances equal twice zM minus zS in magnitude, and their sum competes with the x
		// and y gaps as the step count.
		int zDiff1 = Math.abs(zM + (zM - zS) - zS);
		int zDiff2 = Math.abs(zM + (zM - zS) - zS);
		int zDiff = zDiff1 + zDiff2;
		// The largest gap becomes iTotalPoints, so that axis moves one unit per step; if all three
		// gaps are zero, or the winner is 1, a divisor below becomes zero and the call throws
		// ArithmeticException.
		if ((xDiff >= yDiff) && (xDiff >= zDiff)) {
			iTotalPoints = xDiff;
			
			iCoordinateXAdder = (xDiff << 14) / xDiff;
			iCoordinateYAdder = (yDiff << 14) / xDiff;
			
			// Dividing by half the steps spreads the rise over the ascent, and the reduction
			// factor brings the increment near zero by the peak: 220 steps with zDiff1 110 give an
			// adder of 16384, one unit, and a reduction of 148.
			iCoordinateZAdder1 = (zDiff1 << 14) / (xDiff / 2);
			iCoordinateZAdder2 = (zDiff2 << 14) / (xDiff / 2);
			
			iReductionFactor1 = (iCoordinateZAdder1 * 2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2 * 2) / iTotalPoints;
		} else if ((yDiff >= xDiff) && (yDiff >= zDiff)) {
			iTotalPoints = yDiff;
			
			iCoordinateXAdder = (xDiff << 14) / yDiff;
			iCoordinateYAdder = (yDiff << 14) / yDiff;
			
			iCoordinateZAdder1 = (zDiff1 << 14) / (yDiff / 2);
			iCoordinateZAdder2 = (zDiff2 << 14) / (yDiff / 2);
			
			iReductionFactor1 = (iCoordinateZAdder1 * 2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2 * 2) / iTotalPoints;
		} else if ((zDiff >= xDiff) && (zDiff >= yDiff)) {
			iTotalPoints = zDiff;
			
			iCoordinateXAdder = (xDiff << 14) / zDiff;
			iCoordinateYAdder = (yDiff << 14) / zDiff;
			
			iCoordinateZAdder1 = (zDiff1 << 14) / (zDiff / 2);
			iCoordinateZAdder2 = (zDiff2 << 14) / (zDiff / 2);

			iReductionFactor1 = (iCoordinateZAdder1 * 2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2 * 2) / iTotalPoints;
		}

		if (xE < xS) {
			iCoordinateXAdder = 0 - iCoordinateXAdder;
		}

		if (yE < yS) {
			iCoordinateYAdder = 0 - iCoordinateYAdder;
		}
		
		// iHalf marks the peak: update rises while iStep is below it.
		iHalf = iTotalPoints/2;
		iStep = 0;
		// ****************Vertical Points Distribution Ends****************

	}

	
	public boolean isFalling() {
		return !onFirstHalf;
	}

	/********* Update Function ****************/
	public void update(int ui) {
		
		// Each call runs the inner step ui times for each of four outer passes, so update(1)
		// advances four steps; nothing stops it at the end, so callers check hasFall.
		int x = 0;
		/***************
		 * steps position, shadow and height along the path; rises during the
		 * first half, then falls
		 ***************/
		for(int i = 2; i < 6; i++) {
			
			for(int j = 0; j < ui; j++) {
		
			_iCurrentX += iCoordinateXAdder;
			_iCurrentY += iCoordinateYAdder;
			shadowX = getX();
			shadowY = (mShadow * shadowX >> 14) + cShadow;
			// Once the ascent ends onFirstHalf stays false, so later steps always descend, growing
			// iCoordinateZAdder1 by iReductionFactor2 each step.
			if(iStep < iHalf && onFirstHalf) {
				x = _iCurrentHeight + iCoordinateZAdder1;
				_iCurrentHeight = x;
				iCoordinateZAdder1 -= iReductionFactor1;
			} else {
				onFirstHalf = false;
				x = _iCurrentHeight - iCoordinateZAdder1;
				_iCurrentHeight = x;
				iCoordinateZAdder1 += iReductionFactor2;
			}
			iTotalPoints--;
			iStep++;
			}
		}
	}
	
	public int getShadowX(){
		if (hasFall()) {
			shadowX = getX();
		} 
		return shadowX;
	}
	
	public int getShadowY(){
		if (hasFall()) {
			shadowY = getY();
		} 
		return shadowY;
	}
	/**
	 * True only after the peak and once y has reached the target y.
	 */
	public boolean hasFall() {
		return (!onFirstHalf && (getY() >= _iFinalY));
	}

	public void FinalPoint(int xc, int yc, int angularAngle, int verticalAngle,
			int velocity) {
		// distance of trajectory
		// D = 2*Vo^2*sin(vertical angle)*cos(vertical angle)/g
		// D = Vo^2* 2sin(vertical angle)*cos(vertical angle)/g
		// D = Vo^2* sin(2*vertical angle)/g
		// sin2(@) = 2 sin(@) cos(@) @= vertical angle
		int sine = Utility.sin(2 * verticalAngle);
		int distance = (velocity * velocity * sine) / 10 >> 16;
		if (distance != 0) {
			int adjacent = Utility.cos(angularAngle) * distance;
			int opposite = Utility.sin(angularAngle) * distance;

			// Magnitudes are shifted and the sign put back because shifting a negative value
			// floors: -1 >> 16 is -1, while this gives 0.
			int absoluteAdj = Math.abs(adjacent) >> 16;
			int absoluteOpp = Math.abs(opposite) >> 16;

			if (adjacent < 0) {
				absoluteAdj *= -1;
			}

			if (opposite < 0) {
				absoluteOpp *= -1;
			}

			setiFinalX(xc + absoluteAdj);
			_iFinalY = yc + absoluteOpp;


		} else {
			setiFinalX(xc + distance);
			_iFinalY = yc + distance;
		}

	}
	
	public int getiInitialY() {
		return _iInitialY;
	}
	public int getiCurrentHeight() {
		return _iCurrentHeight;
	}
	public int getiCurrentX() {
		return _iCurrentX;
	}
	public int getiCurrentY() {
		return _iCurrentY;
	}
	public int getiInitialX() {
		return _iInitialX;
	}
	public int getiFinalHeight() {
		return _iFinalHeight;
	}
	
	public int getiFinalX() {
		return _iFinalX;
	}
	public int getiFinalY() {
		return _iFinalY;
	}

	public void setiFinalX(int _iFinalX) {
		this._iFinalX = _iFinalX;
	}



}

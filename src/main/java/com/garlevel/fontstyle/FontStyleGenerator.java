/*
 * Builds a fixed table of text styles, numbered 0 to MAX_STYLES - 1, in one pass and then hands
 * out the stored FontStyle object for a number. getInst creates the single generator on first use,
 * and its constructor calls createFontStyle for each number in ascending order, so a style's list
 * index equals its number. createFontStyle makes a new FontStyle and sets its size, the weight
 * value given to setFontStyle (0 or 1) and its colour; many numbers also set a border, shadow,
 * gradient or strike-through, and many branch on the string Resources.getResDirectory returns.
 * Every numbered case finishes by calling port(800, Constants.SCREEN_HEIGHT). All styles are built
 * during that first getInst call, so the resource directory and screen height in effect at that
 * moment fix every style for the rest of the run.
 */
package com.garlevel.fontstyle;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.utility.Resources;

import java.util.ArrayList;

/**
 * FontStyleGenerator provides FontStyle based on the FontStyle number.
 */
public class FontStyleGenerator {
	
	/**
	 * Number of slots the constructor fills, so getFontStyle accepts 0 to 199. Numbers that have
	 * no case below still get a slot: 65, and 139 to 199, each hold the plain FontStyle from the
	 * default branch. A new case numbered 200 or higher is never built unless this value is raised
	 * to cover it.
	 */
	public static final int MAX_STYLES = 200;
	
	/**
	 * The shared generator; it stays null until the first getInst call builds it, and every later
	 * call returns this same object.
	 */
	private static FontStyleGenerator inst;
	 
	/**
	 * Element i holds the style built for number i, because the constructor appends in ascending
	 * order starting from 0. Only the constructor fills this list. getFontStyle hands out these
	 * stored objects themselves, not new ones.
	 */
	ArrayList<FontStyle> fontStyles = new ArrayList<FontStyle>();
	
	/**
	 * Base point sizes that many cases share. FONT_SIZE_BIG_Quest is used only by case 47.
	 * Instance field initialisers run before the constructor body, which is why the constructor's
	 * loop can read 45, 50, 36, 30, 24, 18, 20, 23 and 16 here rather than zeros. Several cases
	 * derive sizes from these fields, e.g. FONT_SIZE_SMALL + 4 = 28 and FONT_SIZE_BIG - 10 = 26.
	 */
	private int FONT_SIZE_BIG_Quest = 45;
	private int FONT_SIZE_BIG_TITTLE = 50;
    private int FONT_SIZE_BIG = 36;
    private int FONT_SIZE_MEDIUM =30;
    private int FONT_SIZE_SMALL = 24;
    /**
     * FONT_SIZE_SMALLEST is used only by case 10, FONT_SIZE_SMALLER1 only by case 68 and
     * FONT_SIZE_NETWORK only by case 37. Changing one of them alters just that single style, while
     * changing FONT_SIZE_SMALL or FONT_SIZE_MEDIUM alters dozens.
     */
    private int FONT_SIZE_SMALLEST=18;    
    private int FONT_SIZE_SMALLER=20;  
    private int FONT_SIZE_SMALLER1=23;    
    private int FONT_SIZE_NETWORK = 16; 
	/**
	 * Private, so the only instance comes from getInst. It builds all 200 styles at once rather
	 * than on demand, so any resolution-dependent branch in createFontStyle reads the resource
	 * directory exactly once, during this loop.
	 */
	private FontStyleGenerator() {
		// i runs from 0 to MAX_STYLES - 1 = 199. add appends, so the index of each entry equals
		// its style number. Each createFontStyle call returns a fresh object, so two numbers never
		// share one object even when their settings are identical.
		for(int i = 0 ; i<MAX_STYLES;i++){
			fontStyles.add(createFontStyle(i));			
		}
	}
	
	/**
	 * Lazy creation: the first call pays for building every style; later calls only return the
	 * stored instance. Code that changes the resource directory or screen height needs to do so
	 * before this first call, because nothing rebuilds the table afterwards.
	 */
	public static FontStyleGenerator getInst() {
		if(inst == null) {
			inst = new FontStyleGenerator();
		}
		
		return inst;
	}
		
	/**
	 * Direct list lookup with no range check here: a number below 0 or at least MAX_STYLES makes
	 * ArrayList.get throw IndexOutOfBoundsException. The same number always returns the same
	 * FontStyle object, so a setter one caller invokes on it changes that style for every other
	 * user of the number. Example: getFontStyle(3) returns the size-24 white object built by case
	 * 3 on every call.
	 */
	public FontStyle getFontStyle(int fontStyleNo){
		return fontStyles.get(fontStyleNo);
	}
	
    /**
     * Creates and configures one new FontStyle for the given number. Inside each case the setters
     * run top to bottom, so a value set inside a directory branch overrides one set before it (see
     * cases 57, 63 and 82), and a value set after a branch applies to every directory (see cases
     * 25 and 90). Directory names are compared with equals in most cases, which matches only the
     * exact lowercase text, and with equalsIgnoreCase in others, which matches any casing.
     */
    private FontStyle createFontStyle(int aFontNo) {

        // Colour constants carry alpha in their top byte. That is why 0x99000000 in case 7 and
        // 0x80ffffff in case 46 are labelled translucent, while the 0xff-prefixed values are fully
        // opaque.
        switch (aFontNo) {
            // Cases 0 to 3 are white with weight 0 and differ only in size: 50, 36, 30 and 24,
            // taken from FONT_SIZE_BIG_TITTLE, FONT_SIZE_BIG, FONT_SIZE_MEDIUM and
            // FONT_SIZE_SMALL.
            case 0: {
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG_TITTLE);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffffffff);
                // Each numbered case passes 800 and the current Constants.SCREEN_HEIGHT to port
                // after its other setters. Case 46 is the only one that adjusts anything after
                // this call.
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 1: {
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffffffff);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 2: {
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffffffff);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 3: {
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffffffff);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Cases 4 and 5 repeat the sizes of cases 0 and 1 with opaque black instead of white.
            case 4: {
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG_TITTLE);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff000000);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 5: {
                // Big Normal Black
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff000000);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // This case differs from case 5 only in passing 1 to setFontStyle instead of 0; the
            // existing labels name 1 as bold and 0 as normal throughout the switch.
            case 6: {
                // Big Bold Black
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xff000000);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Uses case 2's size but is black with alpha 0x99, the only use of that alpha in the
            // switch.
            case 7: {
                // Medium Normal Translucent Black
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0x99000000);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Cases 8 and 6 use the same recipe, weight 1 and black, at the medium and big sizes
            // respectively.
            case 8: {
                // Medium Bold Black
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xff000000);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Small black text, except that lres takes a larger size than the base small value.
            case 9: {
                // Small Normal Black
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff000000);
                // equalsIgnoreCase here accepts lres in any casing, unlike the equals checks used
                // in many later cases. On lres the size becomes FONT_SIZE_BIG - 10 = 36 - 10 = 26,
                // replacing the 24 set above.
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    fontStyle.setFontSize(FONT_SIZE_BIG - 10);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // The only case that uses FONT_SIZE_SMALLEST, giving 18-point black text.
            case 10: {
                // Smallest Normal Black
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALLEST);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff000000);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // 0xfffaef00 is the yellow also used by cases 13, 14, 25, 67 and 82; cases 26, 27 and
            // 41 use the different value 0xffffff00.
            case 11: {
                // Title Normal Yellow
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG_TITTLE);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xfffaef00);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // The shadow depends on the directory, while the gradient does not. mres gets a black
            // shadow with radius 1 and offset 0.5, 1.5. lres and every other directory get radius
            // 1 and offset 1, 2. The gradient, from white font colour to a white end colour, is
            // set after the branch, so it applies on every directory.
            case 12: {
                // Big Bold White With Gradient
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xffffffff);
                fontStyle.setRoundJoint(false);
                // Only exact lowercase lres and mres enter here. The inner lres path sets the same
                // values as the outer else, so lres and, for example, hres end up identical.
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	if(Resources.getResDirectory().equals("mres")) {
                		fontStyle.setUseShadow(true);
                        fontStyle.setShadowRadious(1);
                        fontStyle.setShadowDx(0.5f);
                        fontStyle.setShadowDy(1.5f);
                        fontStyle.setShadowColor(0xff000000);
                	} else {	
                		fontStyle.setUseShadow(true);
                		fontStyle.setShadowRadious(1);
                		fontStyle.setShadowDx(1);
                		fontStyle.setShadowDy(2);
                		fontStyle.setShadowColor(0xff000000);
                	}                	
                } else {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }

                // Placed after the shadow branch so that no directory skips it; both gradient ends
                // are white.
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xffffffff);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 13: {
                // Medium Normal Yellow
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xfffaef00);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 14: {
                // Small Normal Yellow
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xfffaef00);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // FONT_SIZE_SMALLER is 20, between SMALLEST (18) and SMALL (24).
            case 15: {
                // Smaller Normal Black
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALLER);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff000000);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Cases 16 and 17 share the gold 0xffd1a400 at sizes 36 and 24; only case 17 adds a
            // shadow.
            case 16: {
                // Big Normal Gold
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffd1a400);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Gives three outcomes. lres turns the shadow off and zeroes its radius and offsets.
            // mres uses 0.5 for radius, dx and dy. Any other directory uses 1 for each. Round
            // joints are turned off before the branch, so this applies on all three paths.
            case 17: {
                // Small Normal Gold
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffd1a400);
                fontStyle.setRoundJoint(false);
                // The outer test admits lres and mres, and the inner test then splits them, so the
                // else at the bottom catches every other directory string.
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	if(Resources.getResDirectory().equals("lres")) {
                		fontStyle.setUseShadow(false);
                		fontStyle.setShadowRadious(0.0f);
                		fontStyle.setShadowDx(0.0f);
                		fontStyle.setShadowDy(0.0f);
                		fontStyle.setShadowColor(0xff000000);
                	} else {                    
	                    fontStyle.setUseShadow(true);
	                    fontStyle.setShadowRadious(0.5f);
	                    fontStyle.setShadowDx(0.5f);
	                    fontStyle.setShadowDy(0.5f);
	                    fontStyle.setShadowColor(0xff000000);
                	}
                } else {
                	
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                }
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }

            // Medium dark red with round joints off and no shadow; the colour 0xffb71414 recurs in
            // cases 19, 35, 37, 58 and 60.
            case 18: {
                // Medium Normal Dark Red
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffb71414);
                fontStyle.setRoundJoint(false);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Weight is set inside each branch rather than before it, because lres needs 1 while
            // the other paths use 0. On lres the colour is also replaced with 0xffff6600 and the
            // shadow is turned off. As a result, on lres this number draws bold orange text rather
            // than the dark red named in its label.
            case 19: {
                // Small Normal Dark Red
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontColor(0xffb71414);
                fontStyle.setRoundJoint(false);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                    // Within the outer lres-or-mres test, not-lres can only mean mres, so this
                    // first block is the mres path.
                    if (!Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontStyle(0);
                        fontStyle.setUseShadow(true);
                        fontStyle.setShadowRadious(0.5f);
                        fontStyle.setShadowDx(0.5f);
                        fontStyle.setShadowDy(0.5f);
                        fontStyle.setShadowColor(0xff000000);
                    } else {
                        fontStyle.setFontStyle(1);
                        fontStyle.setUseShadow(false);
                        fontStyle.setFontColor(0xffff6600);
                        fontStyle.setShadowRadious(0.0f);
                        fontStyle.setShadowDx(0.0f);
                        fontStyle.setShadowDy(0.0f);
                        fontStyle.setShadowColor(0xff000000);
                    }
                } else {
                    fontStyle.setFontStyle(0);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Follows case 19's layout at the medium size, starting from green 0xff00ff00. mres
            // keeps the green and adds a faint 0.1 shadow. lres switches to weight 1, colour
            // 0xff003300 and no shadow. Any other directory gets a radius-1 shadow offset 1, 1.
            case 20: {
                // Medium Normal SimlyGreen
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontColor(0xff00ff00);
                fontStyle.setRoundJoint(false);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {                	
                	if(!Resources.getResDirectory().equals("lres")) {
                		fontStyle.setFontStyle(0);
	                    fontStyle.setUseShadow(true);
	                    fontStyle.setShadowRadious(0.1f);
	                    fontStyle.setShadowDx(0.1f);
	                    fontStyle.setShadowDy(0.1f);
	                    fontStyle.setShadowColor(0xff000000);
                	} else {
                		fontStyle.setFontStyle(1);
	                    fontStyle.setFontColor(0xff003300);
	                    fontStyle.setUseShadow(false);
	                    fontStyle.setShadowRadious(0.0f);
	                    fontStyle.setShadowDx(0.0f);
	                    fontStyle.setShadowDy(0.0f);
	                    fontStyle.setShadowColor(0xff000000);
                	}                    
                } else {
                    fontStyle.setFontStyle(0);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Plain medium black with a stroke size of 1; this case calls no border or shadow
            // setters.
            case 21: {
                // Medium Normal Black
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff000000);
                fontStyle.setStrokeSize(1);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }

            // Case 20's layout at FONT_SIZE_SMALL. The mres shadow is 0.5 instead of 0.1. On lres,
            // weight 1 and colour 0xff003300 are set and setUseShadow is passed true, with radius
            // and offsets all 0.
            case 22: {
                // Small Bold SimlyGreen
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontColor(0xff00ff00);
                fontStyle.setRoundJoint(false);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	
                	if(!Resources.getResDirectory().equals("lres")) {
                		fontStyle.setFontStyle(0);
	                    fontStyle.setUseShadow(true);
	                    fontStyle.setShadowRadious(0.5f);
	                    fontStyle.setShadowDx(0.5f);
	                    fontStyle.setShadowDy(0.5f);
	                    fontStyle.setShadowColor(0xff000000);
                	} else {
                		fontStyle.setFontStyle(1);
	                    fontStyle.setFontColor(0xff003300);
	                    fontStyle.setUseShadow(true);
	                    fontStyle.setShadowRadious(0.0f);
	                    fontStyle.setShadowDx(0.0f);
	                    fontStyle.setShadowDy(0.0f);
	                    fontStyle.setShadowColor(0xff000000);
                	}                    
                } else {
                    fontStyle.setFontStyle(0);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // The blue colour is set once and no branch changes it; only weight and shadow vary.
            // lres gets weight 1 and no shadow. mres gets weight 0 and a 0.5 shadow. Any other
            // directory gets weight 0 and a shadow of 1.
            case 23: {
                // Small Bold Blue
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontColor(0xff0000ff);
                fontStyle.setRoundJoint(false);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {                	
                	if(!Resources.getResDirectory().equals("lres")) {
                		fontStyle.setFontStyle(0);
	                    fontStyle.setUseShadow(true);
	                    fontStyle.setShadowRadious(0.5f);
	                    fontStyle.setShadowDx(0.5f);
	                    fontStyle.setShadowDy(0.5f);
	                    fontStyle.setShadowColor(0xff000000);
                	} else {
                		fontStyle.setFontStyle(1);
                		fontStyle.setUseShadow(false);
	                    fontStyle.setShadowRadious(0.0f);
	                    fontStyle.setShadowDx(0.0f);
	                    fontStyle.setShadowDy(0.0f);
	                    fontStyle.setShadowColor(0xff000000);
                	}                    
                } else {
                    fontStyle.setFontStyle(0);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // 0xff1f91b3 is a different blue from case 23's and has no directory handling.
            case 24: {
                // Small Normal Blue
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff1f91b3);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // On lres and mres only round joints are switched off, so the result is plain bold
            // yellow. Other directories add a black stroke-1 border and a black shadow offset 2,
            // 2. The colour is set after the branch, so every directory gets 0xfffaef00. Case 67
            // repeats this at size 30.
            case 25: {
                // Big Bold Yellow With Black Border
            	
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG);
                fontStyle.setFontStyle(1);
                
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setRoundJoint(false);	
                } else {
                	fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.setFontColor(0xfffaef00);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Size 50 with a gradient from 0xffffff00 to 0xfff79b23. lres and mres get only a
            // small black shadow (radius 0.5, offset 1, 1). Other directories add a black stroke-2
            // border and a larger shadow (radius 1, offset 2, 2). Cases 47, 50 and 51 repeat this
            // at 45, 30 and 24. They set the gradient before the branch instead of after it, which
            // gives the same values because the branch sets no gradient property.
            case 26: {

                // Big Bold Yellow With Orange Gradient
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG_TITTLE);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xffffff00);
                fontStyle.setRoundJoint(false);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(0.5f);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xfff79b23);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Case 26's shadow split at size 30, without its gradient and without the border on
            // high-resolution directories.
            case 27: {
                // Medium Bold Yellow With Black Shadow
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xffffff00);
                fontStyle.setRoundJoint(false);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(0.5f);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                } else {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // This check also admits hres, so hres shares the mres result: 24, weight 0, white, no
            // border. lres gets FONT_SIZE_SMALL + 4 = 28 with weight 1. Any other directory string
            // gets white text with a black stroke-1 border and a black shadow offset 2, 2. Case 59
            // builds the same settings on every path.
            case 28: {

                // Small White
                FontStyle fontStyle = new FontStyle();
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")
                        || Resources.getResDirectory().equals("hres")) {

                    // Only the exact string lres reaches the enlarged bold branch; mres and hres
                    // both take the else.
                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontSize(FONT_SIZE_SMALL + 4);
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xffffffff);
                    } else {
                        fontStyle.setFontSize(FONT_SIZE_SMALL);
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xffffffff);
                    }
                } else {
                    fontStyle.setFontSize(FONT_SIZE_SMALL);
                    fontStyle.setFontStyle(0);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                    fontStyle.setFontColor(0xffffffff);

                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Weight and colour change with the directory. lres gets weight 1 black text with no
            // shadow. mres gets weight 0 white text with a shadow whose colour 0x00000000 has zero
            // alpha, matching the transparent label. Any other directory gets that same shadow
            // with weight 1 white text. So this number draws black on lres and white everywhere
            // else.
            case 29: {
                // Medium Bold With Transparent Shadow
                FontStyle fontStyle = new FontStyle();
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xff000000);
                    } else {
                        fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setUseShadow(true);
                        fontStyle.setShadowRadious(1);
                        fontStyle.setShadowDx(0.5f);
                        fontStyle.setShadowDy(1.5f);
                        fontStyle.setShadowColor(0x00000000);
                        fontStyle.setFontColor(0xffffffff);
                    }
                } else {
                    fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                    fontStyle.setFontStyle(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(0.5f);
                    fontStyle.setShadowDy(1.5f);
                    fontStyle.setShadowColor(0x00000000);
                    fontStyle.setFontColor(0xffffffff);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // The lres and mres paths match case 29's exactly. Other directories add a border in
            // 0xff900c3f with the reversed draw-sequence flag set, plus a shadow in that same
            // colour instead of the zero-alpha one.
            case 30: {
                // Medium Bold With Maroon Border And Shadow
                FontStyle fontStyle = new FontStyle();
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xff000000);
                    } else {
                        fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setUseShadow(true);
                        fontStyle.setShadowRadious(1);
                        fontStyle.setShadowDx(0.5f);
                        fontStyle.setShadowDy(1.5f);
                        fontStyle.setShadowColor(0x00000000);
                        fontStyle.setFontColor(0xffffffff);
                    }
                } else {
                    fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                    fontStyle.setFontStyle(1);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setReverseBorderDrawSequence(true);
                    fontStyle.setBorderColor(0xff900c3f);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(0.5f);
                    fontStyle.setShadowDy(1.5f);
                    fontStyle.setShadowColor(0xff900c3f);
                    fontStyle.setFontColor(0xffffffff);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Identical to case 30 except that every path uses FONT_SIZE_BIG (36) instead of
            // FONT_SIZE_MEDIUM (30).
            case 31: {
                // big Bold With Maroon Border And Shadow
                FontStyle fontStyle = new FontStyle();
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontSize(FONT_SIZE_BIG);
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xff000000);
                    } else {
                        fontStyle.setFontSize(FONT_SIZE_BIG);
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setUseShadow(true);
                        fontStyle.setShadowRadious(1);
                        fontStyle.setShadowDx(0.5f);
                        fontStyle.setShadowDy(1.5f);
                        fontStyle.setShadowColor(0x00000000);
                        fontStyle.setFontColor(0xffffffff);
                    }
                } else {
                    fontStyle.setFontSize(FONT_SIZE_BIG);
                    fontStyle.setFontStyle(1);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setReverseBorderDrawSequence(true);
                    fontStyle.setBorderColor(0xff900c3f);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(0.5f);
                    fontStyle.setShadowDy(1.5f);
                    fontStyle.setShadowColor(0xff900c3f);
                    fontStyle.setFontColor(0xffffffff);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // lres gets black 36-point text with no shadow. mres gets white text with a black
            // shadow of radius 0.5 and offset 1, 1. Other directories get white text with a black
            // stroke-1 border and a radius-1 shadow offset 2, 2.
            case 32: {
                // big Normal with Shadow
                FontStyle fontStyle = new FontStyle();
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontSize(FONT_SIZE_BIG);
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xff000000);
                    } else {
                        fontStyle.setFontSize(FONT_SIZE_BIG);
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setUseShadow(true);
                        fontStyle.setShadowRadious(0.5f);
                        fontStyle.setShadowDx(1.0f);
                        fontStyle.setShadowDy(1.0f);
                        fontStyle.setShadowColor(0xff000000);
                        fontStyle.setFontColor(0xffffffff);
                    }
                } else {
                    fontStyle.setFontSize(FONT_SIZE_BIG);
                    fontStyle.setFontStyle(0);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                    fontStyle.setFontColor(0xffffffff);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // lres gets FONT_SIZE_SMALLER + 4 = 24 with weight 1 in black. mres and hres get
            // 20-point weight-0 white. Any other directory keeps 20-point white and adds a black
            // border and shadow. So on lres this number is black and larger, unlike its white
            // label.
            case 33: {
                // Smaller Normal White
                FontStyle fontStyle = new FontStyle();
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")
                        || Resources.getResDirectory().equals("hres")) {
                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontSize(FONT_SIZE_SMALLER + 4);
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xff000000);
                    } else {
                        fontStyle.setFontSize(FONT_SIZE_SMALLER);
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xffffffff);
                    }
                } else {
                    fontStyle.setFontSize(FONT_SIZE_SMALLER);
                    fontStyle.setFontStyle(0);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                    fontStyle.setFontColor(0xffffffff);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Cases 34 to 36 are plain small styles that differ only in colour: purple 0xff860ea3,
            // dark red 0xffb71414 and green 0xff009400.
            case 34: {
                // Small Normal Purple
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff860ea3);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 35: {
                // Small Normal Dark Red
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffb71414);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 36: {
                // Small Normal Green
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff009400);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Same dark red as case 35, but at FONT_SIZE_NETWORK (16), the only use of that size.
            case 37: {
                // Network Message
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_NETWORK);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffb71414);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Cases 38 to 43 are plain medium weight-0 styles that differ only in colour. Case
            // 41's 0xffffff00 is a different yellow from case 13's 0xfffaef00.
            case 38: {
                // Medium Normal Light Yellow
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xfffff95b);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }

            case 39: {
                // Medium Normal Gold
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffceb409);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 40: {
                // Medium Normal Light Blue
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff91d5ee);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 41: {
                // Medium Normal Yellow
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffffff00);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 42: {
                // Medium Normal Lime
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff99ff00);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 43: {
                // Medium Normal Grey
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff666666);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Case 19's layout in orange 0xffff6623. mres keeps the orange with a 0.5 shadow. lres
            // switches to weight 1 black with no shadow. Other directories keep the orange with a
            // shadow of 1.
            case 44: {
                // Small Normal Orange
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontColor(0xffff6623);
                fontStyle.setRoundJoint(false);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	if(!Resources.getResDirectory().equals("lres")) {
                		fontStyle.setFontStyle(0);
	                    fontStyle.setUseShadow(true);
	                    fontStyle.setShadowRadious(0.5f);
	                    fontStyle.setShadowDx(0.5f);
	                    fontStyle.setShadowDy(0.5f);
	                    fontStyle.setShadowColor(0xff000000);
                	} else {
                		fontStyle.setFontStyle(1);
	                    fontStyle.setFontColor(0xff000000);
	                    fontStyle.setUseShadow(false);
	                    fontStyle.setShadowRadious(0.0f);
	                    fontStyle.setShadowDx(0.0f);
	                    fontStyle.setShadowDy(0.0f);
	                    fontStyle.setShadowColor(0xff000000);
                	}                    
                } else {
                    fontStyle.setFontStyle(0);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Medium orange at weight 0 on every directory; only the shadow size differs, 0.1 for
            // lres and mres and 1 elsewhere.
            case 45: {
                // Medium Normal Orange
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffff6623);
                fontStyle.setRoundJoint(false);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(0.1f);
                    fontStyle.setShadowDx(0.1f);
                    fontStyle.setShadowDy(0.1f);
                    fontStyle.setShadowColor(0xff000000);
                } else {
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // The only case that changes something after port: it sets the alpha of the object
            // getSpecialCharPaintObject returns to 120. The font colour itself already carries
            // alpha 0x80.
            case 46: {
                // Big Normal Translucent White
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0x80ffffff);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                fontStyle.getSpecialCharPaintObject().setAlpha(120);
                return fontStyle;
            }
            // Case 26's recipe at FONT_SIZE_BIG_Quest (45), the only case that reads that field.
            case 47: {

                // Big Bold Yellow With Orange Gradient
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG_Quest);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xffffff00);
                fontStyle.setRoundJoint(false);
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xfff79b23);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(0.5f);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Dark green where the shadow colour equals the text colour 0xff0a5412 on every path.
            // mres adds a 0.1 shadow. lres switches the text to 0xff003300 with weight 1 and turns
            // the shadow off. Other directories use a shadow of 1.
            case 48: {
                // Medium Normal Dark Green
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontColor(0xff0a5412);
                fontStyle.setRoundJoint(false);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	
                	if(!Resources.getResDirectory().equals("lres")) {
                		fontStyle.setFontStyle(0);
	                    fontStyle.setUseShadow(true);
	                    fontStyle.setShadowRadious(0.1f);
	                    fontStyle.setShadowDx(0.1f);
	                    fontStyle.setShadowDy(0.1f);
	                    fontStyle.setShadowColor(0xff0a5412);
                	}  else {
                		fontStyle.setFontStyle(1);
	                    fontStyle.setFontColor(0xff003300);
	                    fontStyle.setUseShadow(false);
	                    fontStyle.setShadowRadious(0.0f);
	                    fontStyle.setShadowDx(0.0f);
	                    fontStyle.setShadowDy(0.0f);
	                    fontStyle.setShadowColor(0xff0a5412);
                	}                    
                } else {
                    fontStyle.setFontStyle(0);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff0a5412);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Plain 20-point white with no directory handling; compare case 33, which adds borders
            // and lres changes.
            case 49: {
                // Smaller Normal White
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALLER);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffffffff);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Case 26's bold yellow-to-orange gradient recipe at FONT_SIZE_MEDIUM (30), with the
            // same lres/mres and other-directory shadow and border split.
            case 50: {

            	FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xffffff00);
                fontStyle.setRoundJoint(false);
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xfff79b23);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(0.5f);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;

            }
            // The same gradient recipe at FONT_SIZE_SMALL (24).
            case 51: {

                // Small Bold Yellow With Orange Gradient
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_SMALL);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xffffff00);
                fontStyle.setRoundJoint(false);
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xfff79b23);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(0.5f);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Same directory split as case 28, with two differences. lres gets black instead of
            // white. Directories outside lres, mres and hres get plain 24-point weight-0 white
            // with no border or shadow.
            case 52: {
                // Small Normal White
                FontStyle fontStyle = new FontStyle();
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")
                        || Resources.getResDirectory().equals("hres")) {
                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontSize(FONT_SIZE_SMALL + 4);
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xff000000);
                    } else {
                        fontStyle.setFontSize(FONT_SIZE_SMALL);
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xffffffff);
                    }
                } else {
                    fontStyle.setFontSize(FONT_SIZE_SMALL);
                    fontStyle.setFontStyle(0);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setFontColor(0xffffffff);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 53: {
                // Small Normal
                FontStyle fontStyle = new FontStyle();
                // hres is missing from this check, so unlike cases 28 and 52, hres falls to the
                // bordered white branch. lres gets 28-point bold black and mres gets 24-point
                // black.
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontSize(FONT_SIZE_SMALL + 4);
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xff000000);
                    } else {
                        fontStyle.setFontSize(FONT_SIZE_SMALL);
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xff000000);
                    }
                } else {
                    fontStyle.setFontSize(FONT_SIZE_SMALL);
                    fontStyle.setFontStyle(0);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                    fontStyle.setFontColor(0xffffffff);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }

            // Sizes from here on are often literals rather than the shared fields, so changing a
            // field such as FONT_SIZE_MEDIUM does not reach these cases.
            case 54: {
                // Big Bold Grey
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(40);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xff999999);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            
            // Cases 55 and 56 build identical settings, but as separate objects, so a caller
            // changing one number's style does not affect the other.
            case 55: {
                // Medium Normal Grey
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff999999);
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            case 56: {
                // Medium Normal Grey
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff999999);
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }

            // Starts as 30-point white. lres and mres, matched ignoring case, then replace the
            // size with 28 and the colour with black. Any other directory keeps 30-point white and
            // adds a black border and shadow.
            case 57: {
            	// Medium Normal White With Black Border
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_MEDIUM);
                fontStyle.setFontColor(0xffffffff);
                fontStyle.setFontStyle(0);

                if (Resources.getResDirectory().equalsIgnoreCase("lres")
                		|| Resources.getResDirectory().equalsIgnoreCase("mres")) {
                    fontStyle.setFontSize(28);
                    fontStyle.setFontColor(0xff000000);
                 } else {
                	 fontStyle.setEnableBorder(true);
                     fontStyle.setBorderColor(0xff000000);
                     fontStyle.setStrokeSize(1);
                     fontStyle.setRoundJoint(false);
                     fontStyle.setUseShadow(true);
                     fontStyle.setShadowRadious(1);
                     fontStyle.setShadowDx(2);
                     fontStyle.setShadowDy(2);
                     fontStyle.setShadowColor(0xff000000);
                 }
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            
            // Title size 50 in the dark red of cases 18 and 35.
            case 58: {
                // Title Normal Dark Red
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(FONT_SIZE_BIG_TITTLE);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffb71414);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);

                return fontStyle;
            }

            // Produces the same settings as case 28 on every path, as a separate object under its
            // own number.
            case 59: {
            	// Small White
                FontStyle fontStyle = new FontStyle();
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")
                        || Resources.getResDirectory().equals("hres")) {

                    if (Resources.getResDirectory().equals("lres")) {
                        fontStyle.setFontSize(FONT_SIZE_SMALL + 4);
                        fontStyle.setFontStyle(1);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xffffffff);
                    } else {
                        fontStyle.setFontSize(FONT_SIZE_SMALL);
                        fontStyle.setFontStyle(0);
                        fontStyle.setRoundJoint(false);
                        fontStyle.setFontColor(0xffffffff);
                    }
                } else {
                    fontStyle.setFontSize(FONT_SIZE_SMALL);
                    fontStyle.setFontStyle(0);
                    fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                    fontStyle.setFontColor(0xffffffff);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            
            // Cases 60 and 61 are plain styles with literal sizes: 32 in dark red and 38 in grey
            // 0xff7e7f7e.
            case 60: {
                // Normal Dark Red
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(32);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffb71414);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);

                return fontStyle;
            }
            
            case 61:{
            	// Big Normal Grey
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(38);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff7e7f7e);
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);

                return fontStyle;
            }
            // Case 26's border and shadow split, applied to a lighter gradient from 0xfffef059 to
            // 0xfffffcd9 at size 36. Cases 63, 64 and 72 reuse this gradient.
            case 62: {

                // Big Bold Light Yellow With Gradient
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(36);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xfffef059);
                fontStyle.setRoundJoint(false);
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xfffffcd9);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(0.5f);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;

            }
            // Starts at 30. lres and mres lower it to 28 inside the branch, so the earlier 30
            // survives only on other directories. The shadow and border split is the same as case
            // 62's.
            case 63: {

            	FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xfffef059);
                fontStyle.setRoundJoint(false);
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xfffffcd9);
                if(Resources.getResDirectory().equals("lres") || Resources.getResDirectory().equals("mres")){
                	fontStyle.setFontSize(28);
                	fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(0.5f);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                } else{
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;

            }
            
            // Case 62's settings at size 50.
            case 64: {
                // Title Bold Light Yellow With Gradient
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(50);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xfffef059);
                fontStyle.setRoundJoint(false);
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xfffffcd9);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(0.5f);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;

            }


            // No case handles number 65, so that slot holds the default FontStyle.
            case 66: {
                // Medium Normal Green
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xff104857);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
			
			
			// Case 25's settings at size 30: plain bold on lres and mres, border and shadow
			// elsewhere, and yellow applied after the branch to every path.
			case 67: {
                // Medium Bold Yellow With Black Border
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(1);
                
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setRoundJoint(false);	
                } else {
                	fontStyle.setEnableBorder(true);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setStrokeSize(1);
                    fontStyle.setRoundJoint(false);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.setFontColor(0xfffaef00);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
			// FONT_SIZE_SMALLER1 (23) white; lres in any casing switches to weight 1, with the
			// size unchanged.
			case 68: {
				// Small normal White
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(FONT_SIZE_SMALLER1);
	            fontStyle.setFontStyle(0);
	            fontStyle.setFontColor(0xffffffff);
	            if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
	            	fontStyle.setFontStyle(1);	       
	            }
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
			// Cases 69 and 70 are white with alpha 0x80 at sizes 30 and 26. Unlike case 46, they
			// make no paint-object change after port.
			case 69 : {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(FONT_SIZE_MEDIUM);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0x80ffffff);
				fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
			case 70 : {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(26);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0x80ffffff);
				fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			// Purple 0xff601480 at 26; case 76 uses the same colour at 35.
			case 71: {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(26);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xff601480);
				fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}	
            // Case 62's settings at size 45. The one addition is the reversed border draw sequence
            // on directories other than lres and mres.
            case 72: {

                // Big Bold Light Yellow With Gradient
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(45);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xfffef059);
                fontStyle.setRoundJoint(false);
                fontStyle.setUseGradient(true);
                fontStyle.setGradientEndColor(0xfffffcd9);
                if (Resources.getResDirectory().equals("lres")
                        || Resources.getResDirectory().equals("mres")) {
                	fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(0.5f);
                    fontStyle.setShadowDx(1);
                    fontStyle.setShadowDy(1);
                    fontStyle.setShadowColor(0xff000000);
                } else {
                    fontStyle.setEnableBorder(true);
                    fontStyle.setStrokeSize(2);
                    fontStyle.setBorderColor(0xff000000);
                    fontStyle.setReverseBorderDrawSequence(true);
                    fontStyle.setUseShadow(true);
                    fontStyle.setShadowRadious(1);
                    fontStyle.setShadowDx(2);
                    fontStyle.setShadowDy(2);
                    fontStyle.setShadowColor(0xff000000);
                }
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
			
			// The check is negated. Every directory except lres (in any casing) gets a stroke-1
			// border in 0xff7d35a1 and a shadow in that colour offset 0, 2. lres gets only the
			// shadow, offset 0, 1. Both shadows have radius 0.5.
			case 73: {
				 FontStyle fontStyle = new FontStyle();
				 fontStyle.setFontSize(36);
				 fontStyle.setFontStyle(0);
				 fontStyle.setFontColor(0xffffffff);
				 if(!Resources.getResDirectory().equalsIgnoreCase("lres")) {
					 fontStyle.setBorderColor(0xff7d35a1);
	                 fontStyle.setEnableBorder(true);
	                 fontStyle.setStrokeSize(1);
	                 fontStyle.setUseShadow(true);
	                 fontStyle.setShadowRadious(0.5f);
	                 fontStyle.setShadowDy(2);
	                 fontStyle.setShadowDx(0);
	                 fontStyle.setShadowColor(0xff7d35a1);
				 } else {
					 fontStyle.setUseShadow(true);
	                 fontStyle.setShadowRadious(0.5f);
	                 fontStyle.setShadowDy(1);
	                 fontStyle.setShadowDx(0);
	                 fontStyle.setShadowColor(0xff7d35a1);
				 }
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
			}
			// Dark purple 0xff3d0649 at 18 points; lres in any casing replaces it with white.
			case 74: {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(18);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xff3d0649);
				if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
					fontStyle.setFontColor(0xffffffff);
				}
				fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
			// The reverse of case 74: white by default, and black on lres.
			case 75: {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(24);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xffffffff);
				if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
					fontStyle.setFontColor(0xff000000);
				}
				fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
			// Case 71's purple at size 35 with no directory handling.
			case 76: {
				 FontStyle fontStyle = new FontStyle();
				 fontStyle.setFontSize(35);
				 fontStyle.setFontStyle(0);
				 fontStyle.setFontColor(0xff601480);

                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
			}
			// Directories other than lres get white text with a purple 0xff7d35a1 stroke-2 border.
			// lres gets black text with no border.
			case 77: {
				FontStyle fontStyle = new FontStyle();
				fontStyle.setFontSize(26);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xffffffff);
				if(!Resources.getResDirectory().equalsIgnoreCase("lres")) {
					fontStyle.setBorderColor(0xff7d35a1);
					fontStyle.setEnableBorder(true);
					fontStyle.setStrokeSize(2);
				} else {
					fontStyle.setFontColor(0xff000000);
				}
				
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
			}
			
			// The border is enabled on every directory; only its width changes. It is 3 for xres,
			// xhres or xlarges (any casing) and 1 for everything else, including lres and mres.
			// The border colour is set before the check, so both widths use 0xff7d35a1.
			case 78: {
				FontStyle fontStyle = new FontStyle();
				fontStyle.setFontSize(30);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xffffffff);
				fontStyle.setBorderColor(0xff7d35a1);
				if(Resources.getResDirectory().equalsIgnoreCase("xres") 
						|| Resources.getResDirectory().equalsIgnoreCase("xhres")
						|| Resources.getResDirectory().equalsIgnoreCase("xlarges")) {
					fontStyle.setStrokeSize(3);
				} else {
					fontStyle.setStrokeSize(1);
				}
				
				fontStyle.setEnableBorder(true);
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
			}
			// Enables a strike-through at angle 356, in the text colour 0xff17275b, with line
			// width 3. mres narrows the line to 2. Case 81 builds identical settings as a separate
			// object.
			case 79: {
				FontStyle fontStyle = new FontStyle();
				fontStyle.setFontSize(26);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xff17275b);
				fontStyle.setStrikeThroughFlagEnable(true);
				fontStyle.setStrikeThroughAngle(356);
				fontStyle.setStrikeThroughColor(0xff17275b);
				fontStyle.setStrikeThroughLineWidth(3);
				if(Resources.getResDirectory().equalsIgnoreCase("mres")) {
					fontStyle.setStrikeThroughLineWidth(2);
				}
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
			}
			// Same colour and size as case 79 with no strike-through; lres enlarges it to 28.
			case 80: {
				FontStyle fontStyle = new FontStyle();
				fontStyle.setFontSize(26);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xff17275b);
				if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
					fontStyle.setFontSize(28);
				}
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
			}
			// Duplicate of case 79's settings under its own number.
			case 81: {
				FontStyle fontStyle = new FontStyle();
				fontStyle.setFontSize(26);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xff17275b);
				fontStyle.setStrikeThroughFlagEnable(true);
				fontStyle.setStrikeThroughAngle(356);
				fontStyle.setStrikeThroughColor(0xff17275b);
				fontStyle.setStrikeThroughLineWidth(3);
				if(Resources.getResDirectory().equalsIgnoreCase("mres")) {
					fontStyle.setStrikeThroughLineWidth(2);
				}
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
			}
			// lres and mres replace the yellow with white at size 28 and add no decoration. Other
			// directories keep yellow at 30 and add a black stroke-1 border and a black shadow
			// offset 2, 2.
			case 82: {
				FontStyle fontStyle = new FontStyle();
				fontStyle.setFontSize(FONT_SIZE_MEDIUM);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xfffaef00);
				if(Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")) {
					fontStyle.setFontSize(28);
					fontStyle.setFontStyle(0);
					fontStyle.setFontColor(0xffffffff);
				} else {
					fontStyle.setEnableBorder(true);
	                fontStyle.setBorderColor(0xff000000);
	                fontStyle.setStrokeSize(1);
	                fontStyle.setRoundJoint(false);
	                fontStyle.setUseShadow(true);
	                fontStyle.setShadowRadious(1);
	                fontStyle.setShadowDx(2);
	                fontStyle.setShadowDy(2);
	                fontStyle.setShadowColor(0xff000000);
				}
				
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
			}
			// Black 36-point text with a red strike-through at angle 358 and width 2; lres in any
			// casing narrows the line to 1.
			case 83: {
				FontStyle fontStyle = new FontStyle();
				fontStyle.setFontSize(36);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xff000000);
				 fontStyle.setStrikeThroughFlagEnable(true);
				fontStyle.setStrikeThroughAngle(358);
				fontStyle.setStrikeThroughColor(0xffff0000);
		        fontStyle.setStrikeThroughLineWidth(2);
		        if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
		        	fontStyle.setStrikeThroughLineWidth(1);
		        }
                
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
			}
			
			// Cases 84 to 86 are plain white weight-0 styles at 44, 40 and 28.
			case 84: {
				// Big normal White
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(44);
	            fontStyle.setFontStyle(0);
	            fontStyle.setFontColor(0xffffffff);
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
            case 85: {
                // Big Normal White
                FontStyle fontStyle = new FontStyle();
                fontStyle.setFontSize(40);
                fontStyle.setFontStyle(0);
                fontStyle.setFontColor(0xffffffff);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            
            case 86: {
				// Small normal White
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(28);
	            fontStyle.setFontStyle(0);
	            fontStyle.setFontColor(0xffffffff);
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
            
            // Black 26-point text with a red strike-through at angle 8 and width 2. lres in any
            // casing narrows the line to 1 and enlarges the text to 28.
            case 87: {
				// Small normal Black With Red Strike Through
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(26);
	            fontStyle.setFontStyle(0);
	            fontStyle.setFontColor(0xff000000);
	            fontStyle.setStrikeThroughFlagEnable(true);
	            fontStyle.setStrikeThroughAngle(8);
	            fontStyle.setStrikeThroughColor(0xffff0000);
	            fontStyle.setStrikeThroughLineWidth(2);
	            if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
	            	fontStyle.setStrikeThroughLineWidth(1);
	            	fontStyle.setFontSize(28);
	            }
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
            
            // White 28-point text. Every directory except lres gets a purple stroke-2 border; lres
            // gets plain white.
            case 88: {
				// Small Normal White With Purple Border
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(28);
	            fontStyle.setFontStyle(0);
	            fontStyle.setFontColor(0xffffffff);

	            if(!Resources.getResDirectory().equalsIgnoreCase("lres")){
	            	fontStyle.setBorderColor(0xff7d35a1);
	                fontStyle.setEnableBorder(true);
	                fontStyle.setStrokeSize(2);	 
				}
                    
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
            // Weight-1 text in 0xff900c3f, the border colour of cases 30 and 31.
            case 89 : {
                FontStyle fontStyle = new FontStyle();
                        
                fontStyle.setFontSize(30);
                fontStyle.setFontStyle(1);
                fontStyle.setFontColor(0xff900c3f);
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
                return fontStyle;
            }
            // Border and shadow apply on every directory; only the shadow size varies. lres gets
            // radius 0.5 and offset 1, 1; others get radius 2 and offset 2, 2. The shadow colour
            // is set after the branch, so both paths use black.
            case 90 : {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(30);
				fontStyle.setFontStyle(1);
				fontStyle.setFontColor(0xffffffff);
				fontStyle.setBorderColor(0xff000000);
                fontStyle.setEnableBorder(true);
                fontStyle.setStrokeSize(2);	 
                fontStyle.setReverseBorderDrawSequence(true);
				
	            fontStyle.setUseShadow(true);
	            if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
	            	fontStyle.setShadowRadious(0.5f);
	            	fontStyle.setShadowDy(1);
	    	        fontStyle.setShadowDx(1);
				} else {
					fontStyle.setShadowRadious(2f);
					fontStyle.setShadowDy(2);
	    	        fontStyle.setShadowDx(2);
				}
                fontStyle.setShadowColor(0xff000000);
                    
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
            // White 45-point text with a black stroke-1 border and a white shadow, with no
            // directory check.
            case 91 : {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(45);
				fontStyle.setFontStyle(0);
				fontStyle.setFontColor(0xffffffff);
		        fontStyle.setBorderColor(0xff000000);
		        fontStyle.setEnableBorder(true);
		        fontStyle.setStrokeSize(1);
			    fontStyle.setUseShadow(true);
		        fontStyle.setShadowRadious(0.5f);
		        fontStyle.setShadowDy(1);
		        fontStyle.setShadowDx(1);
		        fontStyle.setShadowColor(0xffffffff);
                    
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
			// Cases 92, 99 and 100 share the green 0xff3b6130 at weight 1, at sizes 28, 35 and 30.
			case 92 : {
				FontStyle fontStyle = new FontStyle();
				fontStyle.setFontSize(28);
				fontStyle.setFontStyle(1);
				fontStyle.setFontColor(0xff3b6130);
                    
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
			// lres in any casing gets plain white 18-point weight-1 text. Other directories get
			// yellow with a black stroke-2 border drawn in reversed sequence. Case 95 is the same
			// at size 15.
			case 93: {
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(18);
	            fontStyle.setFontStyle(1);
	            if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
	            	fontStyle.setFontColor(0xffffffff);
	            } else {
	            	fontStyle.setFontColor(0xffffff00);
		        	fontStyle.setBorderColor(0xff000000);
		            fontStyle.setEnableBorder(true);
	                fontStyle.setReverseBorderDrawSequence(true);
		            fontStyle.setStrokeSize(2);
	            }
	            
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
			// Lime 0xff81fa00 with a reversed black stroke-2 border and a black shadow of radius
			// 1, offset 2, 2, with no directory check. Cases 96 and 97 repeat it at 26 and 22.
			case 94 : {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(40);
				fontStyle.setFontStyle(1);
				fontStyle.setFontColor(0xff81fa00);
		        fontStyle.setBorderColor(0xff000000);
		        fontStyle.setEnableBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
		        fontStyle.setStrokeSize(2);
		        
			    fontStyle.setUseShadow(true);
		        fontStyle.setShadowRadious(1);
		        fontStyle.setShadowDy(2);
		        fontStyle.setShadowDx(2);
		        fontStyle.setShadowColor(0xff000000);
                    
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
			case 95: {
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(15);
	            fontStyle.setFontStyle(1);
	            if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
	            	fontStyle.setFontColor(0xffffffff);
	            } else {
	            	fontStyle.setFontColor(0xffffff00);
		        	fontStyle.setBorderColor(0xff000000);
		            fontStyle.setEnableBorder(true);
	                fontStyle.setReverseBorderDrawSequence(true);
		            fontStyle.setStrokeSize(2);
	            }
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
	            return fontStyle;
			}
			
			
			case 96 : {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(26);
				fontStyle.setFontStyle(1);
				fontStyle.setFontColor(0xff81fa00);
		        fontStyle.setBorderColor(0xff000000);
		        fontStyle.setEnableBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
		        fontStyle.setStrokeSize(2);
		        
			    fontStyle.setUseShadow(true);
		        fontStyle.setShadowRadious(1);
		        fontStyle.setShadowDy(2);
		        fontStyle.setShadowDx(2);
		        fontStyle.setShadowColor(0xff000000);
                    
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
			case 97 : {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(22);
				fontStyle.setFontStyle(1);
				fontStyle.setFontColor(0xff81fa00);
		        fontStyle.setBorderColor(0xff000000);
		        fontStyle.setEnableBorder(true);
                fontStyle.setReverseBorderDrawSequence(true);
		        fontStyle.setStrokeSize(2);
		        
			    fontStyle.setUseShadow(true);
		        fontStyle.setShadowRadious(1);
		        fontStyle.setShadowDy(2);
		        fontStyle.setShadowDx(2);
		        fontStyle.setShadowColor(0xff000000);
                    
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
			
			// Plain red 26-point text; on lres in any casing the size goes to 28.
			case 98: {
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(26);
	            fontStyle.setFontStyle(0);
	            fontStyle.setFontColor(0xffff0000);
	            
	            if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
	            	fontStyle.setStrikeThroughLineWidth(1);
	            	fontStyle.setFontSize(28);
	            }
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
	            return fontStyle;
			}
			
			case 99: {
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(35);
	            fontStyle.setFontStyle(1);
	            fontStyle.setFontColor(0xff3b6130);
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
	            return fontStyle;
			}
			
			case 100: {
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(30);
	            fontStyle.setFontStyle(1);
	            fontStyle.setFontColor(0xff3b6130);
	            
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
	            return fontStyle;
			}
			
			// Cases 101, 103 and 104 share orange 0xffe4710c at weight 0, at sizes 34, 35 and 32.
			case 101:{
			
				// Big Normal Orange
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(34);
	            fontStyle.setFontStyle(0);
	            fontStyle.setFontColor(0xffe4710c);
	            
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);

	            return fontStyle;
	        }
            // Weight-1 blue 0xff105c8b at 30 with no directory handling.
            case 102: {
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(30);
	            fontStyle.setFontStyle(1);
	            fontStyle.setFontColor(0xff105c8b);
	            
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
	            return fontStyle;
			}
            case 103: {
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(35);
	            fontStyle.setFontStyle(0);
	            fontStyle.setFontColor(0xffe4710c);
	            
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
	            return fontStyle;
			}
            case 104: {
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(32);
	            fontStyle.setFontStyle(0);
	            fontStyle.setFontColor(0xffe4710c);
	            
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
	            return fontStyle;
			}
            // Brown 0xff612503 recurs at weight 1 in cases 105, 112, 116 and 133 (sizes 35, 26,
            // 24, 24) and at weight 0 in case 137 (size 22).
            case 105: {
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(35);
	            fontStyle.setFontStyle(1);
	            fontStyle.setFontColor(0xff612503);
	            
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
	            return fontStyle;
			}
            // Blue 0xff377c9b at weight 1, size 30; case 111 uses it at 36.
            case 106: {
	            FontStyle fontStyle = new FontStyle();
	            fontStyle.setFontSize(30);
	            fontStyle.setFontStyle(1);
	            fontStyle.setFontColor(0xff377c9b);
	            
	            fontStyle.port(800, Constants.SCREEN_HEIGHT);
	            return fontStyle;
			}
            
            // Matches case 12 in every setting except one: on mres the shadow colour is
            // 0x00000000, with zero alpha, instead of black.
            case 107 : {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(FONT_SIZE_BIG);
				fontStyle.setFontStyle(1);
				fontStyle.setFontColor(0xffffffff);
	            fontStyle.setRoundJoint(false);
	            if (Resources.getResDirectory().equals("lres")
	                    || Resources.getResDirectory().equals("mres")) {
	                if (Resources.getResDirectory().equals("mres")) {
	                    fontStyle.setUseShadow(true);
	                    fontStyle.setShadowRadious(1);
	                    fontStyle.setShadowDx(0.5f);
	                    fontStyle.setShadowDy(1.5f);
	                    fontStyle.setShadowColor(0x00000000);
	                } else {
	                    fontStyle.setUseShadow(true);
	                    fontStyle.setShadowRadious(1);
	                    fontStyle.setShadowDx(1);
	                    fontStyle.setShadowDy(2);
	                    fontStyle.setShadowColor(0xff000000);
	                }
	            } else {
	                fontStyle.setUseShadow(true);
	                fontStyle.setShadowRadious(1);
	                fontStyle.setShadowDx(1);
	                fontStyle.setShadowDy(2);
	                fontStyle.setShadowColor(0xff000000);
	            }

	            fontStyle.setUseGradient(true);
	            fontStyle.setGradientEndColor(0xffffffff);
                    
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
            // Cases 108 to 110 are weight-1 white at 30, 28 and 22; case 125 repeats the 28-point
            // version.
            case 108 : {
				FontStyle fontStyle = new FontStyle();
						
				fontStyle.setFontSize(30);
				fontStyle.setFontStyle(1);
				fontStyle.setFontColor(0xffffffff);
                    
                fontStyle.port(800, Constants.SCREEN_HEIGHT);
				return fontStyle;
			}
		case 109: {
			FontStyle fontStyle = new FontStyle();
			fontStyle.setFontSize(28);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xffffffff);
                    
			fontStyle.port(800, Constants.SCREEN_HEIGHT);
			return fontStyle;
		}
case 110: {
	FontStyle fontStyle = new FontStyle();
	fontStyle.setFontSize(22);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xffffffff);
            
	fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}
case 111 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(36);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff377c9b);
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}
case 112 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(26);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff612503);
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}
// Weight-1 blue 0xff0099cc at 36 with no directory handling.
case 113 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(36);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff0099cc);
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}
// Green 0xff2eb82e at weight 1, size 35; case 115 uses it at 30.
case 114 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(35);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff2eb82e);
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}
case 115 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(30);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff2eb82e);
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}

case 116 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(24);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff612503);
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}

// Size 72 with every decoration and no directory check. It has a reversed stroke-3 border in
// 0xff36444f, a black shadow of radius 2 offset 0.5, 3, and a gradient from 0xff38d2f4 to
// 0xff80fcfe. Cases 118 and 119 repeat it at 65 and 45, and case 129 at 36 with a shadow dy of 2.
case 117 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(72);
	fontStyle.setFontStyle(0);
	fontStyle.setFontColor(0xff38d2f4);
	fontStyle.setRoundJoint(false);	
	fontStyle.setEnableBorder(true);
	fontStyle.setStrokeSize(3);	 
	fontStyle.setBorderColor(0xff36444f);
	fontStyle.setReverseBorderDrawSequence(true);
	
	fontStyle.setUseShadow(true);
	
	fontStyle.setShadowRadious(2);
	fontStyle.setShadowDx(0.5f);
	fontStyle.setShadowDy(3);
	fontStyle.setShadowColor(0xff000000);
    
    // support for gradient
    fontStyle.setUseGradient(true);
    fontStyle.setGradientEndColor(0xff80fcfe);
                    
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}
 

 case 118 : {
	 FontStyle fontStyle = new FontStyle();
			
	 fontStyle.setFontSize(65);
	 fontStyle.setFontStyle(0);
	 fontStyle.setFontColor(0xff38d2f4);
	 fontStyle.setRoundJoint(false);	
	 fontStyle.setEnableBorder(true);
	 fontStyle.setStrokeSize(3);	 
	 fontStyle.setBorderColor(0xff36444f);
	 fontStyle.setReverseBorderDrawSequence(true);
        
	 fontStyle.setUseShadow(true);
     
	 fontStyle.setShadowRadious(2);
	 fontStyle.setShadowDx(0.5f);
	 fontStyle.setShadowDy(3);
	 fontStyle.setShadowColor(0xff000000);
        
	 // support for gradient
	 fontStyle.setUseGradient(true);
	 fontStyle.setGradientEndColor(0xff80fcfe);
                    
	 fontStyle.port(800, Constants.SCREEN_HEIGHT);
	 return fontStyle;
}

case 119 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(45);
	fontStyle.setFontStyle(0);
	fontStyle.setFontColor(0xff38d2f4);
	fontStyle.setRoundJoint(false);	
	fontStyle.setEnableBorder(true);
	fontStyle.setStrokeSize(3);	 
	fontStyle.setBorderColor(0xff36444f);
	fontStyle.setReverseBorderDrawSequence(true);
        
	fontStyle.setUseShadow(true);
     
	fontStyle.setShadowRadious(2);
	fontStyle.setShadowDx(0.5f);
	fontStyle.setShadowDy(3);
	fontStyle.setShadowColor(0xff000000);
        
    // support for gradient
    fontStyle.setUseGradient(true);
    fontStyle.setGradientEndColor(0xff80fcfe);
                    
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}

// Weight-1 dark blue 0xff061e3d at 24; lres in any casing raises it to 26. Case 121 uses the
// colour at 30 without the lres change.
case 120 : {
	FontStyle fontStyle = new FontStyle();						
	fontStyle.setFontSize(FONT_SIZE_SMALL);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff061e3d);
	if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
		fontStyle.setFontSize(26);
	}
                    
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}

case 121 : {
	FontStyle fontStyle = new FontStyle();			
	fontStyle.setFontSize(FONT_SIZE_MEDIUM);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff061e3d);
                    
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}
// Weight-1 green 0xff066406 at the medium size, with no directory handling.
case 122 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(FONT_SIZE_MEDIUM);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff066406);
                    
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}

// Weight-1 0xff457a99 at 30; case 124 uses it at 24.
case 123 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(FONT_SIZE_MEDIUM);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff457a99);
                    
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}

case 124 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(FONT_SIZE_SMALL);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xff457a99);
                    
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}

case 125 : {
	FontStyle fontStyle = new FontStyle();
			
	fontStyle.setFontSize(28);
	fontStyle.setFontStyle(1);
	fontStyle.setFontColor(0xffffffff);
                    
    fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}

// lres and mres get plain black 48-point weight-1 text, with shadow, gradient and reversed drawing
// explicitly off. Other directories get white text with a reversed black stroke-2 border and a
// black shadow offset 2, 2. Case 128 is identical at size 46.
case 126: {
	FontStyle fontStyle = new FontStyle();
	
	if (Resources.getResDirectory().equals("lres")
            || Resources.getResDirectory().equals("mres")) {
		fontStyle.setFontSize(48);
		fontStyle.setFontStyle(1);
		fontStyle.setRoundJoint(false);
		fontStyle.setReverseBorderDrawSequence(false);
		fontStyle.setUseShadow(false);
		fontStyle.setUseGradient(false);	
		fontStyle.setFontColor(0xff000000);
	} else {
		fontStyle.setFontSize(48);
		fontStyle.setFontStyle(1);
		fontStyle.setFontColor(0xffffffff);
		fontStyle.setRoundJoint(false);
		fontStyle.setReverseBorderDrawSequence(true);
		fontStyle.setUseGradient(false);	
		fontStyle.setEnableBorder(true);
		fontStyle.setStrokeSize(2);
		fontStyle.setBorderColor(0xff000000);
		fontStyle.setUseShadow(true);
		fontStyle.setShadowRadious(1);
		fontStyle.setShadowDx(2);
		fontStyle.setShadowDy(2);
		fontStyle.setShadowColor(0xff000000);
		fontStyle.setReverseBorderDrawSequence(true);
	}
	fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}

// The variable is declared without a value and assigned on both branches, which Java's
// definite-assignment rule requires before port uses it. lres and mres get 25-point black text
// with no shadow. Other directories get 28-point white text with a black stroke-2 border and a
// black shadow offset 2, 2.
case 127: {
	FontStyle fontStyle;
	
	if (Resources.getResDirectory().equals("lres")
            || Resources.getResDirectory().equals("mres")) {
		fontStyle = new FontStyle();
		fontStyle.setFontSize(25);
		fontStyle.setFontStyle(1);
		fontStyle.setRoundJoint(false);
		fontStyle.setUseGradient(false);
		fontStyle.setFontColor(0xff000000);
		fontStyle.setUseShadow(false);
	} else {
		fontStyle = new FontStyle();
		fontStyle.setFontSize(28);
		fontStyle.setFontStyle(1);
		fontStyle.setRoundJoint(false);
		fontStyle.setUseGradient(false);	
		fontStyle.setGradientEndColor(0xff3d3b3b);
		fontStyle.setFontColor(0xffffffff);
		fontStyle.setEnableBorder(true);
		fontStyle.setStrokeSize(2);
		fontStyle.setBorderColor(0xff000000);
		fontStyle.setUseShadow(true);
		fontStyle.setShadowRadious(1);
		fontStyle.setShadowDx(2);
		fontStyle.setShadowDy(2);
		fontStyle.setShadowColor(0xff000000);
		fontStyle.setReverseBorderDrawSequence(true);
	}	
	fontStyle.port(800, Constants.SCREEN_HEIGHT);
	return fontStyle;
}

	// Case 126's settings at size 46 on both paths.
	case 128: {
		FontStyle fontStyle = new FontStyle();
	
		if (Resources.getResDirectory().equals("lres")
	            || Resources.getResDirectory().equals("mres")) {
			fontStyle.setFontSize(46);
			fontStyle.setFontStyle(1);
			fontStyle.setRoundJoint(false);
			fontStyle.setReverseBorderDrawSequence(false);
			fontStyle.setUseShadow(false);
			fontStyle.setUseGradient(false);	
			fontStyle.setFontColor(0xff000000);
		} else {
			fontStyle.setFontSize(46);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xffffffff);
			fontStyle.setRoundJoint(false);
			fontStyle.setReverseBorderDrawSequence(true);
			fontStyle.setUseGradient(false);	
			fontStyle.setEnableBorder(true);
			fontStyle.setStrokeSize(2);
			fontStyle.setBorderColor(0xff000000);
			fontStyle.setUseShadow(true);
			fontStyle.setShadowRadious(1);
			fontStyle.setShadowDx(2);
			fontStyle.setShadowDy(2);
			fontStyle.setShadowColor(0xff000000);
			fontStyle.setReverseBorderDrawSequence(true);
		}
		fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
	
	// Case 117's decorated gradient style at size 36, with the shadow dy reduced from 3 to 2.
	case 129: {
		FontStyle fontStyle = new FontStyle();
				
		fontStyle.setFontSize(36);
		fontStyle.setFontStyle(0);
		fontStyle.setFontColor(0xff38d2f4);
		fontStyle.setRoundJoint(false);	
		fontStyle.setEnableBorder(true);
		fontStyle.setStrokeSize(3);	 
		fontStyle.setBorderColor(0xff36444f);
		fontStyle.setReverseBorderDrawSequence(true);
	        
		fontStyle.setUseShadow(true);
	     
		fontStyle.setShadowRadious(2);
		fontStyle.setShadowDx(0.5f);
		fontStyle.setShadowDy(2);
		fontStyle.setShadowColor(0xff000000);
	        
	    // support for gradient
	    fontStyle.setUseGradient(true);
	    fontStyle.setGradientEndColor(0xff80fcfe);
	                    
	    fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
	
	// Cases 130 to 132 share weight-1 brown 0xff612900 at 30, 36 and 44.
	case 130: {
		FontStyle fontStyle = new FontStyle();
		
		fontStyle.setFontSize(FONT_SIZE_MEDIUM);
		fontStyle.setFontStyle(1);
		fontStyle.setFontColor(0xff612900);	                    
	                    
	    fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
	
	case 131: {
		FontStyle fontStyle = new FontStyle();
		
		fontStyle.setFontSize(36);
		fontStyle.setFontStyle(1);
		fontStyle.setFontColor(0xff612900);	                    
	                    
	    fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
	
	case 132: {
		FontStyle fontStyle = new FontStyle();
		
		fontStyle.setFontSize(44);
		fontStyle.setFontStyle(1);
		fontStyle.setFontColor(0xff612900);	                    
	                    
	    fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
	case 133 : {
		FontStyle fontStyle = new FontStyle();
		fontStyle.setFontSize(24);
		fontStyle.setFontStyle(1);
		fontStyle.setFontColor(0xff612503);	                    
	                    
	    fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
	// On lres in any casing, cases 134 to 136 each drop the size by 4 and switch weight to 0: 28
	// to 24 here, 24 to 20 in case 135 and 20 to 16 in case 136.
	case 134 : {
		FontStyle fontStyle = new FontStyle();
		
		fontStyle.setFontSize(28);
		fontStyle.setFontStyle(1);
		fontStyle.setFontColor(0xff092d3d);
		if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
			fontStyle.setFontSize(24);
			fontStyle.setFontStyle(0);
		}	                    
	                    
	    fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
	case 135 : {
		FontStyle fontStyle = new FontStyle();
		
		fontStyle.setFontSize(24);
		fontStyle.setFontStyle(1);
		fontStyle.setFontColor(0xff196684);
		if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
			fontStyle.setFontSize(20);
			fontStyle.setFontStyle(0);
		}	                    
	                    
	    fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
	case 136 : {
		FontStyle fontStyle = new FontStyle();
		
		fontStyle.setFontSize(20);
		fontStyle.setFontStyle(1);
		fontStyle.setFontColor(0xff092d3d);
		if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
			fontStyle.setFontSize(16);
			fontStyle.setFontStyle(0);
		}	                    
	                    
	    fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
	// Weight-0 brown at 22; case 138, next, is weight-0 green 0xff00ff00 at 20.
	case 137: {
		FontStyle fontStyle = new FontStyle();
		
		fontStyle.setFontSize(22);
		fontStyle.setFontStyle(0);
		fontStyle.setFontColor(0xff612503);	                    
	                    
	    fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
	case 138: {
		FontStyle fontStyle = new FontStyle();
		
		fontStyle.setFontSize(20);
		fontStyle.setFontStyle(0);
		fontStyle.setFontColor(0xff00ff00);	                    
	                    
	    fontStyle.port(800, Constants.SCREEN_HEIGHT);
		return fontStyle;
	}
            // Reached for 65 and for 139 to 199 while the constructor fills the table, and for any
            // other number without a case. It returns a FontStyle holding only that class's own
            // defaults, without the port call that every numbered case makes.
            default:
                return new FontStyle();
        }
    }
	
	
	
}

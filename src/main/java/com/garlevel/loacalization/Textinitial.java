/*
 * Indices into the initial-text table read through LocalizedText.getInitialText.
 */
package com.garlevel.loacalization;

public interface Textinitial {

	 int ENGLISH  = 0;
	 int INDONESIAN = 1;
	 int RUSSIAN   = 2;
	 int GERMAN    = 3;
	 int SPANISH   = 4;
	 int THAI    = 5;
	 int FRENCH =  6;
	 int KOREAN = 8;
	 int HINDI  = 9;
	 int SELECT_LANGUAGE =7;
}

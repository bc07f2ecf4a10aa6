package com.garlevel.loacalization;

import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.GameActivity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads one language from a packed text file where every multi-byte number is little-endian and
 * every character takes two bytes.
 */
public class LoadText {

	/**
	 * Static, so it is shared by all instances and the most recent load sets it. Any language
	 * index other than 0 sets it to true.
	 */
	static private boolean isRTLText;

	/** wrapper string buffer if there's no support for char */
	private StringBuffer textReaderBuffer;

	/** variable for reading unicode chars as bytes */
	byte[] tmpData;

	public static boolean isIsRTLText() {
		return isRTLText;
	}

	public String loadText(String textFileName, final int languageUId, int currentLangIndex) {
		String tempString = "";
		try {

			// The index is narrowed to a byte, so values above 127 become negative.
			byte  start = (byte) (currentLangIndex);

			if (currentLangIndex == 0) {
				isRTLText=false;
			} else {
				isRTLText=true;	
			}

			// **********************Data related to the
			// File********************************

			// 0 --> Number of languages in the file - 1 Byte
			// 1 --> Number of text id's = N [2 Bytes]
			// 2 --> Length of the language name of each language [1 Byte]
			// 3 --> Language name characters encoded in Unicode
			// [2 Bytes of each char]
			// 4 --> Byte Offset of the strings of each language [8 Bytes]
			// 5 --> Length of each of the N text ids of each language
			// [2 Bytes]
			// 6 --> The N texts of each language
			//

			// ************************ Step 1 :Begining to access required
			// text***********************

			InputStream imfile = new ByteArrayInputStream(GTantra.getFileByteData(textFileName, GameActivity.getInstance()));
			DataInputStream is = new DataInputStream(imfile);
			// Both buffers are created per call and set to null after a successful load, so
			// readString only works inside a load.
			tmpData = new byte[2];

			textReaderBuffer = new StringBuffer();

			// ************************ Step 2 : Will read the Location Details
			// from the file ****************************
			// Reading the Number of the Languages present in the Resource File.
			byte numOfLang = (byte) read(is, 1);

			// Reading the Number of text id's, the same for every language.
			short line = (short) read(is, 2);

			// if the number of the language and charaters are 0 then exit by
			// throwing execption.
			if (numOfLang == 0 || line == 0)
				throw new Exception("no languages or text id's are present in the file");

			// Reading the length of every language name from the text file .
			byte[] languageSize = new byte[numOfLang];
			for (int ii = 0; ii < numOfLang; ii++) {
				languageSize[ii] = (byte) read(is, 1);
			}

			// read the different language names
			String[] LanguageName = new String[numOfLang];
			for (int ii = 0; ii < numOfLang; ii++) {
				// The length is masked to 0..255 and counts bytes, not characters. A length of 10
				// gives a 5-character name.
				LanguageName[ii] = readString(is, languageSize[ii] & 0xff);
			}

			// index of the selected language
			byte langIndex = start;

			// reading the offsets
			long[] offSet = new long[numOfLang];
			for (int ii = 0; ii < numOfLang; ii++) {
				offSet[ii] = read(is);
			}

			// get the languagebytearray size
			int langArraySize = line * 2;

			// skipping the line sizes of the preceding languages
			if (langIndex != 0)
				is.skip(langArraySize * langIndex);

			// reading length of each lines
			short[] lineSize = new short[line];
			for (int ii = 0; ii < line; ii++) {
				lineSize[ii] = (short) read(is, 2);
			}

			// skipping the rest of the array
			int skipAmount = numOfLang * line * 2 - langIndex * line * 2 - line * 2;
			// This is zero for the last language, so nothing is skipped.
			if (skipAmount > 0)
				is.skip(skipAmount);

			// skipping all chars in case of a multilingual file...
			if (offSet[langIndex] > 0)
				is.skip(offSet[langIndex]);

			// skipping all lines before the requested one
			for (int ii = 0; ii < languageUId; ii++) {
				// Earlier texts are skipped by their byte lengths. languageUId must be below line,
				// otherwise the outer catch returns the error string.
				is.skip(lineSize[ii]);
			}
			// Loading Text Now .....
			tempString = readString(is, lineSize[languageUId] & 0xffff);

			// A failed close is ignored because the text has already been read.
			try {
				is.close();
				imfile.close();
			} catch (Exception ex) {
			}
			textReaderBuffer = null;
			tmpData = null;

			return tempString;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// On any failure a fixed message is returned rather than null, so callers get displayable
		// text.
		return "Error while loading text";
	}

	/**
	 * Appends every text of one language in id order, so a vector that starts empty ends with
	 * vector index equal to text id. On failure the vector may be partly filled and nothing is
	 * thrown.
	 */
	public void loadText(final Vector text, String textFileName, int currentLangIndex) {

		try {

			byte start = (byte) (currentLangIndex);

			if (currentLangIndex == 0) {
				isRTLText=false;
			} else {
				isRTLText=true;	
			}

			// **********************Data related to the
			// File********************************

			// 0 --> Number of languages in the file - 1 Byte
			// 1 --> Number of text id's = N [2 Bytes]
			// 2 --> Length of the language name of each language [1 Byte]
			// 3 --> Language name characters encoded in Unicode
			// [2 Bytes of each char]
			// 4 --> Byte Offset of the strings of each language [8 Bytes]
			// 5 --> Length of each of the N text ids of each language
			// [2 Bytes]
			// 6 --> The N texts of each language
			//

			// ************************ Step 1 :Begining to access required
			// text***********************

			InputStream imfile = new ByteArrayInputStream(GTantra.getFileByteData(textFileName, GameActivity.getInstance()));
			DataInputStream is = new DataInputStream(imfile);
			tmpData = new byte[2];

			textReaderBuffer = new StringBuffer();

			// ************************ Step 2 : Will read the Location Details
			// from the file ****************************
			// Reading the Number of the Languages present in the Resource File.
			byte numOfLang = (byte) read(is, 1);

			// Reading the Number of text id's, the same for every language.
			short line = (short) read(is, 2);

			// if the number of the language and charaters are 0 then exit by
			// throwing execption.
			if (numOfLang == 0 || line == 0)
				throw new Exception("no languages or text id's are present in the file");

			// Reading the length of every language name from the text file .
			byte[] languageSize = new byte[numOfLang];
			for (int ii = 0; ii < numOfLang; ii++) {
				languageSize[ii] = (byte) read(is, 1);
			}

			// read the different language names
			String[] LanguageName = new String[numOfLang];
			for (int ii = 0; ii < numOfLang; ii++) {
				LanguageName[ii] = readString(is, languageSize[ii] & 0xff);
			}

			// index of the selected language
			byte langIndex = start;

			// reading the offsets
			long[] offSet = new long[numOfLang];
			for (int ii = 0; ii < numOfLang; ii++) {
				offSet[ii] = read(is);
			}

			// get the languagebytearray size
			int langArraySize = line * 2;

			// skipping the line sizes of the preceding languages
			if (langIndex != 0)
				is.skip(langArraySize * langIndex);

			// reading length of each lines
			short[] lineSize = new short[line];
			for (int ii = 0; ii < line; ii++) {
				lineSize[ii] = (short) read(is, 2);
			}

			// skipping the rest of the array
			int skipAmount = numOfLang * line * 2 - langIndex * line * 2 - line * 2;
			if (skipAmount > 0)
				is.skip(skipAmount);

			// skipping all chars in case of a multilingual file...
			if (offSet[langIndex] > 0)
				is.skip(offSet[langIndex]);

			for (int ii = 0; ii < line; ii++) {
				// Loading Text Now .....
				text.addElement(readString(is, lineSize[ii] & 0xffff));

			}

			// Here a failed close goes to the outer catch, after all texts have been added.
			imfile.close();
			is.close();
			textReaderBuffer = null;
			tmpData = null;

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Case-insensitive lookup. Returns -1 for a null or empty name or when there is no match.
	 */
	private int getLanguageIndex(String[] langs, String language) {

		if (language == null || language.length() == 0) {
			return -1;
		}
		for (int i = 0; i < langs.length; i++) {
			if (language.toLowerCase().equals(langs[i].toLowerCase())) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * linesize is in bytes and is read two at a time, so an odd size rounds up. A size of 5 reads
	 * 3 characters.
	 */
	private String readString(DataInputStream is, final int linesize) throws Exception {

		int i = 0;

		if (textReaderBuffer.length() > 0) {
			textReaderBuffer.delete(0, textReaderBuffer.length());
		}

		// characters are stored as little-endian 2 byte units
		while (i < linesize) {
			is.read(tmpData);
			// Low byte first: 0x41 then 0x00 gives 0x0041, 'A'.
			textReaderBuffer.append((char) (((tmpData[1] & 0xff) << 8) + (tmpData[0] & 0xff)));
			i += 2;
		}

		return textReaderBuffer.toString();
	}

	/**
	 * Returns the first case-insensitive match, or -1. spriteName must not be null.
	 */
	public int getItemIndex(final String[] sprites, String spriteName) {

		for (int i = 0; i < sprites.length; i++) {
			if (sprites[i].toLowerCase().equals(spriteName.toLowerCase())) {
				return i;
			}

		}
		return -1;
	}

	/**
	 * Assembles size bytes low byte first: 0x34, 0x12 gives 0x1234. At end of stream read()
	 * returns -1, which the mask turns into 0xFF.
	 */
	private int read(InputStream is, int size) throws Exception {
		int ret = 0;
		int count = 0;
		while (count < size) {
			ret = ret + ((is.read() & 0xff) << (8 * count));
			count++;
		}
		return ret;

	}

	/**
	 * Reads an 8-byte offset, low byte first.
	 */
	private long read(InputStream is) throws Exception {
		long ret = 0;
		int count = 0;
		while (count < 8) {
			ret = ret + ((is.read() & 0xff) << (8 * count));
			count++;
		}
		return ret;
	}
}

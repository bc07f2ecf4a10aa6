/*
 * Drives the language-selection screen. On construction it restores the saved selection from
 * GlobalStorage and loads the strings of "textinitial" for language index 0 into a vector through
 * LoadText. loadLanguageMenu registers the font and flag images with ResourceManager, builds the
 * container from the menu export, labels its controls through setText and sends every click to
 * languageSelected. A language click stores the chosen index, records the first selection, raises
 * the matching Constants flag and changes canvas state through gotoNextState. Pointer, key and
 * paint calls reach the container only while it is loaded.
 */
package com.garlevel.loacalization;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

public class LocalizedText {

	/**
	 * Strings of language index 0 from "textinitial", indexed by the Textinitial constants through
	 * getInitialText.
	 */
	Vector initalText = new Vector();

	Vector vector;

	/**
	 * Persisted under "PLAYER_LANGUAGE_Index"; stays 0 when nothing has been saved yet.
	 */
	int languageSelected;

	LoadText textLoader;

	GFont gFont;

	ScrollableContainer container;

	/**
	 * Set by a click on control 35 and cleared by paintButtonBack once it has drawn the pressed
	 * button and navigated back.
	 */
	private boolean backPionterPressed = false;

	public LocalizedText() {

		// Each value is restored only when present, so a first run keeps the Constants default and
		// languageSelected 0.
		if (GlobalStorage.getInstance().getValue("PLAYER_IS_LANGUAGE_SELECTED") != null) {
			Constants.IS_LANGUAGE_SELECTED = (Boolean) GlobalStorage.getInstance().getValue("PLAYER_IS_LANGUAGE_SELECTED");
		}
		if (GlobalStorage.getInstance().getValue("PLAYER_LANGUAGE_Index") != null) {
			languageSelected = (Integer) GlobalStorage.getInstance().getValue("PLAYER_LANGUAGE_Index");
		}

		vector = new Vector();
		textLoader = new LoadText();
		// Index 0 also makes LoadText clear its static right-to-left flag, because LoadText sets
		// that flag from the index it is given.
		textLoader.loadText(initalText, "textinitial", 0);

		int width = (Constants.SCREEN_WIDTH * 100) / 1280;
		int fontSize = (width - 100);
		gFont = new GFont(55, "ARIAL_0.TTF", KitchenStoryMidlet.getInstance());
		gFont.setColor(55);

	}

	public int getLanguageSelected() {
		return languageSelected;
	}

	/**
	 * Writes the index through to GlobalStorage so the constructor restores it on the next launch.
	 */
	public void setLanguageSelected(final int languageSelected) {
		this.languageSelected = languageSelected;
		GlobalStorage.getInstance().addValue("PLAYER_LANGUAGE_Index", this.languageSelected);
	}

	public Vector getVector() {
		return vector;
	}

	/**
	 * The index must be below the number of loaded strings, otherwise elementAt throws.
	 */
	public String getInitialText(int index) {
		return (String) initalText.elementAt(index);
	}

	/**
	 * Registers the font in font slot 3 and the flag and selection images in image slots 0 to 2
	 * and 4 to 9 before the container is built.
	 */
	public void loadLanguageMenu() {
		Constants.MENU_IMAGE_BTN_BG.loadImage();

		ResourceManager.getInstance().setFontResource(3, gFont);

		ResourceManager.getInstance().setImageResource(0, Constants.ENGLISH_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.FRENCH_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.GERMAN_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4, Constants.RUSSIAN_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.INDIAN_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(6, Constants.SPANISH_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.INDONESIAN_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(8, Constants.KOREAN_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.SELECTION.getImage());
		try {
			container = Util.loadContainer(GTantra.getFileByteData("/languageExport.menuex", KitchenStoryMidlet.getInstance()),
					1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					Constants.isMobileTouch);
			((Container) Util.findControl(container, 0)).setBgColor(-1);
			((Container) Util.findControl(container, 0)).setBorderColor(-1);
			// setText must run after loadContainer, because it looks up the label controls by id
			// inside the new container.
			setText();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Every click passes its source control id on; languageSelected ignores ids it has no case
		// for.
		container.setEventManager(new EventManager() {

			@Override
			public void event(Event event) {
				if (event.getEventId() == Event.EVENT_CLICK) {
					languageSelected(event.getSource().getId());
				} else if (event.getEventId() == Event.EVENT_CLICK) {
					languageSelected(event.getSource().getId());
				}
			}
		});
	}

	/**
	 * Each label id gets its language name from initalText in palette 55; control 16 gets a fixed
	 * title in palette 54. The container is realigned afterwards so the new text widths are laid
	 * out.
	 */
	public void setText() {

		TextControl textControll = ((TextControl) Util.findControl(container, 4));
		textControll.setText(getInitialText(Textinitial.ENGLISH));
		textControll.setPallate(55);

		textControll = ((TextControl) Util.findControl(container, 7));
		textControll.setText(getInitialText(Textinitial.FRENCH));
		textControll.setPallate(55);

		textControll = ((TextControl) Util.findControl(container, 10));
		textControll.setText(getInitialText(Textinitial.GERMAN));
		textControll.setPallate(55);

		textControll = ((TextControl) Util.findControl(container, 30));
		textControll.setText(getInitialText(Textinitial.RUSSIAN));
		textControll.setPallate(55);

		textControll = ((TextControl) Util.findControl(container, 19));
		textControll.setText(getInitialText(Textinitial.SPANISH));
		textControll.setPallate(55);

		textControll = ((TextControl) Util.findControl(container, 39));
		textControll.setText(getInitialText(Textinitial.HINDI));
		textControll.setPallate(55);

		textControll = ((TextControl) Util.findControl(container, 16));
		textControll.setText("Language Selection");
		textControll.setPallate(54);

		Util.reallignContainer(container);
	}

	/**
	 * With the container gone, pointer, key and paint calls do nothing until loadLanguageMenu runs
	 * again.
	 */
	public void unloadLanguageMenu() {
		container = null;
	}

	public void OnBackPressed() {
		KitchenStoryCanvas.getInstance().setCanvasState(6);
	}

	/**
	 * When pressed, the background and back icon are rescaled with factor 110 and centred in the
	 * cell. For example, a rescaled width of 110 in a cell 100 wide gives x + ((100 - 110) >> 1),
	 * which is x - 5. When not pressed, the background is drawn at the cell origin and the icon is
	 * centred at its own size.
	 */
	private void paintButtonBack(Canvas g, int x, int y, int width, int height, Paint paint) {
		if (backPionterPressed) {
			int imageWidth = GraphicsUtil.getRescaleIamgeWidth(width, 110);
			int imageHeight = GraphicsUtil.getRescaleIamgeHeight(height, 110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), (x + ((width - imageWidth) >> 1)), (y + ((height - imageHeight) >> 1)),
					110, Tint.getInstance().getHdPaint());
			imageWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_BACK.getWidth(), 110);
			imageHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_BACK.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BACK.getImage(), (x + ((width - imageWidth) >> 1)), (y + ((height - imageHeight) >> 1)),
					110, Tint.getInstance().getHdPaint());

			// The flag is cleared before navigating so the next frame draws the normal button. The
			// back action therefore happens during painting, one frame after the click.
			backPionterPressed = false;
			OnBackPressed();

		} else {
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);

			int tempX = x + ((width - Constants.MENU_IMAGE_BACK.getWidth()) >> 1);
			int tempY = y + ((height - Constants.MENU_IMAGE_BACK.getHeight()) >> 1);
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BACK.getImage(), tempX, tempY, 0, paint);

		}
	}

	/**
	 * Item 35 is the same id that languageSelected treats as the back button.
	 */
	public void paintItem(Canvas g, int itemID, int objectCode, int startX, int startY, int cellW, int cellH, Paint paint) {

		// the back button is only shown when the language menu was opened again later
		if (itemID == 35) {
			// Drawn only when a language is already chosen and the previous canvas state is 7, the
			// state gotoNextState returns to.
			if (Constants.IS_LANGUAGE_SELECTED && KitchenStoryCanvas.getInstance().getPreveousCanvasState() == 7) {
				paintButtonBack(g, startX, startY, cellW, cellH, paint);
			}
		}

	}

	/**
	 * Maps a container control id to a stored language index, for example id 28 to index 1 with
	 * the Russian flag. These indices are the ones enableLanguage uses, not the Textinitial
	 * constants. Analytics is reported only on the first selection. Flags are only ever set here,
	 * never cleared.
	 */
	public void languageSelected(final int id) {
		switch (id) {
		case 2:
			SoundManager.getInstance().playSound(7);
			setLanguageSelected(0);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("English");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", Constants.IS_LANGUAGE_SELECTED);
			}

			Constants.English_Selected = true;
			gotoNextState();

			break;
		case 28:
			SoundManager.getInstance().playSound(7);
			setLanguageSelected(1);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Russian");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.Russian_Selected = true;
			gotoNextState();

			break;
		case 32:
			SoundManager.getInstance().playSound(7);
			setLanguageSelected(9);

			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Indonesian");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.Indonesia_Selected = true;

			gotoNextState();

			break;
		case 8:
			SoundManager.getInstance().playSound(7);
			setLanguageSelected(2);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("German");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.German_Selected = true;
			gotoNextState();

			break;
		case 5:
			SoundManager.getInstance().playSound(7);
			setLanguageSelected(4);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("French");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.French_Selected = true;
			gotoNextState();

			break;
		case 11:
			SoundManager.getInstance().playSound(7);
			setLanguageSelected(8);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Thai");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.Thai_Selected = true;
			gotoNextState();
			break;

		case 17:
			SoundManager.getInstance().playSound(7);
			setLanguageSelected(3);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Spanish");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.Spanish_Selected = true;
			gotoNextState();
			break;
		case 37:
			SoundManager.getInstance().playSound(7);
			setLanguageSelected(5);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Hindi");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.Hindi_Selected = true;
			gotoNextState();
			break;
		// The back click only sets the flag; paintButtonBack performs the navigation when it next
		// paints item 35.
		case 35:
			SoundManager.getInstance().playSound(7);

			backPionterPressed = true;
			break;
		}
	}

	/**
	 * Uses the same index-to-flag mapping as languageSelected; index 7 and any unlisted index
	 * leave every flag unchanged.
	 */
	public void enableLanguage(final int languageSelected) {
		switch (languageSelected) {
		case 0:
			Constants.English_Selected = true;
			break;
		case 1:
			Constants.Russian_Selected = true;
			break;
		case 2:
			Constants.German_Selected = true;
			break;
		case 3:
			Constants.Spanish_Selected = true;
			break;
		case 4:
			Constants.French_Selected = true;
			break;
		case 5:
			Constants.Hindi_Selected = true;
			break;
		case 6:
			Constants.Korean_Selected = true;
			break;
		case 8:
			Constants.Thai_Selected = true;
			break;
		case 9:
			Constants.Indonesia_Selected = true;
			break;
		}
	}

	/**
	 * Calls loadexcelSheet before every state change. It returns to state 7 when that was the
	 * previous state, and goes to state 35 in all other cases.
	 */
	private void gotoNextState() {
		KitchenStoryCanvas.getInstance().loadexcelSheet();
		if (KitchenStoryCanvas.getInstance().getPreveousCanvasState() != 7) {
			KitchenStoryCanvas.getInstance().setCanvasState(35);
		} else {
			KitchenStoryCanvas.getInstance().setCanvasState(7);
		}
	}

	/********************************* Input Events **************************/
	public void pointerPressed(int x, int y) {
		if (container != null)
			container.pointerPressed(x, y);
	}


	/**
	 * Drags are ignored and never reach the container.
	 */
	public void pointerDragged(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
		if (container != null)
			container.pointerReleased(x, y);
	}

	public void keyPressed(int keyCode, int i) {
		if (container != null) {
			container.keyPressed(checKeyPressedPotraitMode(keyCode, i), i);
		}
	}

	public void keyReleased(int keyCode, int i) {
		if (container != null) {
			container.keyReleased(checKeyPressedPotraitMode(keyCode, i), i);
		}

	}

	/**
	 * Returns the key code unchanged, and i is not used, so keys reach the container as received.
	 */
	private int checKeyPressedPotraitMode(int keyCode, int i) {
		return keyCode;
	}

	/**
	 * The gradient is filled over the whole screen first, so it forms the background behind the
	 * container's controls.
	 */
	public void paintContainer(Canvas canvas, Paint paint) {
		if (container != null) {
			GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint,
					Constants.LOADING_LANGUAGE_COLORS);
			container.paintUI(canvas, paint);

		}

	}

}

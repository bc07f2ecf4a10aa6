/*
 * Loads one house ad for the game in the background and tracks how often it may be shown. loadAd
 * posts an AdLoader task to the game's ads handler. Its doInBackground fetches an XML config,
 * falling back to general.xml. It reads the frequency, start offsets, country list and package
 * rotation lists, hands the document to WaterfallGenerator, then picks a package and calls
 * downloadHouseAdsImage. That method builds the HouseAdEvent click regions from the package's
 * adinfo.xml and downloads the image, whose scaled size rescales those regions. Callers poll
 * isAdLoaded or actualAdLoaded, call houseAdShown after each display, and call clearData to
 * release the bitmap.
 */
package com.garlevel.adssdk.housead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.adssdk.Attribute;
import com.garlevel.adssdk.Rectangle;
import com.garlevel.adssdk.XmlUtil;
import com.garlevel.adssdk.adsai.WaterfallGenerator;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.utility.GameActivity;
import com.server.ServerConstant;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class HouseAd {

    /**
     * All three base URLs come from the same "houseads.url" system property, with the same
     * default; only this one appends the general config file name.
     */
    public static final String ADS_XML_URL = System.getProperty("houseads.url", "https://houseads.example/HouseAdsNew/") + "general.xml";
    public static final String ADS_SPECIFIC_XML_URL = System.getProperty("houseads.url", "https://houseads.example/HouseAdsNew/");

    public static final String ADS_PACKGE_XML_URL = System.getProperty("houseads.url", "https://houseads.example/HouseAdsNew/");

    /**
     * Used in milliseconds for both the connect and the read timeout in download.
     */
    public static final int DEFAULT_TIME_OUT = 60000;

    public static final int VERSION_NUMBER = 1;


    public static final int UNKNOWN_TYPE = -1;
    public static final int IMAGE_TYPE = 0;
    public static final int GIF_TYPE = 1;

    /**
     * Stays UNKNOWN_TYPE until an image download succeeds, and returns to it when the config load
     * fails.
     */
    private int adType = UNKNOWN_TYPE;
    String country[] = null;
    String hAds[] = null;
    String nPackAds[] = null;
    private boolean isAdOver = false;
    private boolean showOneTime = false;
    /**
     * Number of displays allowed before isAdLoaded stops reporting true; replaced by hfrequency
     * when the device country is listed.
     */
    private int frequency = 0;
    private int hfrequency = 0;
    /**
     * Incremented by houseAdShown and compared against frequency.
     */
    private int adsCounter = 0;
    public boolean alternate = false;
    private boolean isAdLoadingComplete = false;

    private int startFrom = 1;
    private int hStartFrom = 1;
    /**
     * Static, so the round-robin position through hAds and nPackAds carries over between HouseAd
     * instances and successive loads.
     */
    public static int packCounter = 0;
    public static int npackCounter = 0;
    /**
     * Filled from the a/error node; the literal text "null" in any case is stored as a real null.
     */
    public static String textError;
    public void sethAds(String[] hAds) {
        this.hAds = hAds;
    }

    /**
     * Country codes are lowercased when parsed, so the match against ServerConstant.COUNTRY_CODE
     * uses String.equals and is case-sensitive. It is false until a config with a/hcountries has
     * been loaded.
     */
    public boolean can_show_ads_in_country() {
        boolean canShowAd = false;
        if (this.country != null && country.length > 0 && Arrays.asList(this.country).contains(ServerConstant.COUNTRY_CODE)) {
            canShowAd = true;
        }
        return canShowAd;
    }

    public String[] gethAds() {
        return this.hAds;
    }

    public String[] getnPackAds() {
        return this.nPackAds;
    }

    public ArrayList<HouseAdEvent> getHouseAdEvents() {
        return houseAdEvents;
    }

    public int getStartFrom() {
        return startFrom;
    }

    public int gethStartFrom() {
        return hStartFrom;
    }

    class CustomAd {

        String packge;
        String image;

    }


    /**
     * Reports only whether the payload for the current type exists and loading finished; unlike
     * isAdLoaded it ignores frequency and adsCounter.
     */
    public boolean actualAdLoaded() {
        if (getAdType() == GIF_TYPE && getGifData() != null && isAdLoadingComplete) {

            return true;
        } else if (getAdType() == IMAGE_TYPE && getLoadedImage() != null && isAdLoadingComplete) {

            return true;
        }

        return false;
    }

    /**
     * With frequency 3, adsCounter 1 gives true. At adsCounter 3, value is false: in forever mode
     * (showOneTime false) the method still returns true, while in one-time mode it returns false.
     */
    public boolean isAdLoaded() {
        boolean value = false;
        if (getAdType() == GIF_TYPE && getGifData() != null && isAdLoadingComplete) {

            value = frequency > adsCounter ? true : false;
            if (showOneTime == false && value == false) {
                return true;
            }
        } else if (getAdType() == IMAGE_TYPE && getLoadedImage() != null && isAdLoadingComplete) {
            value = frequency > adsCounter ? true : false;
            System.out.println("dialog.getHouseAd() adsCounter: " + adsCounter);
            System.out.println("dialog.getHouseAd() frequency : " + frequency);
            System.out.println("dialog.getHouseAd() value : " + value);
            System.out.println("dialog.getHouseAd() showOneTime: " + showOneTime);
            if (showOneTime == false && value == false) {
                return true;
            }
        }

        return value;
    }

    /**
     * Flips before reading, so successive calls alternate; starting from false, the first call
     * returns true.
     */
    public boolean isAlternate() {
        toggleAlter();
        return this.alternate;
    }

    public int getFrequency() {
        return frequency;
    }


    public int getAdsCounter() {
        return this.adsCounter;
    }

    public boolean isAdOver() {
        return this.isAdOver;
    }

    public void setAdOver(boolean isAdOver) {
        this.isAdOver = isAdOver;
    }

    public void toggleAlter() {
        this.alternate = !alternate;
    }

    /**
     * Only one-time mode can end the ad. With frequency 2, the third call makes adsCounter 3 > 2
     * and sets isAdOver.
     */
    public void houseAdShown() {
        adsCounter++;
        if (adsCounter > frequency && showOneTime) {
            this.isAdOver = true;
        }
    }

    public boolean isShowOneTime() {
        return showOneTime;
    }


    public HouseAd() {

    }

    /**
     * The AsyncTask is created and executed from the handler's thread rather than the caller's.
     * With no GameActivity instance, nothing is loaded.
     */
    public void loadAd() {
        try {
            if (GameActivity.getInstance() != null) {

                GameActivity.getInstance().getAdsHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        new AdLoader().execute();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getAdType() {
        return adType;
    }

    public Bitmap getLoadedImage() {
        return loadedImage;
    }

    public ByteArrayInputStream getGifData() {
        return gifData;
    }

    private Bitmap loadedImage;
    ByteArrayInputStream gifData;


    /**
     * Reads the whole response into memory in 50 KB chunks. Any failure is logged and rethrown to
     * the caller.
     */
    public byte[] download(String url) throws Exception {
        InputStream input = null;
        try {
            URL url1 = new URL(url);
            URLConnection connection = url1.openConnection();
            connection.setConnectTimeout(DEFAULT_TIME_OUT);
            connection.setReadTimeout(DEFAULT_TIME_OUT);
            connection.connect();
            int contentLength = connection.getContentLength();
            input = new BufferedInputStream(connection.getInputStream());

            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int nRead;
            byte[] data = new byte[1024 * 50];

            while ((nRead = input.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
            input.close();
            return buffer.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                input.close();
            } catch (Exception ioe) {
                ioe.printStackTrace();
            }
        }
    }

    protected ByteArrayInputStream downloadGifData(String urldisplay) throws Exception {

        byte[] buffer = download(urldisplay);

        return new ByteArrayInputStream(buffer);
    }

    /**
     * Must run after houseAdEvents is filled, because it rescales those rectangles to the bitmap's
     * new size. BitmapFactory returns null for undecodable data, so getHeight then throws to the
     * caller. Example: an 800x400 image on a 1280x720 screen gives percentageX 62.5 and
     * percentageY 55.6, so the width branch runs: dstWT 1152, dstHT 576. A rectangle x of 100
     * becomes 100*1152/800 = 144, with integer division truncating.
     */
    public Bitmap getBitmapFromURL(String stringUrl) throws Exception {
        System.out.println("URL HOUSEADS: " + stringUrl);
        ByteArrayInputStream inputStream = downloadGifData(stringUrl);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        original_image_h = bitmap.getHeight();
        original_image_w = bitmap.getWidth();
        System.out.println("URL HOUSEADS: " + original_image_w);
        System.out.println("URL HOUSEADS: " + original_image_h);
        System.out.println("URL HOUSEADS: " + Constants.SCREEN_WIDTH);
        System.out.println("URL HOUSEADS: " + Constants.SCREEN_HEIGHT);
        percentageX = (original_image_w / (double) Constants.SCREEN_WIDTH) * 100;
        percentageY = (original_image_h / (double) Constants.SCREEN_HEIGHT) * 100;
        int dstWT = 0;
        int dstHT = 0;
        // fit the image to 90% of the screen along its dominant axis, keeping the aspect ratio
        if (percentageX < percentageY) {
            dstHT = (int) (Constants.SCREEN_HEIGHT * 0.9f);
            dstWT = (int) (dstHT * (original_image_w / (float) original_image_h));

        } else {
            dstWT = (int) (Constants.SCREEN_WIDTH * 0.9f);
            dstHT = (int) (dstWT * (original_image_h / (float) original_image_w));
        }

        System.out.println("dstWT: " + dstWT);
        System.out.println("dstHT: " + dstHT);

        original_image_h = bitmap.getHeight();
        original_image_w = bitmap.getWidth();
        bitmap = Bitmap.createScaledBitmap(bitmap, dstWT, dstHT, true);

        for (int i = 0; i < houseAdEvents.size(); i++) {
            HouseAdEvent adEvent = houseAdEvents.get(i);
            Rectangle rect = adEvent.getRect();
            rect.setX((rect.getX()*dstWT)/original_image_w);
            rect.setY((rect.getY()*dstHT)/original_image_h);
            rect.setW((rect.getW()*dstWT)/original_image_w);
            rect.setH((rect.getH()*dstHT)/original_image_h);
        }
        return bitmap;
    }

    private float getScaleValue(float scale, int coordinate) {
        return coordinate * scale;
    }

    /**
     * Pushes a coordinate away from the horizontal centre by (xFactor - 1) times its offset.
     * Example: originalX 100, screenW 1000, xFactor 2 gives 100 + (100 - 500) * 1 = -300.
     */
    private float getScaleX(int originalX, int screenW, float xFactor) {
        return (int) (originalX + (originalX - screenW * 0.5f) * (xFactor - 1));
    }


    public boolean isLandscape() {
        Display display = ((WindowManager) GameActivity.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        return display.getWidth() > display.getHeight();
    }

    /**
     * Buckets the display by its longer and shorter side, regardless of orientation. Example:
     * 1280x720 fails the "h" test (1280 > 1024) and passes "x". 1920x1080 falls through to "xh".
     */
    public String getResolutionSegment() {
        Display display = ((WindowManager) GameActivity.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int max = Math.max(display.getWidth(), display.getHeight());
        int min = Math.min(display.getWidth(), display.getHeight());

        if (max <= 400 && min <= 240) {
            return "l";
        } else if (max <= 640 && min <= 480) {
            return "m";
        } else if (max <= 1024 && min <= 600) {
            return "h";
        } else if (max <= 1280 && min <= 800) {
            return "x";
        }
        return "xh";
    }

    /**
     * Expects "x,y,w,h". Fewer than four parts throws ArrayIndexOutOfBoundsException, and
     * non-numeric parts throw NumberFormatException.
     */
    private Rectangle getRect(String rectData) {
        String[] rectDataArr = rectData.split(",");
        Rectangle rect = new Rectangle();
        rect.setX(convertToInt(rectDataArr[0]));
        rect.setY(convertToInt(rectDataArr[1]));
        rect.setW(convertToInt(rectDataArr[2]));
        rect.setH(convertToInt(rectDataArr[3]));
        return rect;
    }

    private int convertToInt(String data) {
        return Integer.parseInt(data.trim());
    }

    /**
     * Case-insensitive, and the first match wins. It returns null when absent, and callers trim
     * the result, so a missing required attribute throws NullPointerException.
     */
    private String getAttribuateValue(String attribName, ArrayList<Attribute> attributes) {
        for (Attribute atribute : attributes) {
            if (atribute.getName().equalsIgnoreCase(attribName)) {
                return atribute.getValue();
            }
        }
        return null;
    }

    /**
     * Click regions for the current ad, in the coordinates of the scaled bitmap once
     * getBitmapFromURL has run.
     */
    ArrayList<HouseAdEvent> houseAdEvents = new ArrayList<HouseAdEvent>();
    private int original_image_w = 0;
    private int original_image_h = 0;
    private double percentageX = 0;
    private double percentageY = 0;
    private float scale_X_factor = 0;
    private float scale_Y_factor = 0;

    /**
     * Example: in landscape with segment "h", the image URL is base + package +
     * "/image_landscape_h.jpg"; in portrait it ends "/image_h.jpg". An adinfo.xml with no b/event
     * nodes throws. Loading is marked complete even when the image is skipped or fails to
     * download.
     */
    private void downloadHouseAdsImage(String packge) throws Exception {
        byte[] houseAdAdInfoXML = download(ADS_SPECIFIC_XML_URL + packge + "/adinfo.xml");
        Document document = XmlUtil.getXmlDocument(houseAdAdInfoXML);
        String imageUrl = ADS_SPECIFIC_XML_URL + packge + "/image" + (isLandscape() ? "_landscape_" + getResolutionSegment() : "_" + getResolutionSegment()) + ".jpg";

        // Drops the previous ad's regions so that only this ad's rectangles get rescaled.
        houseAdEvents.removeAll(houseAdEvents);

        String packgeName = XmlUtil.getNodeText(XmlUtil.selectSingleNode(document, "b/pack")).trim();
        // When GameActivity reports the advertised package as present, the ad counts as over and
        // the image download below is skipped.
        this.isAdOver = GameActivity.getInstance().isPackageExists(packgeName);

        Node[] events = XmlUtil.selectNodes(document, "b/event");
        if (events.length == 0) {
            throw new RuntimeException();
        }
        for (int i = 0; i < events.length; i++) {

            Node node = events[i];
            HouseAdEvent ev = new HouseAdEvent();
            ArrayList<Attribute> attributes = XmlUtil.getAttributes(node);

            // click
            String event = getAttribuateValue("click", attributes);
            ev.setEvent(event.trim());

            String reslution = "";
            if (isLandscape()) {
                reslution += "l";
            }
            // Builds the attribute name, e.g. "lrecth" in landscape or "recth" in portrait for
            // segment "h".
            reslution += "rect";

            String rect = getAttribuateValue(reslution + getResolutionSegment(), attributes);
            ev.setRect(getRect(rect.trim()));

            String color = getAttribuateValue("color", attributes);
            // color holds hex RGB and al holds hex alpha. Example: color "FF0000" with al "80"
            // yields 0x80FF0000 after masking and shifting.
            int colorValue = Integer.parseInt(color.trim(), 16);
            String al = getAttribuateValue("al", attributes);
            int alphaValue = Integer.parseInt(al.trim(), 16);
            colorValue = colorValue & 0x00FFFFFF;
            alphaValue = alphaValue & 0x000000FF;
            colorValue = (alphaValue << 24) | (colorValue);
            ev.setColor(colorValue);

            houseAdEvents.add(ev);
        }


        System.out.println("dialog.getHouseAd(). isAdOver: " + isAdOver);
        System.out.println("dialog.getHouseAd(). showOneTime: " + showOneTime);

        // In forever mode the download is delayed by ten seconds; in one-time mode it starts at
        // once.
        if (isAdOver == false) {
            if (showOneTime == false) // dont wait when show forever
                Thread.sleep(10 * 1000);

            if (imageUrl.endsWith("gif")) {
                gifData = downloadGifData(imageUrl);
                adType = GIF_TYPE;
            } else {
                // Download or decode errors are swallowed here, leaving adType and loadedImage as
                // they were, so actualAdLoaded decides from whatever was stored before.
                try {

                    loadedImage = getBitmapFromURL(imageUrl);
                    adType = IMAGE_TYPE;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        this.isAdLoadingComplete = true;
        System.out.println("dialog.getHouseAd(). isAdLoadingComplete: " + isAdLoadingComplete);

    }


    /**
     * Runs the whole config and image load in doInBackground; the pre- and post-execute hooks do
     * nothing.
     */
    class AdLoader extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                System.out.println("dialog.getHouseAd(). DownloadImage AsyncTask npackCounter: " + HouseAd.npackCounter);

                // Example: for a version of 1, the URL is base + "Version1/" + app package name +
                // ".xml". A failure here is ignored, and general.xml is fetched instead; if that
                // also fails, the outer catch handles it.
                String urlpk = ADS_PACKGE_XML_URL + ("Version" + VERSION_NUMBER) + "/" + GameActivity.getInstance().getPackageName() + ".xml";
                byte[] xmlData = null;
                try {
                    xmlData = download(urlpk);
                } catch (Exception e) {
                }

                if (xmlData == null || xmlData.length == 0) {
                    xmlData = download(ADS_XML_URL);
                }

                Document document = XmlUtil.getXmlDocument(xmlData);
                Node n = XmlUtil.selectSingleNode(document, "a/h");
                String isOneTimeString = XmlUtil.getNodeText(n);
                // Only "true", ignoring case, switches on one-time mode; nothing here switches it
                // back off.
                if (isOneTimeString.equalsIgnoreCase("true")) {
                    showOneTime = true;
                }

                String packge = XmlUtil.getNodeText(XmlUtil.selectSingleNode(document, "a/pack")).trim();

                //country
                if (XmlUtil.isExist(document, "a/hcountries")) {
                    Node hcountries = XmlUtil.selectSingleNode(document, "a/hcountries");
                    String hcountriesString = XmlUtil.getNodeText(hcountries);
                    // Split on commas without trimming, so spaces inside the list stay part of
                    // each code.
                    country = hcountriesString.trim().toLowerCase().split(",");
                }

                //packages
                if (XmlUtil.isExist(document, "a/hads")) {
                    Node hads = XmlUtil.selectSingleNode(document, "a/hads");
                    String hadsString = XmlUtil.getNodeText(hads);
                    // Whitespace around each entry is dropped, so it never becomes part of the
                    // package path.
                    hAds = hadsString.trim().split("\\s*,\\s*");
                }

                //Npackages
                if (XmlUtil.isExist(document, "a/npack")) {
                    Node hpacks = XmlUtil.selectSingleNode(document, "a/npack");
                    String hpacksString = XmlUtil.getNodeText(hpacks);
                    nPackAds = hpacksString.trim().split("\\s*,\\s*");
                }

                n = XmlUtil.selectSingleNode(document, "a/f");
                String frequencyString = XmlUtil.getNodeText(n);
                // a/f is required: a missing or non-numeric value throws to the outer catch, which
                // marks loading incomplete.
                frequency = Integer.parseInt(frequencyString);

                if (XmlUtil.isExist(document, "a/hf")) {
                    Node h = XmlUtil.selectSingleNode(document, "a/hf");
                    String hfrequencyString = XmlUtil.getNodeText(h);
                    hfrequency = Integer.parseInt(hfrequencyString);
                }

                // Listed countries use hfrequency instead, which stays 0 when a/hf is absent.
                if (can_show_ads_in_country()) {
                    frequency = hfrequency;
                }


                if (XmlUtil.isExist(document, "a/vt")) {
                    Node vtn = XmlUtil.selectSingleNode(document, "a/vt");
                    String vtString = XmlUtil.getNodeText(vtn);
                    try {
                        Long.parseLong(vtString);
                    } catch (Exception e) {
                    }
                }

                if (XmlUtil.isExist(document, "a/vet")) {
                    Node veton = XmlUtil.selectSingleNode(document, "a/vet");
                    String vetonString = XmlUtil.getNodeText(veton);
                    try {
                        Long.parseLong(vetonString);
                    } catch (Exception e) {
                    }
                }

                if (XmlUtil.isExist(document, "a/error")) {
                    Node errorNode = XmlUtil.selectSingleNode(document, "a/error");
                    try {
                        textError = XmlUtil.getNodeText(errorNode);
                        if("null".equalsIgnoreCase(textError)) {
                        	textError = null;
                        }
                    } catch (Exception e) {
                    }
                }

                // The same config document also feeds the ad waterfall settings.
                WaterfallGenerator.instance.parseAndFillData(document);

                Node node = XmlUtil.selectSingleNode(document, "a/firstad");

                n = XmlUtil.selectSingleNode(document, "a/stfrom");
                // a/stfrom is required in the same way as a/f.
                startFrom = Integer.parseInt(XmlUtil.getNodeText(n));

                if (XmlUtil.isExist(document, "a/hstfrom")) {
                    Node hn = XmlUtil.selectSingleNode(document, "a/hstfrom");
                    hStartFrom = Integer.parseInt(XmlUtil.getNodeText(hn));
                }

                if (can_show_ads_in_country()) {
                    startFrom = hStartFrom;
                }

                // Rotates through nPackAds and overrides a/pack. Example: with 3 entries and
                // npackCounter 2, index 2 is picked, and the counter reaches 3 and resets to 0.
                if (nPackAds != null && nPackAds.length > 0) {
                    packge = nPackAds[npackCounter % nPackAds.length];
                    npackCounter++;
                    if (npackCounter >= nPackAds.length) {
                        npackCounter = 0;
                    }
                }

                // For listed countries, the hAds rotation takes precedence; otherwise the package
                // chosen above is loaded. Errors from either download are only logged.
                if (hAds != null && hAds.length > 0 && can_show_ads_in_country()) {

                    String packge1 = hAds[packCounter % hAds.length];
                    packCounter++;
                    if (packCounter >= hAds.length) {
                        packCounter = 0;
                    }

                    System.out.println("dialog.getHouseAd(). DownloadImage AsyncTask packCounter: " + packCounter);
                    System.out.println("dialog.getHouseAd(). DownloadImage AsyncTask " + packge1);
                    try {
                        downloadHouseAdsImage(packge1);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        System.out.println("dialog.getHouseAd(). simplehouse ads calling " + packge);
                        downloadHouseAdsImage(packge);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception ioex) {
                // Any config failure leaves the ad reported as not loaded, with an unknown type.
                isAdLoadingComplete = false;
                ioex.printStackTrace();
                adType = UNKNOWN_TYPE;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }

    /**
     * Resets only the loading flag, the bitmap and hAds. Counters, events, gifData and adType keep
     * their values until the next load.
     */
    public void clearData() {
        isAdLoadingComplete = false;
        if (loadedImage != null && loadedImage.isRecycled() == false) {
            loadedImage.recycle();
        }
        loadedImage = null;
        hAds = null;
    }

    /**
     * Appends an encoded referrer to a URL that already has a query. Example: package "My Game",
     * slot 2, vt 5 appends
     * "&referrer=utm_source%3DHouseAd%26utm_medium%3DMy%2520Game%26utm_content%3D2.5", with each
     * space encoded twice as %2520.
     */
    private String formTheUrl(String url, String packge, int vt, int slot) {
        String referrer = "&referrer=utm_source%3DHouseAd%26";
        referrer += "utm_medium%3D" + packge.replaceAll(" ", "%2520");
        referrer += "%26utm_content%3D" + slot + "." + vt;
        url += referrer;

        return url;
    }


}

/*
 * Tracks, for five downloadable content packs indexed 0 to 4, whether each pack's unpacked files
 * are present, and starts their download and unzip through OnlineZipAndUnzipUtil. load() builds
 * each pack's two zip URLs, compares the stored app version, restores the saved file list and
 * availability flag from GlobalStorage, and checks the files on disk. checkEgyptStatus gates
 * access and can show a prompt whose "Yes" leads to unzipData and then callForUnzipData, which
 * starts a new OnlineZipAndUnzipUtil task on onlineZipURLs. The ExternalResourcesDownloadingStatus
 * callbacks then record progress, mark the pack available, or switch to the UrlFor_LFC_ URL and
 * retry. Most state is static arrays indexed by pack id and reached through the getInstance()
 * singleton.
 */
package com.garlevel.onlinedatadownloader;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.resdownloader.ZipAndUnzipUtil;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

public class OnlineDataCallBacks implements ExternalResourcesDownloadingStatus {

    static OnlineDataCallBacks instance = null;

    /**
     * Holds the latest task started for each pack; callForUnzipData replaces the entry every time
     * it runs.
     */
    static OnlineZipAndUnzipUtil[] unzipInsatnce = {null, null, null, null, null};

    public static final int REQUEST_CODE_ASK_PERMISSIONS = 90;

    /**
     * Pack ids. Each one indexes every five-element array in this class, so adding a pack means
     * extending all of them and getFileSysytem.
     */
    public static final int MultiplayerData = 0;
    public static final int ChocovillaData = 1;
    public static final int ChristmasData = 2;
    public static final int INDIAN_KICHEN_DATA = 3;
    public static final int REPEATED_KICHEN_DATA = 4;

    /**
     * GlobalStorage keys, in the same index order as the pack ids; load() also uses the length of
     * onlineZipURLKey as its pack count.
     */
    public static final String[] onlineZipURLKey = {"MultiPlayerkitchenURL", "ChocovillakitchenURL", "ChristmaskitchenURL", "IndiankitchenURL", "RepeatedkitchenURL"};
    public static final String[] fileNameString = {"MultiplayerTotalFiles", "ChocovillaTotalFiles", "ChristmasTotalFiles", "IndiankitchenTotalFiles", "RepeatedkitchenTotalFiles"};
    public static final String[] noOffileString = {"MultiplayerNoOfFiles", "ChocovillaNoOfFiles", "ChristmasNoOfFiles", "IndiankitchenNoOfFiles", "RepeatedkitchenNoOfFiles"};
    public static final String[] kichenDataAvilable = {"MultiPlayerkitchenDataAvil", "ChocovillakitchenDataAvil", "ChristmaskitchenDataAvil", "IndiankitchenDataAvil", "RepeatedkitchenDataAvil"};

    /**
     * Expected file names for each pack. loaddownloadedDataInformation restores them from
     * GlobalStorage, and verifyFiles checks them against disk.
     */
    private static Vector[] fileName = {new Vector(), new Vector(), new Vector(), new Vector(), new Vector()};


    /**
     * URL currently used for each pack. getURL sets it to the UrlFor_PLAYBLAZER_ entry. The
     * failure callbacks compare against that entry to decide whether a retry on UrlFor_LFC_ is
     * still possible.
     */
    public static String[] onlineZipURLs = {null, null, null, null, null};

    public static boolean[] isKitchenDataAvilable = {false, false, false, false, false};

    public static boolean[] isDownLoadDataChecked = {false, false, false, false, false};

    /**
     * Last percent passed to setProgressBarUpdate; it is only stored.
     */
    int progreePercent = 0;

    /**
     * Holds the pack's own id while its unzip is running (set in unzipStart), and -1 once it
     * finishes, fails or cannot start.
     */
    private static int[] resortDataDownding = {-1, -1, -1, -1, -1};

    private boolean[] isUnzippingStart = new boolean[]{false, false, false, false, false};

    /**
     * Set when the user asked for the pack through checkEgyptStatus with a connection. Only then
     * do the completion and failure callbacks show alerts.
     */
    private boolean[] isClickOnResort = new boolean[]{false, false, false, false, false};

    private boolean[] isStartTogetZipFileUrl = new boolean[]{false, false, false, false, false};

    public static String[] UrlFor_LFC_ = {null, null, null, null, null};
    public static String[] UrlFor_PLAYBLAZER_ = {null, null, null, null, null};

    /**
     * GlobalStorage key for the last seen versionName. When the installed version differs, load()
     * resets every pack.
     */
    private static String apkVersionKey = "curentApkVersionStr";
    private static String curentApkVersion = "0.0";
    private boolean isVersionUpdate = false;


    /**
     * Each URL is a base plus getFileSysytem(index) plus ".zip". For example, index 1 with
     * resource directory "lres" ends in "Chocovilla_Lres.zip". The UrlFor_LFC_ base comes from a
     * system property with a built-in default. This must run before any download, because
     * onlineZipURLs is filled only here.
     */
    public void getURL() {

        for (int index = 0; index < UrlFor_LFC_.length; index++) {
            UrlFor_LFC_[index] = System.getProperty("online.zip.fallback.url", "http://downloads.example/MultiplayerkitchenStory/") + getFileSysytem(index) + ".zip";
        }
        for (int i = 0; i < UrlFor_PLAYBLAZER_.length; i++) {
            UrlFor_PLAYBLAZER_[i] = ZipAndUnzipUtil.UrlFor_Playblazer_ + getFileSysytem(i) + ".zip";
            onlineZipURLs[i] = UrlFor_PLAYBLAZER_[i];
        }
    }

    public static OnlineDataCallBacks getInstance() {
        if (instance == null) {
            instance = new OnlineDataCallBacks();
        }
        return instance;
    }

    /**
     * Runs once per launch to rebuild in-memory pack state. Any exception, such as a failed
     * getPackageInfo lookup, ends the loop silently and leaves later packs at their defaults.
     */
    public void load() {
        try {
            getURL();

            String versionString = GameActivity.getInstance().getPackageManager().getPackageInfo(GameActivity.getInstance().getPackageName(), 0).versionName;

            // With no stored version, as on a fresh install, the run also counts as an update, so
            // every pack is reset.
            if (GlobalStorage.getInstance().getValue(apkVersionKey) != null) {
                curentApkVersion = (String) GlobalStorage.getInstance().getValue(apkVersionKey);
                if (!curentApkVersion.equalsIgnoreCase(versionString)) {
                    isVersionUpdate = true;
                    curentApkVersion = versionString;
                    GlobalStorage.getInstance().addValue(apkVersionKey, versionString);
                }
            } else {
                curentApkVersion = versionString;
                GlobalStorage.getInstance().addValue(apkVersionKey, versionString);
                isVersionUpdate = true;
            }


            for (int i = 0; i < onlineZipURLKey.length; i++) {

                // The saved state is loaded first. On a version change, resetServerData then
                // forces the flag false, though the restored file list is kept.
                loaddownloadedDataInformation(i);
                if (isVersionUpdate) {
                    resetServerData(i);
                }

                if (isKitchenDataAvilable[i]) {
                    boolean isDataAvailable = false;
                    // Looks in the external path first and tries the internal path only when the
                    // external directory is missing.
                    File file = new File(OnlineZipAndUnzipUtil.getExternalPath());
                    if (file.exists()) {
                        isDataAvailable = verifyFiles(file.getAbsolutePath(), i);
                    } else {
                        file = GameActivity.getInstance().getFileStreamPath(OnlineZipAndUnzipUtil.getInternalPath());
                        if (file.exists()) {
                            isDataAvailable = verifyFiles(file.getAbsolutePath(), i);
                        }
                    }

                    // Only the in-memory flag is cleared here. The value stored under
                    // kichenDataAvilable is left as it was.
                    if (!isDataAvailable) {
                        OnlineZipAndUnzipUtil.reset(i);
                        setEgyptDataAvilable(false, i);
                    }
                }
            }

        } catch (Exception e) {

        }
    }

    private void resetServerData(int egyptandExtraData) {
        OnlineZipAndUnzipUtil.reset(egyptandExtraData);
        setEgyptDataAvilable(false, egyptandExtraData);
    }

    @Override
    public void getZipUrlLinkSuccessfully(String zipURL, int clickedId) {

    }

    /**
     * Clears the running flags and persists availability, so the next load() finds the pack marked
     * available and verifies its files.
     */
    @Override
    public void unzipComplete(int clickedId) {
        setUnzipStart(false, clickedId);
        setEgyptDataAvilable(true, clickedId);
        resortDataDownding[clickedId] = -1;
        GlobalStorage.getInstance().addValue(kichenDataAvilable[clickedId], isEgyptDataAvilable(clickedId));

        // An alert appears only when the user asked for this pack and Constants.USER_CURRENT_INDEX
        // is at least 3.
        if (Constants.USER_CURRENT_INDEX >= 3 && isClickOnResort[clickedId]) {
            GameActivity.showInfoAlert("Data downloaded successfully.", "Kitchen Story");
        }
    }

    @Override
    public void unzipStart(int clickedId) {
        resortDataDownding[clickedId] = clickedId;
        setUnzipStart(true, clickedId);
    }

    /**
     * The first failure on the UrlFor_PLAYBLAZER_ URL switches to UrlFor_LFC_ and starts a new
     * task. A second failure takes the else branch, so there is at most one retry. onlineZipURLs
     * keeps the UrlFor_LFC_ URL until getURL runs again, so later attempts start from it.
     */
    @Override
    public void unzipFailed(String zipFileUrl, int clickedId) {
        if (onlineZipURLs[clickedId].equalsIgnoreCase(UrlFor_PLAYBLAZER_[clickedId])) {
            GameActivity.DisplayMsg(" Playblazer failed LFC Link use");
            onlineZipURLs[clickedId] = UrlFor_LFC_[clickedId];
            callForUnzipData(clickedId);
        } else {
            resortDataDownding[clickedId] = -1;
            setUnzipStart(false, clickedId);
            if (isClickOnResort[clickedId]) {
                GameActivity.showInfoAlert("Failed to download data, please try again.", "");
            }
        }
    }

    @Override
    public void failedTogetLink(String zipFileUrl, int clickedId) {
        // Uses the same one-retry switch as unzipFailed. The else branch clears only the
        // link-fetch flag and the running id; isUnzippingStart is not changed here.
        if (onlineZipURLs[clickedId].equalsIgnoreCase(UrlFor_PLAYBLAZER_[clickedId])) {
            // retry with the fallback link
            onlineZipURLs[clickedId] = UrlFor_LFC_[clickedId];
            callForUnzipData(clickedId);
        } else {
            resortDataDownding[clickedId] = -1;
            setToFailZipUrl(clickedId);

            if (Constants.USER_CURRENT_INDEX >= 3) {
                if (isClickOnResort[clickedId]) {
                    GameActivity.showInfoAlert("Failed to download data, please try again.", "Network ");
                }
            }
        }
    }

    @Override
    public void startTogetZipUrlLink(int clickedId) {
        isStartTogetZipFileUrl[clickedId] = true;
    }

    @Override
    public void setProgressBarUpdate(final int progreeAlertCalander, final int clickedId) {
        this.progreePercent = progreeAlertCalander;
    }

    /**
     * Returns true only when the pack is available and no unzip is running. In every other case it
     * returns false. With a connection, it records the user's request so that callbacks show
     * alerts. It only logs if an unzip is already running, and shows the download prompt when the
     * pack is neither available nor unzipping. Without a connection, it shows a network alert.
     */
    public boolean checkEgyptStatus(int clickedId) {

        if (!isUnzippingStart[clickedId] && isKitchenDataAvilable[clickedId]) {
            return true;
        } else {
            if (GameActivity.checkInternetConnection()) {
                Log.v("DOWNLOAD", " INTERNET CONNECTION IS AVAILABLE");

                isClickOnResort[clickedId] = true;

                if (isUnzipStart(clickedId)) {

                    Log.v("DOWNLOAD", "UNZIP DATA AVAILALE");
                } else if (!isUnzippingStart[clickedId] && !isKitchenDataAvilable[clickedId]) {
                    createAndShowUnzipData("You need to download additional data in order to play.", clickedId);
                }
            } else {
                Log.v("DOWNLOAD", "LOST INTERNET CONNECTION");
                GameActivity.showInfoAlert("Please check your network connection", "Check Connection");
            }
            return false;
        }
    }


    public boolean isEgyptDataAvilable(int clickedId) {
        return isKitchenDataAvilable[clickedId];
    }

    public void setEgyptDataAvilable(boolean isEgyptDataAvilable, int clickedId) {
        OnlineDataCallBacks.isKitchenDataAvilable[clickedId] = isEgyptDataAvilable;
    }

    public boolean isUnzipStart(int clickedId) {
        return this.isUnzippingStart[clickedId];
    }

    public void setUnzipStart(boolean isUnzippingStart, int clickedId) {
        this.isUnzippingStart[clickedId] = isUnzippingStart;
    }

    public boolean isIsClickOnResort(int clickedId) {
        return isClickOnResort[clickedId];
    }

    /**
     * Restores one pack's saved file list and availability flag. When nothing is stored, the list
     * is emptied and the flag is set to false.
     */
    public void loaddownloadedDataInformation(int clickedId) {

        if (GlobalStorage.getInstance().getValue(fileNameString[clickedId]) != null) {
            // Replaces the shared vector with the stored object instead of copying its elements
            // into the existing one.
            fileName[clickedId] = (Vector) GlobalStorage.getInstance().getValue(fileNameString[clickedId]);
        } else {
            fileName[clickedId].removeAllElements();
        }

        // Guards against a null list so that getFileNameVector and verifyFiles can use it.
        if (fileName[clickedId] == null) {
            fileName[clickedId] = new Vector();
            fileName[clickedId].removeAllElements();
        }

        if (GlobalStorage.getInstance().getValue(kichenDataAvilable[clickedId]) != null) {
            isKitchenDataAvilable[clickedId] = (Boolean) GlobalStorage.getInstance().getValue(kichenDataAvilable[clickedId]);
        } else {
            isKitchenDataAvilable[clickedId] = false;
        }
    }

    /**
     * Returns true when every listed name exists directly under filePath. For example, with the
     * list ["a", "b"] and only "a" on disk, it returns false. An empty list returns false, and a
     * null list returns true.
     */
    private boolean verifyFiles(String filePath, int egyptandExtraData) {
        if (getFileNameVector(egyptandExtraData) != null) {
            Vector vector = getFileNameVector(egyptandExtraData);
            if (vector.size() == 0) {
                return false;
            }
            for (int i = 0; i < vector.size(); i++) {
                String fileName = (String) vector.elementAt(i);
                File file = new File(filePath + "/" + fileName);
                if (!file.exists()) {
                    return false;
                }
            }
        }
        return true;
    }

    AlertDialog myDownloadDialogBox = null;

    /**
     * Posts to GameActivity's handler. Any visible prompt is cancelled and the field is cleared
     * first, because createDialogBoxForUnzipDataAlert returns the cached dialog whenever the field
     * is non-null.
     */
    public void createAndShowUnzipData(final String message, final int clickedId) {

        GameActivity.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (myDownloadDialogBox != null && myDownloadDialogBox.isShowing()) {
                        myDownloadDialogBox.cancel();
                    }
                    myDownloadDialogBox = null;
                    myDownloadDialogBox = createDialogBoxForUnzipDataAlert(message, clickedId);
                    myDownloadDialogBox.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a non-cancelable prompt. "Yes" re-checks the URL and the connection and then calls
     * unzipData. Every way the dialog closes clears myDownloadDialogBox, so the next prompt is
     * built fresh.
     */
    private AlertDialog createDialogBoxForUnzipDataAlert(final String message, final int clickedId) {

        if (myDownloadDialogBox != null) {
            return myDownloadDialogBox;
        }

        myDownloadDialogBox = new AlertDialog.Builder(GameActivity.getInstance())
                .setTitle("Kitchen Story").setMessage(message).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (myDownloadDialogBox != null) {
                            dialog.dismiss();
                            myDownloadDialogBox = null;
                        }
                        if (onlineZipURLs[clickedId] != null) {
                            if (GameActivity.checkInternetConnection()) {
                                unzipData(clickedId);
                            } else {
                                resortDataDownding[clickedId] = -1;
                                setUnzipStart(false, clickedId);
                                GameActivity.showInfoAlert("Please check your Internet connetion", "Check Network");
                            }
                        } else {
                            GameActivity.showInfoAlert("Failed to download data", "");
                        }
                    }
                }).setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (myDownloadDialogBox != null) {
                            dialog.dismiss();
                            myDownloadDialogBox = null;
                        }
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Returns false so that the back key still gets its default dialog handling
                    // after the field is cleared.
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (myDownloadDialogBox != null) {
                                dialog.dismiss();
                                myDownloadDialogBox = null;
                            }
                        }
                        return false;
                    }
                }).create();

        myDownloadDialogBox.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (myDownloadDialogBox != null && dialog != null) {
                    dialog.dismiss();
                    myDownloadDialogBox = null;
                }
            }
        });

        myDownloadDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                if (myDownloadDialogBox != null) {
                    myDownloadDialogBox = null;
                }
            }
        });

        return myDownloadDialogBox;
    }


    /**
     * Needs enough space on either external or internal storage for OnlineZipAndUnzipUtil.size.
     * Otherwise it shows an alert and starts nothing.
     */
    static void unzipData(int clickedId) {
        if (!OnlineZipAndUnzipUtil.isExtrenalStorageAvailable(OnlineZipAndUnzipUtil.size) && !OnlineZipAndUnzipUtil.isInternalStorageAvailable(OnlineZipAndUnzipUtil.size)) {
            GameActivity.showInfoAlert("Not enough memory ", "");
            return;
        } else {

            if (canMakeSmores()) {
                // When permission is missing, the download is not started here. clickedId and a
                // flag are stored on GameActivity before requesting it, with request code
                // REQUEST_CODE_ASK_PERMISSIONS.
                if (GameActivity.getInstance().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    GameActivity.permissionRequestedFromNewClasses = true;
                    GameActivity.clickedId = clickedId;
                    GameActivity.getInstance().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    if (onlineZipURLs[clickedId] != null) {
                        if (GameActivity.checkInternetConnection()) {
                            callForUnzipData(clickedId);
                        } else {
                            resortDataDownding[clickedId] = -1;
                            OnlineDataCallBacks.getInstance().setUnzipStart(false, clickedId);
                            GameActivity.showInfoAlert("Please check your Internet connetion", "Check Network");
                        }
                    } else {
                        GameActivity.showInfoAlert("Failed to download data", "");
                    }
                }


            } else {
                if (onlineZipURLs[clickedId] != null) {
                    if (GameActivity.checkInternetConnection()) {
                        callForUnzipData(clickedId);
                    } else {
                        resortDataDownding[clickedId] = -1;
                        OnlineDataCallBacks.getInstance().setUnzipStart(false, clickedId);
                        GameActivity.showInfoAlert("Please check your Internet connetion", "Check Network");
                    }
                } else {
                    GameActivity.showInfoAlert("Failed to download data", "");
                }
            }
        }
    }

    /**
     * True on API level 23 and above, where WRITE_EXTERNAL_STORAGE must be granted at run time.
     */
    static boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Always builds a new task for the pack and passes it the pack's current URL. Exceptions are
     * only printed, and nothing calls back.
     */
    public static void callForUnzipData(int clickedId) {
        try {
            unzipInsatnce[clickedId] = null;
            unzipInsatnce[clickedId] = new OnlineZipAndUnzipUtil(clickedId);
            unzipInsatnce[clickedId].execute(onlineZipURLs[clickedId]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any resource directory other than "lres" selects the "_Xres" name. An id outside 0 to 4
     * falls through to null.
     */
    public static String getFileSysytem(int downloadingType) {
        switch (downloadingType) {
            case MultiplayerData: {
                if (Resources.getResDirectory().equals("lres")) {
                    return "MultiplayerKitchen_Lres";
                } else {
                    return "MultiplayerKitchen_Xres";
                }
            }
            case ChocovillaData: {
                if (Resources.getResDirectory().equals("lres")) {
                    return "Chocovilla_Lres";
                } else {
                    return "Chocovilla_Xres";
                }
            }
            case ChristmasData: {
                if (Resources.getResDirectory().equals("lres")) {
                    return "Christmas_Lres";
                } else {
                    return "Christmas_Xres";
                }
            }
            case INDIAN_KICHEN_DATA: {
                if (Resources.getResDirectory().equals("lres")) {
                    return "INDIAN_Lres";
                } else {
                    return "INDIAN_Xres";
                }
            }
            case REPEATED_KICHEN_DATA: {
                if (Resources.getResDirectory().equals("lres")) {
                    return "REPEATED_KICHEN_Lres";
                } else {
                    return "REPEATED_KICHEN_Xres";
                }
            }
            default: {

            }
        }

        return null;
    }

    public static Vector getFileNameVector(int clickedId) {
        return fileName[clickedId];
    }

    /**
     * Clears the flag set by startTogetZipUrlLink.
     */
    public void setToFailZipUrl(int clickedId) {
        isStartTogetZipFileUrl[clickedId] = false;
    }

    /**
     * Reads the whole response into memory in 50 KB chunks, with 5-second connect and read
     * timeouts. Any exception is printed and rethrown to the caller.
     */
    public byte[] download(String url) throws Exception {
        InputStream is = null;
        try {
            URL myFileUrl =
                    new URL(url);
            URLConnection conexion = myFileUrl.openConnection();
            conexion.setConnectTimeout(5000);
            conexion.setReadTimeout(5000);
            conexion.connect();
            conexion.getContentLength();

            is = new BufferedInputStream(conexion.getInputStream());

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[50 * 1024];
            int count;
            while ((count = is.read(buf)) != -1) {
                baos.write(buf, 0, count);
            }
            baos.flush();
            is.close();
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                is.close();
            } catch (Exception e2) {
            }
        }
    }
}

/*
 * Tracks whether the downloadable kitchen resource archive is on the device, and drives its
 * download and unzip through ZipAndUnzipUtil while implementing the status callbacks for that
 * work. load() runs first: it restores the stored availability flag, clears it when the stored app
 * version differs from the installed one, and checks that the listed files exist on disk.
 * checkEgyptStatus() gates play; when data is missing it shows a Yes/Not now dialog whose Yes path
 * runs unzipData(). unzipData() checks free space and the storage permission before
 * callForUnzipData() starts the task. State is split between the single shared instance and static
 * fields that both the callbacks and the static methods write.
 */
package com.garlevel.resdownloader;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;

import com.garlevel.domesticdiva.Constants;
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

public class CallBacks implements  ExternalResourcesDownloadingStatus {

    /**
     * Last percentage passed to setProgressBarUpdate; it is only stored here.
     */
    int progreePercent = 0;

    /**
     * GlobalStorage key holding the app version name the data was last checked against;
     * curentApkVersion stays "0.0" until load() fills it.
     */
    private static String apkVersionKey = "curentApkVersionStr";
    private static String curentApkVersion = "0.0";

    /**
     * Index given to unzipStart while an unzip runs, and -1 when none; it is reset on completion,
     * on final failure and when there is no network.
     */
    private static int resortDataDownding = -1;
    /**
     * Set only when the user asked for the data through checkEgyptStatus; result alerts are shown
     * only while this is true and USER_CURRENT_INDEX is at least 3.
     */
    private boolean isClickOnResort = false;

    private boolean isKitchenDataAvilable = false;
    /**
     * GlobalStorage key under which the availability flag persists between launches.
     */
    private String kichenDataAvilable = "kitchenDataAvil";
    private boolean isUnzippingStart = false;
    private boolean isDownloadDataForVersion_0 = false;

    /**
     * Download task, replaced by a new ZipAndUnzipUtil on each callForUnzipData call.
     */
    static ZipAndUnzipUtil unzipInsatnce;
    static CallBacks instance;
    /**
     * True from startTogetZipUrlLink until failedTogetLink or setToFailZipUrl clears it.
     */
    boolean isStartTogetZipFileUrl;

    /**
     * The one download prompt on screen; every close path sets it back to null so a new prompt can
     * be built.
     */
    AlertDialog myDownloadDialogBox = null;

    /**
     * Created on first call and shared by the callbacks and the static download methods.
     */
    public static CallBacks getInstance() {
        // To ensure only one instance is created
        if (instance == null) {
            instance = new CallBacks();
        }
        return instance;
    }

    public void playEffect(int index) {
    }

    /**
     * Persisting the flag lets loaddownloadedDataInformation restore it on the next launch;
     * clearing the index and the unzip flag lets checkEgyptStatus return true.
     */
    @Override
    public void unzipComplete() {
        setUnzipStart(false);
        setEgyptDataAvilable(true);
        resortDataDownding = -1;
        GlobalStorage.getInstance().addValue(kichenDataAvilable, isEgyptDataAvilable());
        if (Constants.USER_CURRENT_INDEX >= 3 && isClickOnResort)
            GameActivity.showInfoAlert("Data downloaded successfully.", "Kitchen Story");

    }

    /**
     * With the unzip flag set, checkEgyptStatus shows "Please wait..." instead of a second
     * download prompt.
     */
    @Override
    public void unzipStart(int index) {
        resortDataDownding = index;
        playEffect(index);
        setUnzipStart(true);

    }


    @Override
    public void unzipFailed(String msg) {

        // When the archive that failed is the one at url_final and is not already the archive
        // matching the resource directory ("lres" or the other one), the download is retried from
        // that archive. url_final is then moved to that new URL.
        String resDirectoryURL = ZipAndUnzipUtil.UrlFor_LFC_
                + (Resources.getResDirectory().equals("lres") ? "KItchen_Lres.zip" : "KItchen_Xres.zip");
        // Example with the "lres" directory: the first attempt uses an archive X equal to
        // url_final, fails, and both fields switch to UrlFor_LFC_ + "KItchen_Lres.zip" for a new
        // task; if that fails too, zipURL equals resDirectoryURL and the else branch reports
        // failure, so at most one retry happens.
        if (ZipAndUnzipUtil.zipURL
                .equalsIgnoreCase(ZipAndUnzipUtil.url_final)
                && !ZipAndUnzipUtil.zipURL.equalsIgnoreCase(resDirectoryURL)) {
            ZipAndUnzipUtil.zipURL = resDirectoryURL;

            ZipAndUnzipUtil.url_final = ZipAndUnzipUtil.zipURL;
            callForUnzipData();
        } else {
            resortDataDownding = -1;
            setUnzipStart(false);
            if (Constants.USER_CURRENT_INDEX >= 3 && isClickOnResort)
                GameActivity.showInfoAlert("Failed to download data, please try again.", "");

        }
    }

    /**
     * Only the link-fetch flag is cleared; the unzip state and the in-progress index are left as
     * they are.
     */
    @Override
    public void failedTogetLink(String msg) {

        isStartTogetZipFileUrl = false;

        if (Constants.USER_CURRENT_INDEX >= 3 && isClickOnResort)
            GameActivity.showInfoAlert("Failed to download data, please try again.", "Network ");
    }

    @Override
    public void setProgressBarUpdate(int progreePercent) {
        this.progreePercent = progreePercent;
    }


    @Override
    public void getZipUrlLinkSuccessfully(String msg) {
    }

    @Override
    public void startTogetZipUrlLink() {
        isStartTogetZipFileUrl = true;
    }


    /**
     * Once cleared, later completion or failure callbacks show no alerts until the user asks
     * again.
     */
    public void reset() {
        isClickOnResort = false;

    }

    /**
     * Checks whether the downloaded data can be used.
     * <p>
     * If it is not available yet, asks the user to download it (or to wait
     * while unzipping is in progress).
     *
     * @return true when the data is available and not being unzipped
     */
    public boolean checkEgyptStatus() {
        // Usable only when the data flag is set and no unzip is running; every other path returns
        // false, so callers must not proceed.
        if (!isUnzippingStart && isKitchenDataAvilable) {
            return true;
        }

        if (GameActivity.checkInternetConnection()) {
            // Marks this request as user-driven so the outcome callbacks may show alerts.
            isClickOnResort = true;
            if (isUnzipStart()) {
                GameActivity.DisplayMsg("Please wait...");
            } else {
                if (!isUnzippingStart && !isKitchenDataAvilable)
                    createAndShowUnzipData("You need to download additional data in order to play this resort");
            }
        } else {

            GameActivity.showInfoAlert("Please check your network connection", "Check Connection");
        }
        return false;
    }

    /**
     * These accessors read and write the same flag that load() and unzipComplete() set.
     */
    public boolean isEgyptDataAvilable() {
        return isKitchenDataAvilable;
    }

    public void setEgyptDataAvilable(boolean isJungleDataAvilable) {
        this.isKitchenDataAvilable = isJungleDataAvilable;
    }

    public boolean isUnzipStart() {
        return isUnzippingStart;
    }

    public void setUnzipStart(boolean isUnzipSartOfjungle) {
        this.isUnzippingStart = isUnzipSartOfjungle;
    }

    public boolean isIsClickOnResort() {
        return isClickOnResort;
    }


    /**
     * ZipAndUnzipUtil load failures are only logged; the flag is then read back from storage, and
     * a missing key means false.
     */
    public void loaddownloadedDataInformation() {
        try {
            ZipAndUnzipUtil.load();
        } catch (Exception e) {

            e.printStackTrace();
        }

        // verify all data is avilable or not.
        if (GlobalStorage.getInstance().getValue(kichenDataAvilable) != null) {

            // if externat memory data Avilable then
            isKitchenDataAvilable = (boolean) GlobalStorage.getInstance()
                    .getValue(kichenDataAvilable);
        } else {
            isKitchenDataAvilable = false;
        }

    }


    /**
     * Returns true when the file list is null, false when it is empty, and otherwise true only if
     * every name exists under parentFolder; for example, "/data" with names ["a.png"] checks
     * "/data/a.png".
     */
    private boolean verifyFiles(String parentFolder) {

        if (ZipAndUnzipUtil.getFileNameVector() == null)
            return true;

        Vector FileNames = ZipAndUnzipUtil.getFileNameVector();
        if (FileNames.size() == 0)
            return false;
        for (int i = 0; i < FileNames.size(); i++) {
            String fileName = (String) FileNames.elementAt(i);
            File file = new File(parentFolder + "/" + fileName);

            if (file.exists() == false) {
                return false;
            }
        }

        return true;
    }

    /**
     * Order matters: stored information is read first, the version check may then clear the flag,
     * and only a flag still set is checked against the files on disk.
     */
    public void load() {

        try {
            loaddownloadedDataInformation();

            android.content.pm.PackageInfo pinfo = GameActivity.getInstance().getPackageManager().getPackageInfo(GameActivity.getInstance().getPackageName(), 0);
            String apkVersion = pinfo.versionName;
            // A stored version that differs from the installed one (say "1.2" stored, "1.3"
            // installed) resets ZipAndUnzipUtil and clears the flag in memory and in storage, so
            // the data is fetched again.
            if (!(GlobalStorage.getInstance().getValue(apkVersionKey) == null)) {
                curentApkVersion = (String) GlobalStorage.getInstance().getValue(apkVersionKey);
                if (!curentApkVersion.equalsIgnoreCase(apkVersion)) {
                    ZipAndUnzipUtil.reset();
                    setEgyptDataAvilable(false);
                    GlobalStorage.getInstance().addValue(kichenDataAvilable, false);
                    curentApkVersion = apkVersion;
                    GlobalStorage.getInstance().addValue(apkVersionKey, apkVersion);
                }
            } else {
                // First launch with no stored version: the version is stored and the flag is
                // cleared in memory only.
                curentApkVersion = apkVersion;
                GlobalStorage.getInstance().addValue(apkVersionKey, apkVersion);

                ZipAndUnzipUtil.reset();
                setEgyptDataAvilable(false);
            }


            if (isKitchenDataAvilable) {

                boolean iskichenDataAvilable = false;

                // The external path is checked first; the internal path is used only when the
                // external directory does not exist.
                File parentSDRoot = new File(ZipAndUnzipUtil
                        .getExternalPath());
                if (parentSDRoot.exists()) {
                    if (verifyFiles(parentSDRoot.getAbsolutePath())) {
                        iskichenDataAvilable = true;
                    }
                } else {
                    parentSDRoot = GameActivity.getInstance()
                            .getFileStreamPath(
                                    ZipAndUnzipUtil.getInternalPath());
                    if (parentSDRoot.exists()
                            && verifyFiles(parentSDRoot.getAbsolutePath()))
                        iskichenDataAvilable = true;
                }

                // manual for all data removed.
                if (!iskichenDataAvilable) {
                    ZipAndUnzipUtil.reset();
                    setEgyptDataAvilable(false);
                }
            }

        } catch (Exception e) {

        }


    }

    /**
     * Alert dialog which show alert message for requesting resources.
     *
     * @param mAlert
     *            : Massage which draw on screen.
     */
    public void createAndShowUnzipData(final String mAlert) {
        // Built and shown through GameActivity's handler rather than on the calling thread.
        GameActivity.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The field must be nulled before creation because
                    // createDialogBoxForUnzipDataAlert returns any existing dialog, which would
                    // keep the old message.
                    if (myDownloadDialogBox != null) {
                        if (myDownloadDialogBox.isShowing()) {
                            myDownloadDialogBox.cancel();
                        }
                    }

                    myDownloadDialogBox = null;

                    myDownloadDialogBox = createDialogBoxForUnzipDataAlert(mAlert);

                    myDownloadDialogBox.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Returns the current dialog when one exists instead of building a second.
     */
    private AlertDialog createDialogBoxForUnzipDataAlert(String alert) {
        if (myDownloadDialogBox != null)
            return myDownloadDialogBox;

        // prepare the alert box
        myDownloadDialogBox = new AlertDialog.Builder(GameActivity.getInstance())

                .setTitle("Kitchen Story")
                .setMessage(alert)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        // The dialog is closed before the download starts; the download runs only
                        // when zipURL is set and the network is reachable.
                        if (myDownloadDialogBox != null) {
                            dialog.dismiss();
                            myDownloadDialogBox = null;
                        }
                        // set up 'Yes'

                        if (ZipAndUnzipUtil.zipURL != null) {
                            if (GameActivity.checkInternetConnection()) {
                                unzipData();
                            } else {
                                resortDataDownding = -1;
                                setUnzipStart(false);
                                GameActivity.showInfoAlert("Please check your Internet connetion", "Check Network");
                            }
                        } else {
                            GameActivity.showInfoAlert("Failed to download data", "");
                        }
                    }

                }).setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (myDownloadDialogBox != null) {
                            dialog.dismiss();
                            myDownloadDialogBox = null;
                        }
                    }
                }
                ).setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent arg2) {
                        // The dialog is not cancelable, so Back would otherwise leave it open;
                        // returning false leaves the key event unconsumed.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (myDownloadDialogBox != null) {
                                arg0.dismiss();
                                myDownloadDialogBox = null;
                            }
                        }
                        return false;

                    }

                }).create();
        // The cancel and dismiss listeners also clear the field, so every way of closing allows a
        // new prompt.
        myDownloadDialogBox.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (myDownloadDialogBox != null) {
                    if (dialog != null) {
                        dialog.dismiss();
                        myDownloadDialogBox = null;
                    }


                }

            }
        });

        myDownloadDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (myDownloadDialogBox != null) {

                    myDownloadDialogBox = null;

                }
            }
        });
        return myDownloadDialogBox;


    }

    /**
     * Request code passed to requestPermissions to identify this request in the permission result.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 90;
    /**
     * Needs ZipAndUnzipUtil.size bytes free in external or internal storage. When runtime
     * permissions apply and write access is missing, it only requests the permission and returns,
     * so the download has to be started again after it is granted.
     */
    static void unzipData() {

        if (ZipAndUnzipUtil.isExtrenalStorageAvailable(ZipAndUnzipUtil.size)
                || ZipAndUnzipUtil.isInternalStorageAvailable(ZipAndUnzipUtil.size)) {
            if(canMakeSmores()) {


                if (GameActivity.getInstance().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    GameActivity.permissionRequestedFromNewClasses = false;
                    GameActivity.clickedId = -1;
                    GameActivity.getInstance().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_PERMISSIONS);
                    return;
                }
                if (ZipAndUnzipUtil.zipURL != null) {
                    if (GameActivity.checkInternetConnection()) {
                        callForUnzipData();
                    } else {
                        resortDataDownding = -1;
                        CallBacks.getInstance().setUnzipStart(false);
                        GameActivity.showInfoAlert("Please check your Internet connetion", "Check Network");
                    }

                } else {
                    GameActivity.showInfoAlert("Failed to download data", "");

                }
            }else {
                if (ZipAndUnzipUtil.zipURL != null) {
                    if (GameActivity.checkInternetConnection()) {
                        callForUnzipData();
                    } else {
                        resortDataDownding = -1;
                        CallBacks.getInstance().setUnzipStart(false);
                        GameActivity.showInfoAlert("Please check your Internet connetion", "Check Network");
                    }

                } else {
                    GameActivity.showInfoAlert("Failed to download data", "");

                }
            }


        } else {
            GameActivity.showInfoAlert("Not enough memory ", "");

        }
    }

    /**
     * True from API 23 (Android 6.0) on, where permissions are granted at runtime; LOLLIPOP_MR1 is
     * API 22.
     */
    static boolean canMakeSmores() {

        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * A new task is created for each call; exceptions while starting it are only logged.
     */
    public static void callForUnzipData() {
        unzipInsatnce = new ZipAndUnzipUtil();
        try {
            unzipInsatnce.execute(ZipAndUnzipUtil.zipURL);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Reads the whole response into memory in 50 KB chunks, with 5-second connect and read
     * timeouts; any exception is logged and rethrown to the caller.
     */
    public byte[] download(String _url) throws Exception {
        InputStream is = null;
        try {
            URL url = new URL(_url);
            URLConnection urlConnection = url.openConnection();
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(5000);
            urlConnection.connect();
            urlConnection.getContentLength();
            is = new BufferedInputStream(urlConnection.getInputStream());

            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            byte[] buffer = new byte[50 * 1024];
            while ((ch = is.read(buffer)) != -1) {
                bytestream.write(buffer, 0, ch);
            }
            bytestream.flush();
            is.close();
            return bytestream.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                is.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Clears the link-fetch flag as failedTogetLink does, but shows no alert.
     */
    public void setToFailZipUrl() {
        isStartTogetZipFileUrl = false;

    }

}

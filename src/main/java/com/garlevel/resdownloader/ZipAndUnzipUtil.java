/*
 * Downloads a zip over HTTP in a background AsyncTask and saves it to the app's external files
 * directory when that storage is mounted writable and has room. Otherwise it saves it to private
 * internal storage. When the download succeeds, onPostExecute extracts the entries into a target
 * directory and records their names in a static Vector that is persisted through GlobalStorage.
 * Percent progress goes both to a ProgressDialog, through publishProgress, and to the shared
 * callbacks object. Callers run load() first to pick zipURL and restore the saved file list, then
 * execute the task with the URL as its first parameter.
 */
package com.garlevel.resdownloader;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipAndUnzipUtil extends AsyncTask<String, String, Integer> {

    /**
     * Base URLs can be overridden by system properties and fall back to the literal defaults;
     * setDafaultZipUrl appends a zip file name to the second one.
     */
    public static String UrlFor_LFC_ = System.getProperty("zip.fallback.url", "http://www.studio.example/KitchenStory/");
    public static String UrlFor_Playblazer_ = System.getProperty("zip.url", "https://cdn.playblazer.com/staticfiles/app/YOUR_APP_ID/");
    public static long size = 1228800 + 376832; 
    public static String zipURL ;
    public static String url_final = "";
    /**
     * Shared by every instance: unzip appends each extracted name, unzip persists it under the
     * TotalFiles key, load restores it and reset clears it.
     */
    static Vector fileName = new Vector();
    private static String fileNameString = "TotalFiles";
    private static String noOffileString = "noOfFiles";

    
    public static Vector getFileNameVector() {
        return fileName;
    }

    /**
     * Created later on the UI thread by a posted Runnable, so it may still be null when early
     * progress arrives.
     */
    ProgressDialog dialog = null;
    ExternalResourcesDownloadingStatus resources = CallBacks.getInstance();

    int noOfFiles = 0;

    /**
     * The dialog is built inside a handler post so it is created on the UI thread; its max of 100
     * matches the percent values published below.
     */
    public void showDailog(final String mesg) {
        GameActivity.getHandler().post(new Runnable() {
            
            @Override
            public void run() {
                dialog = new ProgressDialog(GameActivity.getInstance());
                dialog.setMessage(mesg);
                dialog.setIndeterminate(false);
                dialog.setMax(100);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setCancelable(false);
                dialog.show();			
            }
        });
    }

    /**
     * A stored zipUrl wins over the default; when no file list is stored, the existing static
     * Vector is emptied rather than replaced.
     */
    public static void load() {

        if (GlobalStorage.getInstance().getValue("zipUrl") == null) {
            setDafaultZipUrl();
        } else {
            zipURL = (String) GlobalStorage.getInstance().getValue("zipUrl");
        }
        if (GlobalStorage.getInstance().getValue(fileNameString) != null) {
            fileName = (Vector) GlobalStorage.getInstance().getValue(fileNameString);
        } else {
            fileName.removeAllElements();
        }
        if (fileName == null) {
            fileName = new Vector();
            fileName.removeAllElements();
        }
    }

    /**
     * For example, a resource directory of "lres" gives the base URL plus "KItchen_Lres.zip", and
     * any other directory gives "KItchen_Xres.zip"; url_final gets the same value.
     */
    public static void setDafaultZipUrl() {
        if (Resources.getResDirectory().equals("lres")) {
            zipURL = UrlFor_Playblazer_ + "KItchen_Lres.zip";
        } else {
            zipURL = UrlFor_Playblazer_ + "KItchen_Xres.zip";
        }
        url_final = zipURL;
    }

    /**
     * Evaluated once, at class initialisation, so later changes to the download directory are not
     * picked up.
     */
    private static String DirectoryNameForEgyptExternal = "KitchenStory/"+Resources.getDownloadDirectory(); // Directory name under the external files directory
    
    // getting external path to be used
    public static String getExternalPath() {
        // Built by string concatenation on the app-specific external directory, so the result is a
        // plain path string and nothing is created here.
        return GameActivity.getInstance().getExternalFilesDir(null) + "/" + DirectoryNameForEgyptExternal;
    }

    /**
     * Set at the start of doInBackground and read in onPostExecute to log elapsed time.
     */
    private long t; 
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        
        showDailog("Downloading files. Please wait...");
        resources.unzipStart(3);
	}

    /**
     * value[0] is the percent string produced by publishProgress in the download and unzip loops.
     */
    protected void onProgressUpdate(String... value) {
        
        if (dialog != null)
            dialog.setProgress(Integer.parseInt(value[0]));
    }
    /**
     * File name of the saved zip inside the external files directory.
     */
    static String StorezipFileLocation = "KitchenStoryZip";

    public static String getExternalPathForZip() {
        return GameActivity.getInstance().getExternalFilesDir(null) + "/" + StorezipFileLocation;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // result is 0 only after a completed download; 1 means no connection and 2 means an
        // exception was caught.
        if(result == 0) {
            try {      
                // This branch must match the storage the download chose, because each branch reads
                // a different zip path. Here the check uses the storage recorded by the download.
                if (zipOnExternal) {
                    unzip(new String[] { getExternalPathForZip(), getExternalPath() });
                } else {
                    unzip(new String[] { getInternalPathForZip(), getInternalPath() });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            GameActivity.getHandler().post(new Runnable() {
                
                @Override
                public void run() {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
        }
        // Since unzip runs synchronously above, the logged time covers both the download and the
        // extraction.
        Log.v("Size", "Time  unzip: " + Math.abs(System.currentTimeMillis() - t));
    }
    public static void reset() {
        fileName.removeAllElements();
    }
    /**
     * Starts at -1, and every path through doInBackground overwrites it before returning.
     */
    int result = -1;
    /**
     * Set to true only once the external output file has been opened.
     */
    boolean zipOnExternal = false;

    @Override
    protected Integer doInBackground(String... urlN) {
        t = System.currentTimeMillis();
        outputStream = null;
        inputstream = null;
        HttpURLConnection urlConnection = null;
        DataInputStream stream = null;
        try {
            if(GameActivity.checkInternetConnection()) {
                URL url = new URL(urlN[0]); 
                // Rebuilding through the multi-argument URI constructor quotes illegal characters,
                // such as spaces in the path, before connecting.
                URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(),
                        url.getQuery(), url.getRef());
                url = uri.toURL();
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setDoInput(true);
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                urlConnection.setConnectTimeout(10000 );
                urlConnection.connect();
                // getContentLength returns -1 when the server sends no length; the free-space
                // checks then pass whenever any space exists, and progress is not published.
                int total = urlConnection.getContentLength();
                stream = new DataInputStream(urlConnection.getInputStream());
                byte[] buffer = new byte[1024];
                int lenghtOfFile = 0;
                long downLoaded = 0;
    
                // External storage is tried first; it must be mounted writable and report more
                // free bytes than the content length.
                if (checkExternalMedia() && isExtrenalStorageAvailable(total)) {                
                    outputStream = new FileOutputStream(getExternalPathForZip());
                    zipOnExternal = true;
                    while ((lenghtOfFile = stream.read(buffer)) != -1) {
                        downLoaded = downLoaded + lenghtOfFile;
                        if (total > 0) {
                            // Multiplication is done in long before dividing; for example 512000
                            // of 1024000 bytes gives 51200000 / 1024000 = 50.
                            resources.setProgressBarUpdate((int)((downLoaded * 100)/total));
                            publishProgress("" + (int) (( downLoaded * 100 )/total) );
                        }
                        outputStream.write(buffer, 0, lenghtOfFile);
                    }
                    outputStream.close();
                } else if (isInternalStorageAvailable(total)) {
    
                    File file = new File(getInternalPathForZip());
    
                    // openFileOutput takes a bare name, so the zip lands in the app's private
                    // files directory as "KitchenStoryZip".
                    outputStream = GameActivity.getInstance().openFileOutput(file.getName(),Context.MODE_PRIVATE);
                    while ((lenghtOfFile = stream.read(buffer)) != -1) {
                        downLoaded = downLoaded + lenghtOfFile;
                        if (total > 0) {
                            resources.setProgressBarUpdate((int)((downLoaded * 100)/total));
                            publishProgress("" + (int) (( downLoaded * 100 )/total) );
                        }
                        outputStream.write(buffer, 0, lenghtOfFile);
                    }
                    outputStream.close();             
                }
    
                // Still null only when neither storage branch ran; the thrown exception is caught
                // below and turned into result 2.
                if (outputStream == null) {
                    throw new IOException("Not enough free storage space for download");
                }
                stream.close();
                result = 0;
            } else {
                CallBacks.getInstance().setUnzipStart(false);
                GameActivity.showInfoAlert("Please check your Internet connetion", "Check Network");
                result = 1;
            }
        } catch (Exception e) {
            // On any failure the streams and connection are released, the dialog is dropped and
            // the callbacks receive the failure message, so onPostExecute skips extraction.
            result = 2;
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            CallBacks.getInstance().setUnzipStart(false);
            resources.unzipFailed("Failed to download data, please try again.");
            e.printStackTrace();
        }   
        return result;
    }
    /**
     * Strictly greater: free space exactly equal to the requested size counts as unavailable.
     */
    public static boolean isExtrenalStorageAvailable(long size) {
        long Fsize =  Environment.getExternalStorageDirectory().getFreeSpace();
        if (Fsize > size) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isInternalStorageAvailable(long size) {
        long freeSize = GameActivity.getInstance().getFilesDir().getFreeSpace();

        if (freeSize > size) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * These stream fields are shared by the download and unzip paths, which reset them at entry
     * and close them on failure.
     */
    ZipInputStream zis = null;
    FileOutputStream outputStream = null;
    InputStream inputstream = null;

    /**
     * fileZip[0] is the zip path and fileZip[1] is the target directory. The branch is picked from
     * the media state and the zip path.
     */
    public void unzip(String fileZip[]) throws IOException {
        int size;
        byte[] buffer = null;
        inputstream = null;
        outputStream = null;
        try {
            // Reads the zip from a full path unless the media check fails or the path equals the
            // internal zip name, in which case it falls through to the private-file branch.
            if (checkExternalMedia() && !getInternalPathForZip().equals(fileZip[0])) {
                inputstream = new FileInputStream(fileZip[0]);
                zis = new ZipInputStream(new BufferedInputStream(inputstream));
                File fy = new File(fileZip[0]);
                // Progress below compares uncompressed bytes read against this compressed file
                // length.
                size = (int) fy.length();

                buffer = new byte[8192];

                String location = fileZip[1];
                int progressTotal = 0;
                ZipEntry ze = null;
                while ((ze = zis.getNextEntry()) != null) {
                    // Drop the leading folder of the entry path
                    String entryName = ze.getName();
                    if (ze.getName().contains("/")) {
                        int pos = ze.getName().indexOf("/");
                        entryName = ze.getName().substring(pos + 1, ze.getName().length());
                    }
                    File file = new File(location, entryName);
                    if (ze.isDirectory()) {
                        continue;
                    }
                    // The canonical-path check makes unzip throw for entries such as
                    // "x/../../evil" that would resolve outside the target; the catch below then
                    // reports failure.
                    if (!isInsideDirectory(new File(location), file)) {
                        throw new IOException("Entry is outside of the target directory: " + ze.getName());
                    }
                    // Only the last path component is recorded here, while the internal branch
                    // records the full entry name.
                    fileName.add(file.getName());
                    // Directory entries were skipped above, so this is always the parent folder,
                    // which mkdirs creates when missing.
                    File unzipFile = ze.isDirectory() ? file : file.getParentFile();
                    if (!unzipFile.isDirectory() && !unzipFile.mkdirs()) {
                        throw new FileNotFoundException("Failed to ensure directory: " + unzipFile.getAbsolutePath());
                    }

                    if (ze.isDirectory()) {
                        continue;
                    }
                    
                    outputStream = new FileOutputStream(file);
                    int lenghtOfFile = 0;
                    while ((lenghtOfFile = zis.read(buffer)) != -1) {
                        progressTotal = progressTotal + lenghtOfFile;
                        publishProgress("" + (int) ((long) progressTotal * 100 / size));
                        outputStream.write(buffer, 0, lenghtOfFile);
                    }
                    outputStream.close();
                }
            
            } else {
                File zipFile = new File(fileZip[0]);
                // The zip is opened by bare name from the private files directory, matching where
                // the internal download wrote it.
                zis = new ZipInputStream(GameActivity.getInstance().openFileInput(zipFile.getName()));
                buffer = new byte[8192];
                int length = (int) new File(GameActivity.getInstance().getFilesDir(), zipFile.getName()).length();
                // getDir returns the app's private directory for this name; only file.getName() is
                // used below, so entries are written flat into the files directory by name.
                File directory = GameActivity.getInstance().getDir(getInternalPath(), Context.MODE_PRIVATE);
                ZipEntry ze = null;
                int progressTotal = 0;
                while ((ze = zis.getNextEntry()) != null) {
                    
                    File file = new File(directory, ze.getName());
                    if (ze.isDirectory()) {
                        continue;
                    }
                    fileName.add(ze.getName());
                    outputStream = GameActivity.getInstance().openFileOutput(file.getName(),Context.MODE_PRIVATE);
                    int lenghtOfFile = 0;
                    while ((lenghtOfFile = zis.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, lenghtOfFile);
                        progressTotal = progressTotal + lenghtOfFile;
                        // A zero-length zip file skips progress to avoid dividing by zero.
                        if (length != 0)
                            publishProgress("" + (int) ((long) progressTotal * 100 / length));
                    }
                    outputStream.close();
                }
            }

            // On success the count and the name list are persisted so that load() can restore them
            // on a later run.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            resources.unzipComplete();
            noOfFiles = fileName.size();
            GlobalStorage.getInstance().addValue(noOffileString, noOfFiles);
            GlobalStorage.getInstance().addValue(fileNameString, fileName);

        } catch (Exception e) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            resources.unzipFailed("Failed to download data, please try again.");
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (zis != null) {
                    zis.close();
                }
                if (inputstream != null) {
                    inputstream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    
    /**
     * A trailing separator is added before the prefix test, so "/a/KitchenStoryX" is not accepted
     * as inside "/a/KitchenStory".
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    /**
     * Read-only media sets only the available flag, so the method returns true solely for
     * MEDIA_MOUNTED.
     */
    public static boolean checkExternalMedia() {
        boolean mExternalStorageAvailable = false;
        boolean mExternalStorageWriteable = false;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mExternalStorageAvailable = mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            mExternalStorageAvailable = true;
        }
        
        return mExternalStorageAvailable && mExternalStorageWriteable;
    }
    
    public static String getInternalPath() {
        return "KitchenStory";
    }
    /**
     * Also serves as the marker that unzip compares against to select the internal branch.
     */
    public static String getInternalPathForZip() {
        return "KitchenStoryZip";
    }
    
    
    
}

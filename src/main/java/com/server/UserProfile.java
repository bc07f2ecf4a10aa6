/*
 * Holds one player's profile: identity strings, coins, gems, popularity and a local version
 * number, plus extra game data kept in otherGameData. saveRms writes the fields in a fixed order
 * to the record "KS_NEW_userProfileRms", and loadRms reads them back in that same order. Before
 * reading, loadRms may first pull a legacy record through loadPlayblazerRms. getStorageData gzips
 * and Base64-encodes the extra data's JSON, and getCheckSum is the CRC32 of that text. The two
 * static flags are shared by every instance and mirrored through GlobalStorage keys.
 */
package com.server;

import android.util.Log;

import com.garlevel.billing.util.Base64;
import com.garlevel.levels.LevelCreator;
import com.garlevel.miniframework.Util;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.utility.GlobalStorage;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class UserProfile {

    /**
     * Set true once the legacy record is found; while true, loadRms does not read the legacy
     * record again.
     */
    public static boolean OLD_PLAYBLAZER_DATA_PROFILE = false;
    /**
     * In the shown code this is only assigned in loadRms, from the GlobalStorage key
     * "OLD_PROFILE_UPDATE_DATA".
     */
    public static boolean OLD_PLAYBLAZER_DATA_UPDATE_PROFILE = false;
    private String AdsID = "";
    private String picture_url = "";
    /**
     * Stays "Guest" until a stored record or setName replaces it, and deleteOrResetRms puts it
     * back.
     */
    private String name = "Guest";
    private String fbid = null;
    private String googleid = null;

    private String deviceid = null;
    /**
     * Saved and loaded with Util's int helpers at width 2, so saveRms and loadRms must keep using
     * the same width.
     */
    private int local_versionNo = 0;

    private String accessToken = "";
    private String purchaseCount = "0";
    private String purchaseWorth = "0";
    private String Country = "";

    private int coins;
    private int gems;

    /**
     * Not part of the saved record, so loadRms never restores it and it keeps -1 until set.
     */
    private int leaderboard_id = -1;
    /**
     * Held only in memory; saveRms does not write it.
     */
    private int Score = 0;
    private String checksum = null;
    private int popularity;

    /**
     * Source of getStorageData and getCheckSum. It is filled from server JSON and cleared by
     * deleteOrResetRms.
     */
    private UserProfileOtherData otherGameData = new UserProfileOtherData();

    public void setPurchaseCount(String purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public void setPurchaseWorth(String purchaseWorth) {
        this.purchaseWorth = purchaseWorth;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public String getPurchaseWorth() {
        return purchaseWorth;
    }

    public void setAdsID(String adsID) {
        this.AdsID = adsID;
    }

    public String getAdsID() {
        return AdsID;
    }

    /**
     * Recomputed on each call. If compression fails and getStorageData returns null, computeCRC32
     * catches the resulting exception and this returns 0.
     */
    public long getCheckSum() {

        return computeCRC32(getStorageData());

    }

    public String getStorageData() {

       return  UserProfile.compressString(otherGameData.get_Client_game_data().toString());

    }

    /**
     * Uses the platform default charset, as compressString does, so the same text always gives the
     * same value. Any exception, such as null input, gives 0.
     */
    public long computeCRC32(String data) {
        try {
            CRC32 crc = new CRC32();


            crc.update(data.getBytes(), 0, data.getBytes().length);

            return crc.getValue();

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Appon_server: checksum error");
            Log.v("sha", "Error initializing SHA1 message digest");
        }
        return 0;
    }

    /**
     * Parses dataStr as JSON and hands it to otherGameData. Malformed JSON is printed and dropped,
     * leaving the current data in place.
     */
    public void setUserProfileOtherGameDataStrFromServer(String dataStr) {

        try {
            otherGameData.write_server_to_clien_game_data(new JSONObject(dataStr));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Gzips the default-charset bytes of str and returns them as Base64 text. Returns null on any
     * exception; uncompressString reverses it.
     */
    public static String compressString(String str) {

        try {
            ByteArrayOutputStream rstBao = new ByteArrayOutputStream();
            GZIPOutputStream zos = new GZIPOutputStream(rstBao);
            zos.write(str.getBytes());
            // Closing before toByteArray writes the gzip trailer; without it the bytes would be
            // incomplete and could not be decompressed.
            zos.close();
            byte[] bytes = rstBao.toByteArray();
            return Base64.encode(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }



    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getCountry() {
        return Country;
    }

    public int getCoins() {
        return coins;
    }

    public int getGems() {
        return gems;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setGems(int gems) {
        this.gems = gems;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public String getGoogleid() {
        return googleid;
    }

    public void setGoogleid(String googleid) {
        this.googleid = googleid;
    }

    public int getLocal_versionNo() {
        return local_versionNo;
    }

    public void setLocal_versionNo(int local_versionNo) {
        this.local_versionNo = local_versionNo;
    }

    public int getLeaderboard_id() {
        return leaderboard_id;
    }



    public void setLeaderboard_id(int leaderboard_id) {
        this.leaderboard_id = leaderboard_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getFbid() {
        return fbid;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    /**
     * Adds one through BigDecimal and parses the text back to int, so 4 becomes "5" and then 5. At
     * Integer.MAX_VALUE the text "2147483648" makes parseInt throw NumberFormatException.
     */
    public void increment_local_version() {

        BigDecimal a = new BigDecimal("1");

        local_versionNo = Integer.parseInt(new BigDecimal(local_versionNo).add(a).toString());

    }

    /**
     * Base64-decodes, gunzips and reads the text line by line. readLine strips line breaks and the
     * lines are joined with no separator, so "a\nb" comes back as "ab". Returns null on failure.
     */
    public static String uncompressString(String str){
        try {
            byte[] data = Base64.decode(str);
            GZIPInputStream zs = null;

            try {
                zs = new GZIPInputStream(new ByteArrayInputStream(data));
                InputStreamReader isr = new InputStreamReader(zs);
                BufferedReader br = new BufferedReader(isr);
                StringBuilder sb = new StringBuilder();

                while (true) {
                    String sTemp = br.readLine();
                    if (sTemp == null)
                        break;
                    sb.append(sTemp);
                }
                return sb.toString();

            } finally {
                // Runs whether or not reading succeeds, so the gzip stream is closed before
                // return.
                zs.close();
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Popularity is recomputed first, then fields are written in the order loadRms reads them.
     * Adding, removing or reordering a write here needs the same change in loadRms.
     */
    public void saveRms() {
        try
        {
            // Integer division, e.g. 1250 hearts / 600 gives 2. This sets popularity on
            // ServerConstant.USER_PROFILE, which saveRms then reads through getPopularity on this
            // object.
            ServerConstant.USER_PROFILE.setPopularity( LevelCreator.getTotalHearts()/600);


            ByteArrayOutputStream baos = new ByteArrayOutputStream();


            Util.writeString(baos,name);
            Util.writeString(baos,fbid);
            Util.writeString(baos,googleid);
            Util.writeString(baos,deviceid);
            Util.writeString(baos,picture_url);
            Util.writeString(baos, getCountry());
            Util.writeString(baos, getAccessToken());
            Util.writeInt(baos, local_versionNo, 2);

            Util.writeInt(baos, getPopularity(), 2);
            Util.writeInt(baos, getGems(), 2);
            Util.writeInt(baos, getCoins(), 2);

            Util.writeString(baos,purchaseCount);
            Util.writeString(baos,purchaseWorth);
            Util.writeString(baos,AdsID);

            // Replaces the whole stored record under this key with the new bytes.
            com.garlevel.util.Util.updateRecord("KS_NEW_userProfileRms", baos.toByteArray());

            baos.close();

            System.out.println("Appon_server: SAVE_USER_RMS");
            System.out.println("Appon_server: device id: "+deviceid);
        } catch (Exception e)
        {

            e.printStackTrace();
        }
    }

    /**
     * Reads the legacy record "RT_userProfileRms" if present. Only fbid, googleid, popularity and
     * the joined name are kept; the other reads just advance through the fields in order. Returns
     * early when no legacy record exists.
     */
    public void loadPlayblazerRms() {
        try
        {
            ByteArrayInputStream in;
            in = null;

            {

                byte[] buffer = null;
                buffer = com.garlevel.util.Util.getRmsData("RT_userProfileRms");

                if(buffer!=null) {
                    // Set as soon as the record exists, even if a later read throws and the flag
                    // never reaches GlobalStorage.
                    OLD_PLAYBLAZER_DATA_PROFILE = true;
                    in = new ByteArrayInputStream(buffer);
                } else {
                    System.out.println("VOLLEY:  OLD DATA IS NULL: ");
                    return;
                }

            }
            if(in!=null){

                String email = Util.readString(in);
                String nickname = Util.readString(in);
                String user_id = Util.readString(in);
                String first_name = Util.readString(in);
                String last_name = Util.readString(in);
                fbid = Util.readString(in);
                googleid = Util.readString(in);
                String image_url = Util.readString(in);
                String fb_access_token = Util.readString(in);
                // Popularity is stored as text in the legacy record. Text that is not a number
                // throws here, and the rest of the fields stay unread.
                popularity = Integer.parseInt(Util.readString(in));
                ServerConstant.USER_PROFILE.setPopularity(popularity);
                boolean is_connected = Boolean.parseBoolean(Util.readString(in));
                String facebook_invite_url = Util.readString(in);
                String total_invite = Util.readString(in);
                String subscribe_url = Util.readString(in);

                in.close();
                // E.g. "Ann" and "Lee" give "Ann Lee".
                setName(first_name + " " + last_name);
                System.out.println("VOLLEY: LOADING DATA----- ");
                System.out.println("VOLLEY: OLD DATA first_name: "+first_name +" "+last_name);
                System.out.println("VOLLEY: OLD DATA fbid: "+ fbid);
                System.out.println("VOLLEY: first_name: "+getName());
                System.out.println("VOLLEY: DATA fbid: "+ getFbid());
                // Storing the flag lets a later loadRms pick it up and skip the legacy read.
                GlobalStorage.getInstance().addValue("OLD_PROFILE_DATA",OLD_PLAYBLAZER_DATA_PROFILE);

            }
        } catch (Exception e)
        {

            e.printStackTrace();
        }

    }

    /**
     * Restores the flags from GlobalStorage, runs the legacy load if it has not yet happened, then
     * reads the current record. Because the current record is read last, its values overwrite any
     * taken from the legacy one. With no current record, the legacy values remain.
     */
    public void loadRms() {
        ByteArrayInputStream in;
        in = null;
        try
        {
            // A missing key leaves the static flag at its current value.
            if(GlobalStorage.getInstance().getValue("OLD_PROFILE_DATA")!=null) {
                OLD_PLAYBLAZER_DATA_PROFILE = (Boolean) GlobalStorage.getInstance().getValue("OLD_PROFILE_DATA");
                System.out.println("VOLLEY: OLD DATA FOUND " + OLD_PLAYBLAZER_DATA_PROFILE);
            }

            if(GlobalStorage.getInstance().getValue("OLD_PROFILE_UPDATE_DATA")!=null) {
                OLD_PLAYBLAZER_DATA_UPDATE_PROFILE = (Boolean) GlobalStorage.getInstance().getValue("OLD_PROFILE_UPDATE_DATA");
                System.out.println("VOLLEY: OLD DATA UPDATE PROFILE " + OLD_PLAYBLAZER_DATA_UPDATE_PROFILE);
            }


            System.out.println("VOLLEY: OLD DATA UPDATE PROFILE: "+OLD_PLAYBLAZER_DATA_UPDATE_PROFILE);
            System.out.println("VOLLEY: OLD DATA : "+OLD_PLAYBLAZER_DATA_PROFILE);
            if(!OLD_PLAYBLAZER_DATA_PROFILE) {
                loadPlayblazerRms();
            }

            {

                byte[] buffer = null;
                buffer = com.garlevel.util.Util.getRmsData("KS_NEW_userProfileRms");

                if(buffer!=null) {
                        in = new ByteArrayInputStream(buffer);
                } else {
                    // No saved profile yet; fields keep their defaults or the legacy values.
                    return;
                }

            }
            if(in!=null){


                // Reads follow the exact order of saveRms; a mismatch would shift every later
                // field.
                name = Util.readString(in);
                fbid = Util.readString(in);
                googleid = Util.readString(in);
                deviceid = Util.readString(in);
                picture_url = Util.readString(in);
                Country = Util.readString(in);
                accessToken = Util.readString(in);
                local_versionNo = Util.readInt(in,2);

                popularity = Util.readInt(in,2);
                gems = Util.readInt(in,2);
                coins = Util.readInt(in,2);
                purchaseCount = Util.readString(in);
                purchaseWorth = Util.readString(in);
                AdsID = Util.readString(in);

                in.close();


            }
        } catch (Exception e)
        {
            System.out.println("VOLLEY: OLD : "+ e.getMessage());
            e.printStackTrace();
        }

    }

    public void deleteOrResetRms() {
        // Extra game data, the saved record and the multiplayer profile data are all cleared
        // before defaults are restored.
        otherGameData.resetGameData();
        com.garlevel.util.Util.deleteRMS("KS_NEW_userProfileRms");
        MultiPlayerConstants.deleteProfileData();
        // The record was just deleted, so loadRms returns before reading it. Name, coins and gems
        // are set back to their defaults first; the legacy record may still set the name again.
        name = "Guest";
        coins = 0;
        gems = 0;
        loadRms();
    }
}

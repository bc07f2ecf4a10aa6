/*
 * Stand-in for the game's servers, which can't be had here: the REST backend that com.nordelio.RestHelper
 * calls, the time web service of ServerTimeService, the NTP server of ServerTimeService and RewardEngine, the
 * house-ad files of HouseAd and the resource zips of ZipAndUnzipUtil and OnlineDataCallBacks. It runs on
 * 127.0.0.1 (HTTP on one port, SNTP on a UDP port), keeps what clients send (profiles, gifts, leaderboard
 * values) in memory and answers from that; files (house ads) are served from a folder, and a zip is built from
 * the folder of the same name. start() sets the settings that point the game's addresses at it.
 */
package localserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalServer {
	/** The profile fields a client sends and reads back. */
	static final String[] PROFILE_KEYS = { "name", "country", "picture_url", "accessToken", "popularity", "gems", "coins" };
	/** Profiles by user id. */
	final Map<Integer, JSONObject> profiles = new TreeMap<>();
	/** Gifts sent, each with its giftAutoId, receiver fb id (toUserId) and consumed flag. */
	final List<JSONObject> gifts = new ArrayList<>();
	/** Leaderboard values: leaderboard id -> user id -> best value. */
	final Map<Integer, Map<Integer, Integer>> boards = new HashMap<>();
	final File files;
	final ServerSocket http;
	final DatagramSocket ntp;

	public LocalServer(File files) throws IOException {
		this.files = files;
		InetAddress local = InetAddress.getByName("127.0.0.1");
		http = new ServerSocket(0, 50, local);
		ntp = new DatagramSocket(0, local);
		daemon(this::serveHttp);
		daemon(this::serveNtp);
	}

	/** Starts a server on 127.0.0.1 and points the game's address settings at it. */
	public static LocalServer start() throws IOException {
		LocalServer s = new LocalServer(new File(System.getProperty("localserver.files", "stubs/localserver/files")));
		String base = "http://127.0.0.1:" + s.http.getLocalPort();
		System.setProperty("backend.url", base);
		System.setProperty("houseads.url", base + "/HouseAdsNew/");
		System.setProperty("timeservice.url", base + "/index.php/webservice/timeWebService/getTime");
		System.setProperty("zip.url", base + "/staticfiles/");
		System.setProperty("zip.fallback.url", base + "/KitchenStory/");
		System.setProperty("online.zip.fallback.url", base + "/MultiplayerkitchenStory/");
		System.setProperty("ntp.host", "127.0.0.1");
		System.setProperty("ntp.port", String.valueOf(s.ntp.getLocalPort()));
		return s;
	}

	public void stop() throws IOException {
		http.close();
		ntp.close();
	}

	static void daemon(Runnable r) {
		Thread t = new Thread(r, "localserver");
		t.setDaemon(true);
		t.start();
	}

	void serveNtp() {
		byte[] buf = new byte[48];
		while (!ntp.isClosed()) {
			try {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				ntp.receive(p);
				byte[] out = new byte[48];
				out[0] = 0x24; // leap 0, version 4, mode 4 (server)
				out[1] = 1; // stratum
				System.arraycopy(buf, 40, out, 24, 8); // originate = client's transmit
				// Receive and transmit timestamps get the same instant, and the reference id and
				// reference timestamp stay zero, unlike an NTP server, which stamps arrival and
				// departure apart and fills both reference fields.
				long now = System.currentTimeMillis();
				ntpTime(out, 32, now);
				ntpTime(out, 40, now);
				ntp.send(new DatagramPacket(out, 48, p.getAddress(), p.getPort()));
			} catch (IOException e) {
				return;
			}
		}
	}

	static void ntpTime(byte[] b, int at, long millis) {
		long seconds = millis / 1000 + 2208988800L;
		long fraction = (millis % 1000) * 0x100000000L / 1000;
		for (int i = 0; i < 4; i++) {
			b[at + i] = (byte) (seconds >>> (24 - 8 * i));
			b[at + 4 + i] = (byte) (fraction >>> (24 - 8 * i));
		}
	}

	void serveHttp() {
		while (!http.isClosed()) {
			try {
				Socket c = http.accept();
				daemon(() -> handle(c));
			} catch (IOException e) {
				return;
			}
		}
	}

	void handle(Socket c) {
		try (Socket s = c; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
			String[] request = line(in).split(" ");
			int length = 0;
			// Only Content-Length sets the body length; a chunked request body, which HTTP/1.1
			// servers must accept, is not read here.
			for (String h = line(in); !h.isEmpty(); h = line(in)) {
				if (h.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
					length = Integer.parseInt(h.substring(15).trim());
				}
			}
			byte[] body = in.readNBytes(length);
			String path = request[1].split("\\?")[0];
			String head = "";
			byte[] reply;
			String type = "application/json";
			if (path.endsWith(".php") || path.endsWith("/getTime")) {
				JSONObject q = body.length > 0 ? new JSONObject(new String(body, StandardCharsets.UTF_8)) : new JSONObject();
				JSONObject r;
				synchronized (this) {
					r = api(path.substring(path.lastIndexOf('/') + 1), q);
				}
				if (path.endsWith("WelcomeAPI.php")) {
					head = "Set-Cookie: PHPSESSID=" + UUID.randomUUID().toString().replace("-", "") + "; path=/\r\n";
				}
				reply = r.toString().getBytes(StandardCharsets.UTF_8);
			} else {
				reply = file(path);
				type = "application/octet-stream";
			}
			String status = reply == null ? "404 Not Found" : "200 OK";
			if (reply == null) {
				reply = new byte[0];
			}
			out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + reply.length + "\r\n" + head + "Connection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
			out.write(reply);
		} catch (IOException | JSONException | RuntimeException e) {
			e.printStackTrace();
		}
	}

	static String line(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int ch = in.read(); ch != -1 && ch != '\n'; ch = in.read()) {
			if (ch != '\r') {
				b.write(ch);
			}
		}
		return b.toString(StandardCharsets.UTF_8);
	}

	/** A file under the files folder; a missing NAME.zip is zipped from the folder NAME, one folder deep. */
	byte[] file(String path) throws IOException {
		String name = path.substring(path.lastIndexOf('/') + 1);
		File f = new File(files, path.substring(1));
		if (!f.getCanonicalPath().startsWith(files.getCanonicalPath())) {
			return null;
		}
		if (f.isFile()) {
			return Files.readAllBytes(f.toPath());
		}
		File dir = new File(files, name.replaceAll("\\.zip$", ""));
		if (!name.endsWith(".zip") || !dir.isDirectory()) {
			return null;
		}
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(b)) {
			for (File e : dir.listFiles()) {
				zip.putNextEntry(new ZipEntry(dir.getName() + "/" + e.getName()));
				zip.write(Files.readAllBytes(e.toPath()));
				zip.closeEntry();
			}
		}
		return b.toByteArray();
	}

	JSONObject api(String call, JSONObject q) throws JSONException {
		JSONObject r = new JSONObject();
		int userId = q.optInt("userId", -1);
		JSONObject me = profiles.get(userId);
		switch (call) {
		case "GetCountry.php":
			Locale l = Locale.getDefault();
			return r.put("Country", l.getDisplayCountry(Locale.ENGLISH)).put("Code", l.getCountry().toLowerCase(Locale.ROOT)).put("Time", System.currentTimeMillis());
		case "getTime":
			return r.put("time", System.currentTimeMillis());
		case "WelcomeAPI.php":
			if (me == null) {
				userId = profiles.size() + 1000;
				me = new JSONObject().put("userId", userId).put("", "");
				JSONObject data = q.optJSONObject("data");
				for (String k : PROFILE_KEYS) {
					me.put(k, data == null ? "" : data.opt(k));
				}
				profiles.put(userId, me);
			}
			JSONObject profile = new JSONObject().put("Result", "").put("Data", me);
			JSONObject config = new JSONObject().put("Result", "").put("Data", new JSONObject().put("SERVER_MAINTAINCE", false).put("GAME_VERSION", 1));
			return r.put("Result", "").put("GlobalVersion", 1).put("Data", new JSONObject().put("Profile", profile).put("Config", config));
		case "UpdateProfile.php":
			String fb = q.optString("fb_id", "");
			for (JSONObject p : profiles.values()) {
				if (!fb.isEmpty() && fb.equals(p.optString("")) && p.getInt("userId") != userId) {
					return r.put("Result", "Error").put("Code", 208).put("User Id Found", p.getInt("userId"));
				}
			}
			if (me == null) {
				return r.put("Result", "Error");
			}
			for (String k : PROFILE_KEYS) {
				if (q.has(k)) {
					me.put(k, q.get(k));
				}
			}
			if (!fb.isEmpty()) {
				me.put("", fb).put("fb_id", fb);
			}
			return r.put("Result", "");
		case "GetProfile.php":
			return me == null ? r.put("Result", "Error") : r.put("Result", "OK").put("Data", new JSONObject(me.toString()).put("fb_id", me.optString("")));
		case "DeleteProfile.php":
			profiles.remove(userId);
			return r.put("Result", "");
		case "SetAccessToken.php":
			if (me != null) {
				me.put("accessToken", q.optString("accessToken"));
			}
			return r.put("Result", "OK");
		case "SendGift.php":
			JSONArray to = q.optJSONArray("toUserId");
			for (int i = 0; to != null && i < to.length(); i++) {
				gifts.add(new JSONObject().put("giftAutoId", gifts.size() + 1).put("giftId", q.optInt("giftId")).put("fromUserId", userId)
						.put("giftOtherInformation", q.optJSONArray("giftOtherInformation")).put("toUserId", to.getString(i)).put("consumed", false));
			}
			return r.put("Result", "OK");
		case "ReceiveGifts.php":
			JSONArray mine = new JSONArray();
			for (JSONObject g : gifts) {
				if (!g.getBoolean("consumed") && g.getString("toUserId").equals(q.optString("fb_id"))) {
					mine.put(new JSONObject().put("giftAutoId", g.get("giftAutoId")).put("giftId", g.get("giftId")).put("fromUserId", g.get("fromUserId")).put("giftOtherInformation", g.get("giftOtherInformation")));
				}
			}
			return r.put("Result", "OK").put("gifts", mine);
		case "ConsumeGift.php":
			JSONArray ids = q.optJSONArray("giftAutoIds");
			for (int i = 0; ids != null && i < ids.length(); i++) {
				for (JSONObject g : gifts) {
					if (g.getInt("giftAutoId") == ids.getInt(i) && g.getString("toUserId").equals(q.optString("fb_id"))) {
						g.put("consumed", true);
					}
				}
			}
			return r.put("Result", "OK");
		case "GetSocialLeaderboard.php":
		case "UpdateAndGetLeaderboard.php":
		case "UpdateLeaderboard.php":
			Map<Integer, Integer> board = boards.computeIfAbsent(q.optInt("leaderboardId"), k -> new HashMap<>());
			board.merge(userId, q.optInt("value"), Math::max);
			List<Integer> ranked = new ArrayList<>(board.keySet());
			ranked.sort((a, b) -> board.get(b) - board.get(a));
			JSONArray rows = new JSONArray();
			for (int i = 0; i < ranked.size(); i++) {
				JSONObject p = profiles.get(ranked.get(i));
				rows.put(new JSONObject().put("userId", ranked.get(i)).put("value", board.get(ranked.get(i))).put("rank", i + 1)
						.put("name", p == null ? "" : p.optString("name")).put("picture_url", p == null ? "" : p.optString("picture_url")));
			}
			int at = ranked.indexOf(userId);
			r.put("Result", "Ok").put("mine", rows.get(at));
			if (call.startsWith("GetSocial")) {
				JSONArray friends = new JSONArray();
				for (int i = 0; i < rows.length(); i++) {
					JSONObject p = profiles.get(ranked.get(i));
					if (p != null && !p.optString("").isEmpty()) {
						friends.put(rows.get(i));
					}
				}
				return r.put("friends", friends);
			}
			JSONArray higher = new JSONArray(), lower = new JSONArray();
			for (int i = Math.max(0, at - q.optInt("higher", 2)); i < at; i++) {
				higher.put(rows.get(i));
			}
			for (int i = at + 1; i < Math.min(rows.length(), at + 1 + q.optInt("lower", 2)); i++) {
				lower.put(rows.get(i));
			}
			return r.put("higher", higher).put("lower", lower);
		default:
			return r.put("Result", "Error").put("Code", 404);
		}
	}
}

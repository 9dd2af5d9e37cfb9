/*
 * Base for background HTTP tasks that talk to the cloud service. Subclasses run as AsyncTasks and
 * use post, connect or get, each of which returns a Response2 holding the status and body.
 * requestJoin reads the stored ID and password from the shared KeyValueStore and wraps them with
 * encryptPayload into a JSON envelope. It then posts the envelope to a join URL chosen from the
 * environment field, so environment must be set before requestJoin runs. encryptPayload derives a
 * new AES key on each call from a decoded secret and a fresh salt, and every envelope carries its
 * own salt.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.starmoney.base.license.lms.LmsUrlHelper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CloudRequestTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

  /**
   * Fixed 16-byte initialization vector used by every encryptPayload call; 16 bytes matches the
   * AES block size that CBC mode requires.
   */
  public static final byte[] iv = new byte[] { 0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0a, 0x0b, 0x0c, 0x0d, 0x0e, 0x0f };

  public final KeyValueStore settings     = KeyValueStore.getInstance();
  public       String        sessionId    = null;
  /**
   * "TEST" selects the LMS server route in requestJoin; a null value makes requestJoin return null
   * through the caught NullPointerException.
   */
  public       String        environment  = null;
  /**
   * Taken from the application at construction; only its package name is read here.
   */
  public       Context       context      = SFApplication.getContext();

  /**
   * Result holder shared by post and get.
   */
  public class Response2 {
    /**
     * Starts at 404, so a get that fails before any response code is read still reports a failure
     * status.
     */
    public int statusCode = 404;
    /**
     * Stays null when no body could be read.
     */
    public String body = null;
  }

  /**
   * Returns null when no ID is stored or when building the URL or posting fails; otherwise returns
   * the server's status and body.
   */
  public CloudRequestTask<Params, Progress, Result>.Response2 requestJoin() {
    String smid = null;
    try {
      // A HinweisException leaves smid null, so the method returns null below.
      smid = this.settings.getStringWithDefault("starmoneyid", (String) null);
    } catch (HinweisException e) {

    }
    if (smid == null) {
      return null;
    }


    JSONObject jo = new JSONObject();
    try {
      // The ID sent to the server is the stored ID with "@SFCLOUD" appended, e.g. "1234" becomes
      // "1234@SFCLOUD"; if either lookup throws, the partly filled object is still sent.
      jo.put("id", this.settings.getString("starmoneyid") + "@SFCLOUD");
      jo.put("password", this.settings.getString("smidpassword"));
    } catch (JSONException | HinweisException e) {

    }

    String payload = this.encryptPayload(jo.toString().getBytes(), "JoinRequest");

    URL u = null;
    try {
      // The TEST route applies only when the lower-cased package name lacks "ueqs"; every other
      // case uses the base path of the selected cloud.
      if(this.environment.equals("TEST") && !context.getPackageName().toLowerCase().contains("ueqs")){
        u = new URL(LmsUrlHelper.getServerUrl(this.environment)+"SFCloud/smid/v3/join");
      }else{
        u = new URL(CloudSync.getInstance().getSelectedCloudInfo().smidInfo.basePath+"/v3/join");
      }

      return this.post(u, payload);
    } catch (NullPointerException | IOException e) {
      // Covers a null environment or missing cloud info as well as any I/O failure while posting.
      return null;
    }
  }

  /**
   * Returns JSON with the fields alg, id, kid, cty, salt and value. The salt and value are Base64
   * without line wrapping, so the receiver can re-derive the key from the salt and decrypt with
   * the shared IV.
   */
  public final String encryptPayload(byte[] data, String type) {

    String password = StringDecoder.decode(815);
    // A new 32-byte random salt per call gives each envelope a different derived key.
    byte salt[] = new byte[32];
    new SecureRandom().nextBytes(salt);

    // Each pair of hex digits of the decoded password becomes one char
    char[] p = new char[32];
    // The inner i++ plus the loop step advance i by 2, so 64 hex digits become 32 chars; the
    // decoded password must therefore have at least 64 characters. Example: the digits "4a" give
    // (4 << 4) + 10 = 74, stored at p[1 / 2] = p[0] once i has become 1.
    for (int i = 0; i < 64; i++) {

      int in = Character.digit(password.charAt(i), 16) << 4;
      in = in + Character.digit(password.charAt(i + 1), 16);

      i++;
      p[i / 2] = (char) in;
    }
    SecretKey key = null;

    SecretKeyFactory keyFactory = null;
    try {
      // PBKDF2 with HMAC-SHA1, 65536 iterations and a 256-bit output, giving an AES-256 key.
      PBEKeySpec keySpec = new PBEKeySpec(p, salt, 65536, 256);
      keyFactory = SecretKeyFactory.getInstance("PBKDF2WITHHMACSHA1");
      key = keyFactory.generateSecret(keySpec);
    } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {

    }

    byte[] enc = null;
    Cipher c;
    try {
      // The derived bytes are rewrapped as an AES key so that Cipher accepts them.
      SecretKeySpec k = new SecretKeySpec(key.getEncoded(), "AES");

      // PKCS7 padding always adds 1 to 16 bytes, rounding up to a multiple of 16; e.g. 20 bytes of
      // JSON encrypt to 32.
      c = Cipher.getInstance("AES/CBC/PKCS7Padding");
      c.init(Cipher.ENCRYPT_MODE, k, new IvParameterSpec(iv));
      enc = c.doFinal(data);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException e) {

    }
    ;

    JSONObject payload = new JSONObject();

    try {
      payload.put("alg", "aes");
      payload.put("id", "client@vendor.example@SFCLOUD");
      payload.put("kid", 1);
      payload.put("cty", type);
      payload.put("salt", Base64.encodeToString(salt, Base64.NO_WRAP));
      payload.put("value", Base64.encodeToString(enc, Base64.NO_WRAP));
    } catch (JSONException e) {
    }

    return payload.toString();


  }

  /**
   * Sends data as a JSON POST and returns the status and the full body. IOExceptions from
   * connecting, writing or reading the status propagate to the caller.
   */
  public CloudRequestTask<Params, Progress, Result>.Response2 post(URL url, String data) throws IOException {

    Response2 resp = new Response2();
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    conn.setDoOutput(true);
    conn.setDoInput(true);
    conn.setRequestMethod("POST");
    conn.setRequestProperty("Content-Type", "application/json");

    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
    writer.write(data);
    writer.flush();

    resp.statusCode = conn.getResponseCode();
    InputStream is = null;

    // HttpURLConnection throws from getInputStream for error statuses, so the error stream is used
    // and the server's error text is kept.
    try {
      is = conn.getInputStream();

    } catch (IOException e) {
      is = conn.getErrorStream();
    }
    byte[] tmpResp = null;


    if(is!=null){

      // Reads 64 KiB at a time until read returns -1, collecting all chunks in memory.
      int buffer = 65536;
      byte[] b = new byte[buffer];
      ByteArrayOutputStream bao = new ByteArrayOutputStream();
      int bytesRead;

      while ((bytesRead = is.read(b)) >= 0) {
        bao.write(b, 0, bytesRead);
      }
      bao.flush();
      bao.close();
      tmpResp = bao.toByteArray();
    }

    // The bytes are decoded with the platform default charset.
    resp.body = (tmpResp != null) ? new String(tmpResp) : null;

    return resp;
  }

  /**
   * Same as post.
   */
  public CloudRequestTask<Params, Progress, Result>.Response2 connect(URL url, String data) throws IOException {
    return post(url, data);
  }

  /**
   * GET with 15-second connect and read timeouts. Lines are joined without separators, so a
   * multi-line body comes back as one line. Any IOException leaves body null, including the one
   * getInputStream throws for an error status. statusCode then keeps the value already read, or
   * 404 if none was read.
   */
  public CloudRequestTask<Params, Progress, Result>.Response2 get(URL url) {
    Response2 resp = new Response2();

    String resps = null;
    try {
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      conn.setRequestMethod("GET");
      conn.setReadTimeout(15000);
      conn.setConnectTimeout(15000);
      conn.connect();

      resp.statusCode = conn.getResponseCode();

      InputStreamReader reader = new InputStreamReader(conn.getInputStream());
      BufferedReader buffered = new BufferedReader(reader);
      StringBuilder textBuilder = new StringBuilder();
      String line = "";
      while ((line = buffered.readLine()) != null) {
        textBuilder.append(line);
      }
      buffered.close();
      reader.close();
      resps = textBuilder.toString();
    } catch (IOException e) {
    }
    
    resp.body = resps;

    return resp;
  }
}

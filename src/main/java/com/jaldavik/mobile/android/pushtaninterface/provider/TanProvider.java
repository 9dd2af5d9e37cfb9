/*
 * Exposes stored TAN account data to other apps and accepts an encrypted secret back. query, for
 * the appinfo path, generates a fresh Diffie-Hellman key pair and returns one row with the stored
 * ids, a hash of the password, the Base64 public key, the counter and the enabled flag. insert
 * completes the key agreement with the caller's public key and takes a key from the hashed shared
 * secret. With that key, it decrypts the caller's password hash through CryptoUtils.aesDecrypt. On
 * a match it decrypts and saves the secret; otherwise it clears the secret and saves it disabled.
 * keyPair is state shared between the two calls, so a query must come before an insert. delete and
 * update change nothing and return 0.
 */
package com.jaldavik.mobile.android.pushtaninterface.provider;

import app.core.StringResourceIds;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Base64;

import de.ixdaren.jce.provider.IxdaRenProvider;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.DHParameterSpec;

import app.nativebridge.StringDecoder;

import app.core.CryptoUtils;
import app.core.TanStore;

public class TanProvider
  extends ContentProvider
{
  /**
   * The Diffie-Hellman prime is parsed as hex from a decoded string; the generator is 2.
   */
  public static final BigInteger dhPrime = new BigInteger(StringDecoder.decode(1918), 16);
  public static final BigInteger dhGenerator = BigInteger.valueOf(2L);
  public TanStore tanStore;
  public UriMatcher uriMatcher;
  public KeyPairGenerator keyPairGenerator;
  public KeyPair keyPair;
  
  static
  {
    // Registers an extra JCE security provider when the class loads, before any getInstance call
    // below names the SF provider.
    Security.addProvider(new IxdaRenProvider());
  }
  
  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs)
  {
    return 0;
  }
  
  /**
   * Match codes come from onCreate: 1 is appinfo and 2 is keyinfo. An unregistered URI matches -1
   * and throws.
   */
  @Override
  public String getType(Uri uri)
  {
    if (uri == null) {
      return null;
    }
    int match = this.uriMatcher.match(uri);
    if (match != 1)
    {
      if (match != 2) {
        throw new IllegalArgumentException("Fehler...");
      }
      return "vnd.android.cursor.dir/vnd.sf.keyinfo";
    }
    return "vnd.android.cursor.dir/vnd.sf.taninfo";
  }
  
  @Override
  public Uri insert(Uri uri, ContentValues values)
  {
    if ((uri == null) || (this.keyPair == null) || ((this.tanStore.passwordHash == null) && (this.tanStore.passwordHashEncoded == null)) || (!values.containsKey("f")) || (!values.containsKey("i")) || (!values.containsKey("g")) || (!values.containsKey("h"))) {
      return null;
    }
    byte[] publicKeyBytes = Base64.decode(values.getAsByteArray("f"), Base64.NO_WRAP);
    byte[] iv = Base64.decode(values.getAsByteArray("i"), Base64.NO_WRAP);
    byte[] encryptedSecret = Base64.decode(values.getAsByteArray("g"), Base64.NO_WRAP);
    byte[] encryptedHash = Base64.decode(values.getAsByteArray("h"), Base64.NO_WRAP);
    // The optional l flag sets the enabled state that is saved on success; it defaults to false.
    Boolean enabled = false;
    if (values.containsKey("l")) {
      enabled = values.getAsBoolean("l");
    }
    try
    {
      KeyAgreement keyAgreement = KeyAgreement.getInstance("DH", "SF");
      keyAgreement.init(this.keyPair.getPrivate());
      keyAgreement.doPhase(CryptoUtils.decodePublicKey(publicKeyBytes), true);
      byte[] sharedHash = CryptoUtils.sha256(keyAgreement.generateSecret());
      // the first 16 bytes of the hashed shared secret form the key
      byte[] aesKey = new byte[16];
      for (int i = 0; i < 16; i++) {
        aesKey[i] = sharedHash[i];
      }
      String decryptedHash = new String(CryptoUtils.aesDecrypt(encryptedHash, aesKey, iv), "UTF-8");
      String encodedHash = Base64.encodeToString(CryptoUtils.sha256(decryptedHash.getBytes("UTF-8")), Base64.NO_WRAP);
      // Accepts either form the store may hold. When passwordHash is stored, the decrypted text
      // must equal it. When only passwordHashEncoded is stored, the Base64 SHA-256 of the
      // decrypted text must equal it, which is the same value query sends in column d.
      if (((this.tanStore.passwordHash != null) && (decryptedHash.equals(this.tanStore.passwordHash))) || ((this.tanStore.passwordHashEncoded != null) && (encodedHash.equals(this.tanStore.passwordHashEncoded))))
      {
        byte[] secretBytes = CryptoUtils.aesDecrypt(encryptedSecret, aesKey, iv);
        this.tanStore.secret = new String(secretBytes, "UTF-8");
        this.tanStore.save(enabled);
      }
      else
      {
        // A mismatch overwrites the secret with an empty string and saves the entry as disabled.
        this.tanStore.secret = "";
        this.tanStore.save(Boolean.valueOf(false));
      }
    }
    catch (NoSuchAlgorithmException exception)
    {
      // This and the encoding case fall through to the final return, which also yields null.
      exception.printStackTrace();
    }
    catch (NoSuchProviderException exception)
    {
      exception.printStackTrace();
      return null;
    }
    catch (InvalidKeyException exception)
    {
      exception.printStackTrace();
      return null;
    }
    catch (InvalidKeySpecException exception)
    {
      exception.printStackTrace();
      return null;
    }
    catch (UnsupportedEncodingException exception)
    {
      exception.printStackTrace();
    }
    return null;
  }
  
  @Override
  public boolean onCreate()
  {
    // Passing -1 makes match return -1 for any URI not added here.
    this.uriMatcher = new UriMatcher(-1);
    this.uriMatcher.addURI(getContext().getString(StringResourceIds.authority), "appinfo", 1);
    this.uriMatcher.addURI(getContext().getString(StringResourceIds.authority), "keyinfo", 2);
    this.tanStore = TanStore.getInstance();
    try
    {
      // The third argument is the private value length in bits. Any failure to find the algorithm
      // or provider, or to accept these parameters, makes onCreate return false.
      DHParameterSpec spec = new DHParameterSpec(dhPrime, dhGenerator, 256);
      this.keyPairGenerator = KeyPairGenerator.getInstance("DH", "SF");
      this.keyPairGenerator.initialize(spec, new SecureRandom());
      return true;
    }
    catch (NoSuchAlgorithmException exception)
    {
      exception.printStackTrace();
      return false;
    }
    catch (NoSuchProviderException exception)
    {
      exception.printStackTrace();
      return false;
    }
    catch (InvalidAlgorithmParameterException exception)
    {
      exception.printStackTrace();
      return false;
    }
  }
  
  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
  {
    if ((uri == null) || (this.tanStore.agencyId == null) || (this.tanStore.userId == null) || (this.tanStore.deviceId == null) || ((this.tanStore.passwordHash == null) && (this.tanStore.passwordHashEncoded == null))) {
      return null;
    }
    try
    {
      int match = this.uriMatcher.match(uri);
      if (match != 1)
      {
        if (match != 2) {
          throw new IllegalArgumentException("Fehler...");
        }
        return null;
      }
      // a fresh key pair for every request; insert() uses its private key
      this.keyPair = this.keyPairGenerator.generateKeyPair();
      // Columns line up with the row below: agency id, user id, device id, hash, public key,
      // counter, enabled.
      MatrixCursor cursor = new MatrixCursor(new String[] { "sf.f", "b", "c", "d", "e", "j", "k" });
      // If passwordHash is stored, the Base64 SHA-256 of its UTF-8 bytes is sent. Otherwise the
      // stored encoded value is sent as it is, so both cases give the form insert compares
      // against.
      String hash = this.tanStore.passwordHash != null ? Base64.encodeToString(CryptoUtils.sha256(this.tanStore.passwordHash.getBytes("UTF-8")), Base64.NO_WRAP) : this.tanStore.passwordHashEncoded;
      cursor.addRow(new String[] { this.tanStore.agencyId, this.tanStore.userId, this.tanStore.deviceId, hash, Base64.encodeToString(this.keyPair.getPublic().getEncoded(), Base64.NO_WRAP), Integer.toString(this.tanStore.counter), Boolean.toString(this.tanStore.enabled) });
      return cursor;
    }
    catch (UnsupportedEncodingException exception)
    {
      return null;
    }
  }
  
  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
  {
    return 0;
  }
}

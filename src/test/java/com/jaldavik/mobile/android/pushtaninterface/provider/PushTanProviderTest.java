/*
 * Tests the push-TAN content provider through the application's ContentResolver. A TanStore
 * singleton, reset before each test and filled by register, supplies the ids, the password hash,
 * the counter and the enabled flag. Querying appinfo returns one row with these values and a
 * freshly generated Diffie-Hellman public key. Inserting the other app's answer on that path can
 * store a secret only after a query has created a key pair and when the answer is complete.
 * Unregistered queries, the keyinfo path, update and delete return nothing.
 */
package com.jaldavik.mobile.android.pushtaninterface.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.TanStore;

/**
 * Another app asks the push-TAN provider for the app and user ids and a Diffie-Hellman key, and
 * answers with its encrypted secret.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushTanProviderTest {

    /**
     * Both URIs point to the same provider authority and differ only in their last path segment.
     */
    private static final Uri APP_INFO = Uri.parse("content://app.core.pushtan.provider/appinfo");
    private static final Uri KEY_INFO = Uri.parse("content://app.core.pushtan.provider/keyinfo");

    private ContentResolver resolver;
    private TanStore store;

    @Before
    public void setUp() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        store = TanStore.getInstance();
        store.agencyId = null;
        store.userId = null;
        store.deviceId = null;
        store.passwordHash = null;
        store.passwordHashEncoded = null;
        store.secret = null;
        store.counter = 0;
        store.enabled = false;
    }

    private void register() {
        store.agencyId = "agency";
        store.userId = "user";
        store.deviceId = "device";
        store.passwordHash = "password-hash";
        store.counter = 3;
        store.enabled = true;
    }

    @Test
    public void anotherAppReadsTheIdsThePasswordHashAndAFreshPublicKey() throws Exception {
        register();

        // One query returns exactly one row. Column "sf.f" comes first and holds the agency id, so
        // it is read by index 0.
        Cursor first = resolver.query(APP_INFO, null, null, null, null);
        assertNotNull(first);
        assertEquals(1, first.getCount());
        assertTrue(first.moveToFirst());
        assertArrayEquals(new String[] { "sf.f", "b", "c", "d", "e", "j", "k" }, first.getColumnNames());
        assertEquals("agency", first.getString(0));
        assertEquals("user", first.getString(first.getColumnIndexOrThrow("b")));
        assertEquals("device", first.getString(first.getColumnIndexOrThrow("c")));
        // Column "d" must hold the unwrapped Base64 of the SHA-256 digest of the stored hash
        // string's UTF-8 bytes.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest("password-hash".getBytes("UTF-8"));
        assertEquals(Base64.encodeToString(hash, Base64.NO_WRAP), first.getString(first.getColumnIndexOrThrow("d")));
        // The counter and the enabled flag come back as the strings "3" and "true".
        assertEquals("3", first.getString(first.getColumnIndexOrThrow("j")));
        assertEquals("true", first.getString(first.getColumnIndexOrThrow("k")));

        String key = first.getString(first.getColumnIndexOrThrow("e"));
        // Column "e" is an unwrapped Base64 X.509 key that a "DH" key factory from the "SF"
        // security provider must accept.
        PublicKey publicKey = KeyFactory.getInstance("DH", "SF")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
        assertEquals("DH", publicKey.getAlgorithm());

        Cursor second = resolver.query(APP_INFO, null, null, null, null);
        assertTrue(second.moveToFirst());
        // A second query must return a different public key, so no key pair is reused across
        // queries.
        assertNotEquals("every request gets its own key pair", key, second.getString(second.getColumnIndexOrThrow("e")));

        // A password hash stored encoded is handed on as it is.
        store.passwordHash = null;
        // With no plain hash set, the stored encoded value appears in column "d" exactly as
        // stored.
        store.passwordHashEncoded = "c3PiryMjDLszj5k=";
        Cursor encoded = resolver.query(APP_INFO, null, null, null, null);
        assertTrue(encoded.moveToFirst());
        assertEquals("c3PiryMjDLszj5k=", encoded.getString(encoded.getColumnIndexOrThrow("d")));
    }

    @Test
    public void withoutARegistrationOrForTheKeyPathTheProviderAnswersNothing() {
        // Right after setUp, nothing is registered, so the query returns no cursor at all.
        assertNull(resolver.query(APP_INFO, null, null, null, null));

        register();
        assertNull(resolver.query(KEY_INFO, null, null, null, null));
        // getType returns a directory MIME type for each path, while update and delete change no
        // rows.
        assertEquals("vnd.android.cursor.dir/vnd.sf.taninfo", resolver.getType(APP_INFO));
        assertEquals("vnd.android.cursor.dir/vnd.sf.keyinfo", resolver.getType(KEY_INFO));
        assertEquals(0, resolver.update(APP_INFO, new ContentValues(), null, null));
        assertEquals(0, resolver.delete(APP_INFO, null, null));
    }

    @Test
    public void anAnswerBeforeAnyRequestOrWithoutItsHashIsIgnored() {
        register();
        ContentValues answer = new ContentValues();
        // Base64.encode returns bytes, so each answer value is stored as a byte array of encoded
        // sixteen-byte data.
        answer.put("f", Base64.encode(new byte[16], Base64.NO_WRAP));
        answer.put("i", Base64.encode(new byte[16], Base64.NO_WRAP));
        answer.put("g", Base64.encode(new byte[16], Base64.NO_WRAP));
        answer.put("h", Base64.encode(new byte[16], Base64.NO_WRAP));
        // Before any query there is no key pair to answer, so the insert returns null.
        assertNull(resolver.insert(APP_INFO, answer));

        assertNotNull(resolver.query(APP_INFO, null, null, null, null));
        // Once a query has created a key pair, an answer without "h" is still refused and no
        // secret is stored.
        answer.remove("h");
        assertNull(resolver.insert(APP_INFO, answer));
        assertNull(store.secret);
    }

    @Test
    public void anAnswerWithoutItsKeyOrOneTheProviderCannotReadLeavesTheSecretUnset() {
        register();
        // The query is needed so the provider holds a key pair that the following answers can
        // refer to.
        Cursor cursor = resolver.query(APP_INFO, null, null, null, null);
        assertTrue(cursor.moveToFirst());

        ContentValues incomplete = new ContentValues();
        incomplete.put("g", Base64.encode("secret".getBytes(), Base64.NO_WRAP));
        // An answer with only "g" is refused and leaves the secret unset.
        assertNull(resolver.insert(APP_INFO, incomplete));
        assertNull(store.secret);

        // The provider reads the other app's key with a key factory whose algorithm name is a
        // hidden string; the exchange ends there and nothing is stored.
        ContentValues answer = new ContentValues();
        // The provider's own public key from column "e" is decoded and re-encoded, so the answer
        // carries real key bytes under "f".
        answer.put("f", Base64.encode(Base64.decode(cursor.getString(cursor.getColumnIndexOrThrow("e")), Base64.NO_WRAP), Base64.NO_WRAP));
        answer.put("i", Base64.encode(new byte[16], Base64.NO_WRAP));
        answer.put("g", Base64.encode(new byte[16], Base64.NO_WRAP));
        answer.put("h", Base64.encode(new byte[16], Base64.NO_WRAP));
        answer.put("l", true);
        assertNull(resolver.insert(APP_INFO, answer));
        assertNull(store.secret);
        // The failed exchange leaves the registration enabled.
        assertTrue(store.enabled);
    }
}

/*
 * Provides access tokens through load(). load returns the cached token until it expires and shares
 * one pending task among concurrent callers; otherwise it runs fetchToken. fetchToken reads the
 * stored credential pair from the Navigator. A pair whose key ends with "@" plus clientId is used
 * as is; any other pair is logged in, moved to a new session id and saved. With no stored pair,
 * createSession makes a new id and random secret and saves them. Every path ends with api.login on
 * the chosen pair. If load's fetch fails with an invalid_grant body, it calls store.hasNext() and
 * starts a fresh session.
 */
package app.core;

import java.util.Date;
import java.util.UUID;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenManager
implements TaskSource {
    public final TokenClient api;
    public AccessToken token;
    public Task3<AccessToken> pendingToken;
    public final Navigator store;
    public final String clientId;

    public TokenManager(String clientId, TokenClient api, Navigator store) {
        // clientId must not be empty. The `throw null` lines below raise NullPointerException for
        // a null api or store.
        AuthUtils.checkNotEmpty(clientId);
        this.clientId = clientId;
        if (api == null) {
            throw null;
        }
        this.api = api;
        if (store == null) {
            throw null;
        }
        this.store = store;
    }

    public final synchronized void setToken(AccessToken token) {
        this.token = token;
    }

    public Task3<KeyValuePair> createSession() {
        String sessionId = this.createSessionId();
        // The key is a new session id; the value is a random UUID used as the secret.
        final KeyValuePair credentials = new KeyValuePair(sessionId, UUID.randomUUID().toString());
        // Runs getToken, then AsyncQueryTask with the new pair, then UriLoader, each on the IO
        // executor in that order.
        Task3 tokenTask = this.api.getToken().continueWithTask(new AsyncQueryTask(this.api, credentials), Task3.IO_EXECUTOR).continueWithTask(new UriLoader(this.api), Task3.IO_EXECUTOR);
        // Create a continuation that returns the credentials and saves them to storage
        Continuation<AccessToken, KeyValuePair> finalContinuation = new Continuation<AccessToken, KeyValuePair>() {

            @Override
            public KeyValuePair continueWith(Task3<AccessToken> task) throws Exception {
                // Saves the new pair in the store as the selected credentials, so later calls to
                // fetchToken find it.
                store.select(credentials);
                return credentials;
            }
        };

        if (tokenTask == null) {
            throw null;
        }
        // Passes tokenTask and finalContinuation to DelegatingResolver on the background executor;
        // the final continuation returns the new credential pair.
        return tokenTask.continueWithTask((Continuation) new DelegatingResolver(tokenTask, finalContinuation), Task3.BACKGROUND_EXECUTOR, null);
    }

    public final String createSessionId() {
        return UUID.randomUUID().toString() + StringDecoder.___66(1976) + this.clientId;
    }

    public Task3<AccessToken> fetchToken() {
        Task3 sessionTask;
        final KeyValuePair selected = store.getSelected();
        if (selected != null) {
            // Only keys ending with "@" plus this clientId are used without migration.
            if (selected.key.endsWith("@" + clientId)) {
                sessionTask = Task3.forResult(selected);
            } else {
                final String selectedKey = selected.key;
                final String sessionId = this.createSessionId();
                // Logs in with the old pair, then on the IO executor runs getToken,
                // TokenAuthContinuation with that login's token, and SessionMigrationContinuation
                // with the new session id and the old key.
                Task3 renewAndCommitTask = this.api.login(selected).continueWithTask(new Continuation<AccessToken, Task3<KeyValuePair>>() {

                    @Override
                    public Task3<KeyValuePair> continueWith(Task3<AccessToken> task) throws Exception {
                        TokenClient client = api;
                        String newSessionId = sessionId;
                        String oldKey = selectedKey;
                        AccessToken token = task.getResult(); // Result of the previous task

                        Task3 tokenTask = client.getToken();

                        Task3 authenticatorTask = tokenTask.continueWithTask(new TokenAuthContinuation(client, token), Task3.IO_EXECUTOR);

                        return authenticatorTask.continueWithTask(new SessionMigrationContinuation(client, newSessionId, oldKey), Task3.IO_EXECUTOR);
                    }
                }, Task3.BACKGROUND_EXECUTOR);

                // Replaces the stored credentials with the new session id and the previous secret
                Continuation<KeyValuePair, KeyValuePair> saveCredentialsContinuation = new Continuation<KeyValuePair, KeyValuePair>() {
                    @Override
                    public KeyValuePair continueWith(Task3<KeyValuePair> task) throws Exception {
                        // Calls store.hasNext() before the new pair is selected.
                        store.hasNext();
                        // The migrated pair takes the new session id but keeps the old secret.
                        KeyValuePair newCreds = new KeyValuePair(sessionId, selected.value);
                        store.select(newCreds);

                        return newCreds;
                    }
                };

                if (renewAndCommitTask == null) {
                    throw null;
                }
                sessionTask = renewAndCommitTask.continueWithTask((Continuation) new DelegatingResolver(renewAndCommitTask, saveCredentialsContinuation), Task3.BACKGROUND_EXECUTOR, null);
            }
        } else {
            sessionTask = this.createSession();
        }

        Continuation<KeyValuePair, Task3<AccessToken>> accessTokenContinuation = new Continuation<KeyValuePair, Task3<AccessToken>>() {

            @Override
            public Task3<AccessToken> continueWith(Task3<KeyValuePair> task) throws Exception {
                // Every branch ends here: the chosen pair is logged in to obtain the AccessToken.
                return api.login(task.getResult());
            }
        };

        return sessionTask.continueWithTask((Continuation) accessTokenContinuation, Task3.BACKGROUND_EXECUTOR);
    }

    public final synchronized void setPendingToken(Task3<AccessToken> task) {
        this.pendingToken = task;
    }

    @Override
    public Task3<AccessToken> load() {
        Task3 owner = new Task3<>();
        final Task3.TaskCompletion finalCompletion = owner.new TaskCompletion();

        synchronized (this) {
            // A cached token is returned while the current time is not after expiresAt.
            if (this.token != null && !new Date().after(this.token.expiresAt)) {
                return Task3.forResult(this.token);
            }
            // A fetch already running is shared, so concurrent callers start only one fetch.
            if (this.pendingToken != null) {
                return this.pendingToken;
            }
            // The pending task is set under the lock before the fetch starts, so a caller arriving
            // during the fetch gets this task.
            this.pendingToken = finalCompletion.task;
        }

        this.fetchToken().continueWithTask(new Continuation<AccessToken, Task3<AccessToken>>() {

            @Override
            public Task3<AccessToken> continueWith(Task3<AccessToken> task) throws Exception {
                if (task.isFaulted()) {
                    // An "invalid_grant" error body means the stored credentials were rejected
                    boolean invalidGrant;
                    if (task.getError() instanceof ServiceException2) {
                        ServiceException2 exception = (ServiceException2) task.getError();
                        if (exception.error != null && exception.error.body != null) {
                            try {
                                JSONObject json = new JSONObject(new String(exception.error.body, AuthUtils.CHARSET));
                                // A body without that field makes get throw JSONException, which
                                // counts as not invalid_grant.
                                invalidGrant = json.get(StringDecoder.___66(2063)).equals("invalid_grant");
                            } catch (JSONException ignored) {
                                invalidGrant = false;
                            }
                        } else {
                            invalidGrant = false;
                        }
                    } else {
                        invalidGrant = false;
                    }
                    // On invalid_grant, calls store.hasNext(), creates a new session and continues
                    // with NestedDataProvider for this manager.
                    if (invalidGrant) {
                        store.hasNext();
                        return createSession().continueWithTask(new NestedDataProvider(TokenManager.this), Task3.BACKGROUND_EXECUTOR);
                    }
                }
                return task;
            }
        }, Task3.BACKGROUND_EXECUTOR, null).continueWith(new Continuation<AccessToken, Object>() {

            @Override
            public Object continueWith(Task3<AccessToken> task) throws Exception {
                // pendingToken is cleared on every outcome so the next load starts a new fetch. On
                // success the token is cached before the task completes.
                if (task.isFaulted()) {
                    setPendingToken(null);
                    finalCompletion.setError(task.getError());
                } else if (task.isCancelled()) {
                    setPendingToken(null);
                    finalCompletion.setCancelled();
                } else {
                    AccessToken token2 = task.getResult();
                    setToken(token2);
                    setPendingToken(null);
                    finalCompletion.setResult(token2);
                }
                return null;
            }
        }, Task3.BACKGROUND_EXECUTOR, null);

        return finalCompletion.task;
    }
}

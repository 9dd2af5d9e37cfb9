/*
 * Keeps per-class registries of transports and decides, each time one is attached, whether it is
 * attached to the open database or dispatched with it. listeners holds change observers,
 * openCloseListeners holds every attached transport, and openedListeners records the transports
 * already dispatched. The constructor registers this manager with SFApplication. open() marks all
 * current observers as opened, so a later attach does not dispatch them again.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.base.app.SFApplication;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DatabaseManager implements DatabaseSession {
    public DatabaseWrapper database;
    public Context context = null;
    public DatabaseProvider dbHelper = null;
    /**
     * Each map holds one transport per concrete class, so attaching a second instance of the same
     * class replaces the first.
     */
    public Map<Class< ? >, ChangeObserver> listeners;
    public Map<Class< ? >, Transport> openedListeners;
    public Map<Class< ? >, Transport> openCloseListeners;

    public DatabaseManager(Context context) {
        this.context = context;
        this.listeners = new LinkedHashMap<>();
        this.openedListeners = new LinkedHashMap<>();
        this.openCloseListeners = new LinkedHashMap<>();
        SFApplication.getInstance().registerDbAdapterListener(this);
    }

    @Override
    public void attachDatabase(Transport transport) {
        Class cls = transport.getClass();
        boolean connected = transport.isConnected();
        boolean shouldAddListener = false;
        boolean shouldNotify;
        if (!connected && this.listeners.get(cls) != null) {
            if (this.database != null && this.database.isOpen()) {
                transport.attach(this.database);
            }
            shouldNotify = false;
        } else {
            shouldNotify = true;
        }
        if (transport instanceof ChangeObserver) {
            this.listeners.put(cls, (ChangeObserver) transport);
        }
        // A class already registered as open/close gets a plain attach instead of a dispatch.
        if (this.openCloseListeners.get(cls) != null && shouldNotify) {
            if (this.database != null && this.database.isOpen()) {
                transport.attach(this.database);
            }
        } else {
            shouldAddListener = shouldNotify;
        }
        this.openCloseListeners.put(cls, transport);
        // Nothing is dispatched or recorded while the database is null or closed, so a later
        // attach of the same class still dispatches.
        if (shouldAddListener || this.openedListeners.get(cls) == null) {
            if (this.database != null && this.database.isOpen()) {
                try {
                    transport.dispatch(this.database);
                } catch (HinweisException e) {
                }
                this.openedListeners.put(cls, transport);
            }
        }
    }

    public <T extends ChangeObserver> T getListener(Class<T> cls) {
        // Returns null when no observer of that exact class is registered.
        return cls.cast(this.listeners.get(cls));
    }

    public <T extends Transport> T getOpenCloseListener(Class<T> cls) {
        return cls.cast(this.openCloseListeners.get(cls));
    }

    @Override
    public void addDBListener(ChangeObserver changeObserver) {
        attachDatabase(changeObserver);
    }

    @Override
    public boolean open(char[] password) throws HinweisException {
        // Marks every registered observer as opened, so attachDatabase will not dispatch them
        // again after an open.
        this.openedListeners.putAll(this.listeners);
        return true;
    }

    @Override
    public DatabaseWrapper getDatabase() {
        return this.database;
    }

	@Override
	public abstract boolean testPassword(char[] password) throws HinweisException;

	
}

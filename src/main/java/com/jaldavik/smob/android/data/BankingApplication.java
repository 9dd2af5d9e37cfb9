/*
 * Holds the process-wide state the banking screens share, reached through the cast in getInstance,
 * which works only when the running SFApplication is a BankingApplication subclass. The cloud
 * environment and the set of authorised user ids are made once per application object and their
 * references never change. The content listener, the sync object factory and the id are plain
 * public fields that callers may overwrite at any time. The subclass supplies the push-TAN bridge.
 */
package com.jaldavik.smob.android.data;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.model.Benutzer;

import java.util.HashSet;
import java.util.Set;

import app.core.BalanceStore;
import app.core.CategoryManager;
import app.core.ContentListener;
import app.core.DefaultCloudEnvironment;
import app.core.MenuDataManager;
import app.core.RequestBuilder;
import app.core.TanProvider;

/**
 * The banking application: the content listener of the start screens, the sync object factory,
 * the category manager, the push-TAN bridge and the users authorised for the universal client
 * adapter in this session.
 */
public abstract class BankingApplication extends SFApplication {

    public ContentListener sfpContentListener;

    /**
     * Starts as a RequestBuilder, but it is public and not final, so getSyncableFactory returns
     * whatever was last assigned.
     */
    public BalanceStore syncableFactory = new RequestBuilder();

    public String ucaId;

    public final DefaultCloudEnvironment daoContainer = new DefaultCloudEnvironment();

    /**
     * Holds user ids, not user objects, so two Benutzer instances with the same id count as one.
     * Nothing here removes an id, so the set only grows for the life of the application object.
     */
    public final Set<Long> authorisedUcaBenutzer = new HashSet<Long>();

    public static BankingApplication getInstance() {
        return (BankingApplication) SFApplication.getInstance();
    }

    public static MenuDataManager getRepository(BankingApplication application) {
        return application.getMenuDataManager();
    }

    public abstract TanProvider getPushTanBridge();

    public DefaultCloudEnvironment getDaoContainer() {
        return daoContainer;
    }

    public ContentListener getSfpContentListener() {
        return sfpContentListener;
    }

    public void setSfpContentListener(ContentListener listener) {
        this.sfpContentListener = listener;
    }

    public boolean hasSfpContentListener() {
        // getSfpContentListener returns null until setSfpContentListener has been called, so
        // callers can test for a listener here first.
        return sfpContentListener != null;
    }

    public BalanceStore getSyncableFactory() {
        return syncableFactory;
    }

    public CategoryManager getCategoryManager() {
        return CategoryManager.getInstance();
    }

    /**
     * Reads the user's id, so user must not be null.
     */
    public boolean benutzerIsUcaAuthorised(Benutzer user) {
        return authorisedUcaBenutzer.contains(user.getId());
    }

    public void addAuthorisedUcaBenutzer(Benutzer user) {
        authorisedUcaBenutzer.add(user.getId());
    }
}

/*
 * Fragment activity base that adds tabs. A PageLoader created in onCreate holds the tab slots, the
 * tab container view, and the current and last active tab. Each setContentView variant looks up
 * the tab container and binds the tabs, onResume refreshes them, and onDestroy removes each tab
 * fragment and resets the loader. Because tabHelper is set only in onCreate, a subclass must call
 * setContentView after super.onCreate.
 */
package com.jaldavik.mobile.android.base.app;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.ResourceIds7;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import app.nativebridge.StringDecoder;

import app.core.CacheLookupTask;
import app.core.ContextHost;
import app.core.FragmentSlots;
import app.core.PageLoader;

public abstract class BaseTabbedFragmentActivity extends
        BaseFragmentActivity
        implements ContextHost
{

    public FragmentSlots tabHelper;

    @Override
    public FragmentManager fragmentManager()
    {

        return this.getSupportFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        PageLoader loader = (PageLoader) (tabHelper = new PageLoader(this));

        if (savedInstanceState != null)
        {
            // The last active tab is restored only when the activity is recreated with saved
            // state.
            loader.lastActiveTab = savedInstanceState.getString(StringDecoder.decode(710));
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        PageLoader loader = (PageLoader) tabHelper;
        loader.bindTabs();

        // remove all tab fragments
        FragmentManager fm = loader.host.fragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        for (FragmentSlots.Slot slot : loader.tabs.values())
        {
            String tag = loader.tagFor(slot);
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment != null)
            {
                // Each tag is recorded in the shared pendingRemovals collection before its removal
                // is queued. The collection is cleared only if commit succeeds, so after an
                // IllegalStateException, for example once state has been saved, the tags stay
                // recorded.
                PageLoader.pendingRemovals.add(tag);
                tx.remove(fragment);
            }
        }

        try
        {
            tx.commit();
            PageLoader.pendingRemovals.clear();
        }
        catch (IllegalStateException e)
        {
            // ignore
        }

        // The tab map, the container's views and both tab references are reset whether or not the
        // commit went through.
        loader.tabs = new LinkedHashMap<>();
        ViewGroup container = loader.tabContainer;
        if (container != null)
        {
            container.removeAllViews();
        }
        loader.lastActiveTab = null;
        loader.currentTab = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        this.refreshTabs();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        PageLoader loader = (PageLoader) tabHelper;

        if (outState != null)
        {
            outState.putString("lastActiveTab", loader.lastActiveTab);
        }
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);

        initTabContainer();
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);

        initTabContainer();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        // This overload calls the delegate directly, so unlike the other two variants the view is
        // not wrapped in the drawer frame of BaseFragmentActivity.
        getDelegate().setContentView(view, params);

        initTabContainer();
    }

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    public Drawable getTabIcon(int resId)
    {
        return getResources().getDrawable(resId);
    }

    public final void initTabContainer()
    {
        PageLoader loader = (PageLoader) tabHelper;
        // tabContainer is null when the current layout has no view with this id.
        loader.tabContainer = (ViewGroup) loader.host.findViewById(ResourceIds7.tab_widget_container);
        loader.bindTabs();
    }

    public void refreshTabs()
    {
        PageLoader loader = (PageLoader) tabHelper;
        loader.prepareTabs();
        // prepareTabs runs now, while the cache lookup is posted to the loader's handler and runs
        // later on that handler's thread.
        loader.handler.post(new CacheLookupTask(loader));
    }
}

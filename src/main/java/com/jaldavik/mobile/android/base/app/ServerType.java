/*
 * Maps a server name to one of three server kinds by comparing it with two string resources, and
 * gives each kind a fixed display label.
 */
package com.jaldavik.mobile.android.base.app;

import app.core.StringIds;

/**
 * Serverdefinitionen, die es erlauben, zwischen Test- und Live-Server zu wechseln.
 *
 */
public enum ServerType
{
    Test, Beta, Live;

    public static ServerType getType(String name)
    {
        String test = SFApplication.getContext().getString(StringIds.server_type_test);

        if (test.equals(name))
            return Test;

        String staging = SFApplication.getContext().getString(StringIds.server_type_staging);

        if (staging.equals(name))
            return Beta;

        // Any name that matches neither resource, null included, yields Live.
        return Live;
    }

    @Override
    public String toString()
    {
        if (this == Test)
            return "Test-Server";

        if (this == Beta)
            return "Beta-Server";

        return "Live-Server";
    }
}

package com.jaldavik.mobile.android.base.app;

/**
 * Application-Implementierung für Tablets.
 */
public abstract class SFTabletApplication extends SFApplication
{
}

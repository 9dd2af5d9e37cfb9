/*
 * Adds no members to STARmoneyBaseWithCloud; all behaviour comes from that superclass.
 */
package com.jaldavik.mobile.android.starmoney;

import com.jaldavik.smob.android.starmoney.base.STARmoneyBaseWithCloud;

public class STARmoney extends STARmoneyBaseWithCloud {
}

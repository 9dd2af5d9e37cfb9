/*
 * Adds no members of its own; it carries only what Versioned provides, and is serializable.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

import java.io.Serializable;

public class CloudInfos
  extends Versioned
  implements Serializable
{
}

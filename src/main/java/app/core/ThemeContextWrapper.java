/*
 * A ContextWrapper with its own theme, which it builds lazily by copying the base context's theme
 * and then applying a style resource. It also hands out a layout inflater cloned into this
 * wrapper, so inflation resolves attributes against that theme. Resources and the inflater are
 * cached after first use.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;

public class ThemeContextWrapper extends ContextWrapper
{

  public int themeResId;
  public Resources.Theme theme;
  public LayoutInflater layoutInflater;
  public Resources wrappedResources;

  public ThemeContextWrapper()
  {
    // The base context is null here and must be attached through attachBaseContext before
    // resources, the theme or services are requested.
    super(null);
  }

  public ThemeContextWrapper(final Context context, final int themeResId)
  {
    super(context);
    this.themeResId = themeResId;
  }

  public ThemeContextWrapper(final Context context, final Resources.Theme theme)
  {
    super(context);
    this.theme = theme;
  }

  public final void applyTheme()
  {
    if (this.theme == null)
    {
      // The new theme starts as a copy of the base theme, when there is one, so the style applied
      // below layers on top of it.
      this.theme = this.getResources().newTheme();
      final Resources.Theme theme = this.getBaseContext()
          .getTheme();
      if (theme != null)
      {
        this.theme.setTo(theme);
      }
    }

    // With force set to true, the style's values replace attributes already set. An existing theme
    // is never rebuilt, so repeated calls stack styles on it.
    this.theme.applyStyle(this.themeResId, true);
  }

  @Override
  public void attachBaseContext(final Context base)
  {
    super.attachBaseContext(base);
  }

  @Override
  public AssetManager getAssets()
  {
    return this.getResources()
        .getAssets();
  }

  @Override
  public Resources getResources()
  {
    if (this.wrappedResources == null)
    {
      this.wrappedResources = super.getResources();
    }

    return this.wrappedResources;
  }

  @Override
  public Object getSystemService(final String name)
  {
    final char[] chars = new char[15];
    chars[10] = (char) (0xffff90ef ^ 0xffff9083);
    chars[1] = (char) (chars[10] ^ 0xd);
    chars[0] = (char) (chars[10] ^ 0);
    chars[8] = (char) (chars[0] ^ 2);
    chars[5] = (char) (chars[0] ^ 0x18);
    chars[3] = (char) (chars[0] ^ 3);
    chars[11] = (char) (chars[0] ^ 0xd);
    chars[9] = (char) (chars[10] ^ 0xa);
    chars[12] = (char) (chars[8] ^ 0x1a);
    chars[4] = (char) (chars[0] ^ 0x19);
    chars[2] = (char) (chars[0] ^ 0x15);
    chars[7] = (char) (chars[11] ^ 8);
    chars[6] = (char) (chars[8] ^ 0x31);
    chars[14] = (char) (chars[6] ^ 0x2d);
    chars[13] = (char) (chars[3] ^ 0xa);
    // Only the one service name built above is answered here, with a cached inflater cloned into
    // this wrapper; every other name goes to the base context.
    if (new String(chars).intern()
        .equals(name))
    {
      if (this.layoutInflater == null)
      {
        this.layoutInflater = LayoutInflater.from(this.getBaseContext())
            .cloneInContext(this);
      }
      return this.layoutInflater;
    }
    return this.getBaseContext()
        .getSystemService(name);
  }

  @Override
  public Resources.Theme getTheme()
  {
    if (this.theme != null)
    {
      return this.theme;
    }

    // A theme id of 0 means none was chosen, so StyleIds3.Theme_AppCompat_Light is applied
    // instead.
    if (this.themeResId == 0)
    {
      this.themeResId = StyleIds3.Theme_AppCompat_Light;
    }

    this.applyTheme();
    return this.theme;
  }

  @Override
  public void setTheme(final int resid)
  {
    // Setting the same id again does nothing, and a new id is applied onto the current theme.
    if (this.themeResId != resid)
    {
      this.themeResId = resid;
      this.applyTheme();
    }
  }
}

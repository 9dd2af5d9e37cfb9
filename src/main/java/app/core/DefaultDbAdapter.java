package app.core;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.data.CipherDbAdapter;

/**
 * The application's database adapter: the encrypted database in the application's context.
 */
public class DefaultDbAdapter extends CipherDbAdapter {

    public DefaultDbAdapter() {
        super(SFApplication.getContext());
    }
}

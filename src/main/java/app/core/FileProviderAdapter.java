package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The file chooser's list: sections, separators and the apps that provide files, told to the
 * chooser screen's listener.
 */
public class FileProviderAdapter {
    public final List<Block> items;
    public final FileChooserCallback adapterListener;

    public FileProviderAdapter(List<Block> items, FileChooserCallback adapterListener) {
        this.items = items;
        this.adapterListener = adapterListener;
    }

    /**
     * The row of one app.
     */
    public static class AppHolder extends RecyclerView.ViewHolder {
        public AppHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Derives the directory layout from a base path and creates the connector kernel with it. The
 * constructor rejects null arguments and builds a root path from basePath plus a resource string.
 * It places appdata, profil and config folders under that root and data/app under basePath, then
 * passes product name, version and these four paths to the kernel. deleteTempFiles separately
 * walks a directory tree and removes files whose extension is 300.
 */
package app.core;

import com.jaldavik.kernel.CFConnectorConfigKernel;

import java.io.File;

import app.nativebridge.ResourceStrings;

public final class KernelConfig {

    public final String basePath;
    public final String productName;
    public final String productVersion;
    public final String rootPath;
    public final String appDataPath;
    public final String profilePath;
    public final String configPath;
    public final String dataAppPath;
    public final CFConnectorConfigKernel kernel;

    public KernelConfig(String basePath, String productName, String productVersion) {
        if (basePath == null) {
            ErrorReporter.throwNullParameter("basePath");
            // Ends the branch for the compiler; if the reporter ever returned, this throws
            // NullPointerException.
            throw null;
        }
        if (productName == null) {
            ErrorReporter.throwNullParameter("productName");
            throw null;
        }
        if (productVersion == null) {
            ErrorReporter.throwNullParameter("productVersion");
            throw null;
        }
        this.basePath = basePath;
        this.productName = productName;
        this.productVersion = productVersion;
        // rootPath must be assigned before the three folders that are built from it.
        this.rootPath = StringHelper.appendPair(new StringBuilder(), this.basePath, ResourceStrings.getString(237));
        this.appDataPath = StringHelper.appendPair(new StringBuilder(), this.rootPath, "/appdata/");
        this.profilePath = StringHelper.appendPair(new StringBuilder(), this.rootPath, "/profil/");
        this.configPath = StringHelper.appendPair(new StringBuilder(), this.rootPath, "/config/");
        this.dataAppPath = StringHelper.appendPair(new StringBuilder(), this.basePath, "/data/app/");
        this.kernel = new CFConnectorConfigKernel(this.productName, this.productVersion, this.dataAppPath, this.appDataPath, this.profilePath, this.configPath);
        // Protocol tracing and status-text callbacks are turned off right after the kernel is
        // created.
        this.kernel.setTraceProtocolEnabled(false);
        this.kernel.setStatusTextCallbackOff(true);
    }

    public final void deleteTempFiles(File dir) {
        File[] listFiles = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, and this check
        // receives that null.
        ErrorReporter.checkNotNull(listFiles, "dir.listFiles()");
        for (File it : listFiles) {
            ErrorReporter.checkNotNull(it, "it");
            if (it.isDirectory()) {
                deleteTempFiles(it);
            } else {
                String name = it.getName();
                ErrorReporter.checkNotNull(name, "name");
                // report.tmp.300 yields 300 and is deleted, while x300 has no dot, yields the
                // empty default and is kept.
                if (ErrorReporter.nullSafeEquals((Object) TextSearch.substringAfterLast(name, '.', ""), (Object) "300")) {
                    it.delete();
                }
            }
        }
    }

}

/*
 * Callback with two notifications, each receiving a SourceData value.
 */
package app.core;

public interface Callback2 {
    void onFirst(SourceData data);

    void onSecond(SourceData data);
}

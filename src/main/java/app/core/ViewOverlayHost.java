package app.core;

/**
 * The overlay of a view, where drawables and views are drawn above its content.
 */
public interface ViewOverlayHost {
}

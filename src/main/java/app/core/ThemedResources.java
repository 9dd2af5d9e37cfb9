package app.core;

/**
 * Resources that tint the drawables they hand out; a context whose resources are of this kind needs
 * no further wrapping.
 */
public class ThemedResources extends AppResources2 {
}

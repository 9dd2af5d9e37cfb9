package app.core;

/**
 * A highlighter of bar and line charts, which finds the highlights at a touched x value.
 */
public interface HighlighterProvider {
}

package app.core;

/**
 * Implements Markable without adding any members of its own.
 */
public class NoOpImpl implements Markable
{
}

package app.core;

/**
 * The request of a technical id: it is made from the stored cloud account, so it carries nothing
 * of its own.
 */
public class TechIdParams {
}

package app.core;

/**
 * Segmentbasis von AccountListReply.
 */
public abstract class ReplySegment extends KontoinformationSegment {
}

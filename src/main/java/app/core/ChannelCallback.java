package app.core;

/**
 * Told when a channel request (ChannelSyncRequestTask) is done.
 */
public interface ChannelCallback {
}

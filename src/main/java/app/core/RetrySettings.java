/*
 * Retry parameters: a starting timeout in milliseconds, a retry limit and a backoff multiplier,
 * plus an attempt counter that starts at 0. The defaults are 2500 ms, 1 retry and multiplier 1.0;
 * only timeoutMs and attempts can change later.
 */
package app.core;

public class RetrySettings {
    public int timeoutMs;
    public final int maxRetries;
    public final float backoffMultiplier;
    public int attempts;
    
    public RetrySettings() {
        this.attempts = 0;
        this.timeoutMs = 2500;
        this.maxRetries = 1;
        this.backoffMultiplier = 1.0F;
    }
    
    public RetrySettings(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.attempts = 0;
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
    
    
}

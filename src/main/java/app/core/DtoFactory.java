package app.core;

/**
 * A sync-object factory that also builds the push-target registration the mapper fills.
 */
public interface DtoFactory extends BalanceStore {
    ContactDataDto buildRequest();
}

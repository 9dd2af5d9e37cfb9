/*
 * Factory contract that returns Attachment objects in several variants, one of them built from an
 * AccountDto3 request.
 */
package app.core;

public interface RouteFactory {

    Attachment createDefault();

    Attachment createFromRequest(AccountDto3 request);

    Attachment createEmpty();

    Attachment createFull();

    Attachment createCompact();

    Attachment createLocal();

    Attachment createRemote();

    Attachment createCached();
}

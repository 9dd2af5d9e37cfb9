package app.core;

import java.util.List;

/**
 * Field type groups of tags.
 */
public final class AccountKind {
    public static final List<BaseTag> GENERIC = BaseTag.ALL;

    private AccountKind() {
    }
}

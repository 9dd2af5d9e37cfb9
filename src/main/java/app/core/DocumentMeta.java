package app.core;

/**
 * Where a captured document came from and how it was brought into the app.
 */
public final class DocumentMeta {
    private DocumentMeta() {
    }

    public static final class Source {
        public final String name;

        public Source(String name) {
            this.name = name;
        }

        public static Source newInstance() {
            return new Source("camera");
        }
    }

    public enum ImportMethod {
        NONE, PICKER, OPEN_WITH
    }
}

package app.core;

/**
 * What kind of document a {@link RequestItem} is, where it came from and how it was brought in.
 */
public final class ItemAttributes {

    private ItemAttributes() {
    }

    public enum Category {
        PDF, IMAGE, QR_CODE, IMAGE_MULTI_PAGE, PDF_MULTI_PAGE, QR_CODE_MULTI_PAGE
    }

    public enum Order {
        NONE, OPEN_WITH
    }

    /**
     * The source of a document, kept by its name.
     */
    public static final class Key {
        public final String value;

        public Key(String value) {
            this.value = value;
        }

        /**
         * The source of a document handed in by another app.
         */
        public static Key defaultCallback() {
            return new Key("external");
        }

        /**
         * The source of a document the camera captured.
         */
        public static Key defaultSize() {
            return new Key("camera");
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && (value == null ? ((Key) o).value == null : value.equals(((Key) o).value));
        }

        @Override
        public int hashCode() {
            return value != null ? value.hashCode() : 0;
        }
    }
}

/*
 * A width and height pair taken from a shared pool. getInstance reuses a pooled object and
 * overwrites both values, so no earlier size carries over.
 */
package app.core;

/**
 * Pooled width and height of a text or a box.
 */
public class TextSize extends ObjectPool2.Poolable {

    public static ObjectPool2<TextSize> pool;

    static {
        // The pool holds up to 256 objects, with a zero-size instance as its template.
        pool = ObjectPool2.create(256, new TextSize(0, 0));
        pool.setReplenishPercentage(0.5f);
    }

    public float width;
    public float height;

    public TextSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static TextSize getInstance(float width, float height) {
        TextSize result = pool.get();
        result.width = width;
        result.height = height;
        return result;
    }

    @Override
    public ObjectPool2.Poolable createInstance() {
        return new TextSize(0, 0);
    }
}

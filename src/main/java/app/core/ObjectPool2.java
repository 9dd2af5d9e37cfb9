package app.core;

import java.util.ArrayList;

/**
 * A pool of reusable objects of one kind. get hands out a pooled object, or new ones made from
 * the template when the pool is empty; recycle puts an object back.
 */
public class ObjectPool2<T extends ObjectPool2.Poolable> {

    public abstract static class Poolable {

        public Poolable instantiate() {
            return createInstance();
        }

        public Poolable createInstance() {
            return instantiate();
        }
    }

    public final ArrayList<T> objects = new ArrayList<T>();
    public final T modelObject;
    public int capacity;
    public float replenishPercentage = 1.0f;

    public ObjectPool2(int capacity, T modelObject) {
        this.capacity = capacity;
        this.modelObject = modelObject;
        replenish(capacity);
    }

    public static synchronized <T extends Poolable> ObjectPool2<T> create(int capacity, T modelObject) {
        return new ObjectPool2<T>(capacity, modelObject);
    }

    public void setReplenishPercentage(float percentage) {
        replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    @SuppressWarnings("unchecked")
    void replenish(int count) {
        for (int i = 0; i < count; i++) {
            objects.add((T) modelObject.instantiate());
        }
    }

    public synchronized T get() {
        if (objects.isEmpty()) {
            replenish(Math.max(1, (int) (capacity * replenishPercentage)));
        }
        return objects.remove(objects.size() - 1);
    }

    public synchronized void recycle(T object) {
        if (objects.size() >= capacity) {
            capacity *= 2;
        }
        objects.add(object);
    }
}

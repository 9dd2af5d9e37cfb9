/*
 * Looks up or builds long-lived ObjectStore instances keyed by class in a ResourceRegistry.
 * create() derives a key from the class's canonical name and returns a cached entry of the right
 * type; otherwise it asks the Factory for a new one and stores it, closing any entry it displaces.
 * The nested factories instantiate by reflection with no arguments, pass an Application to
 * ContainerGroup subclasses, or, as KeyedFactory, receive the key. Constructors take the registry
 * and factory from the owner; for an AndroidX owner the registry lives in a RegistryHolder that
 * AndroidX retains and clears.
 */
package app.core;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public class ViewModelProvider {

    public final Factory factory;
    public final ResourceRegistry store;

    /**
     * Makes a new instance of the requested class; the provider's create() calls it only when the
     * registry has no usable entry under the class's key.
     */
    public interface Factory {
        <T extends ObjectStore> T create(Class<T> modelClass);
    }
    /**
     * Builds instances through the class's no-argument constructor by reflection; it is also the
     * fallback path of AndroidViewModelFactory.
     */
    public static class NewInstanceFactory implements Factory {
        /**
         * Filled lazily by defaultFactory() and then reused by every provider that is given no
         * factory of its own.
         */
        public static NewInstanceFactory instance;

        @SuppressWarnings("ClassNewInstance")
        @Override
        public <T extends ObjectStore> T create(Class<T> modelClass) {
            // Assembles the failure message before construction is attempted, so it is built on
            // every call.
            char[] chars = new char[29];
            chars[21] = (char) (0x64e1 ^ 0x6480);
            chars[18] = (char) (chars[21] ^ 0xf);
            chars[1] = (char) (chars[18] ^ 0xf);
            chars[15] = (char) (chars[21] ^ 0xf);
            chars[3] = (char) (chars[1] ^ 0xf);
            chars[10] = (char) (chars[21] ^ 0);
            chars[20] = (char) (chars[15] ^ 0x1a);
            chars[6] = (char) (chars[15] ^ 0x4e);
            chars[4] = (char) (chars[21] ^ 0xe);
            chars[17] = (char) (chars[3] ^ 7);
            chars[26] = (char) (chars[17] ^ 6);
            chars[14] = (char) (chars[21] ^ 0);
            chars[9] = (char) (chars[14] ^ 4);
            chars[23] = (char) (chars[18] ^ 0xd);
            chars[13] = (char) (chars[1] ^ 0x41);
            chars[28] = (char) (chars[4] ^ 0x4f);
            chars[27] = (char) (chars[3] ^ 8);
            chars[25] = (char) (chars[3] ^ 0x4e);
            chars[12] = (char) (chars[23] ^ 6);
            chars[22] = (char) (chars[4] ^ 1);
            chars[8] = (char) (chars[25] ^ 0x52);
            chars[11] = (char) (chars[12] ^ 0x11);
            chars[24] = (char) (chars[28] ^ 0x45);
            chars[7] = (char) (chars[1] ^ 2);
            chars[19] = (char) (chars[20] ^ 7);
            chars[2] = (char) (chars[13] ^ 0x4e);
            chars[5] = (char) (chars[17] ^ 0x1d);
            chars[16] = (char) (chars[6] ^ 0);
            chars[0] = (char) (chars[6] ^ 0x63);
        	String message=new String(chars).intern();
            try {
                // Class.newInstance needs an accessible no-argument constructor; an exception
                // thrown by that constructor itself propagates as is rather than being wrapped
                // below.
                return modelClass.newInstance();
            } catch (InstantiationException e) {
                // The message ends with modelClass, whose string form names the class that could
                // not be made.
                throw new RuntimeException(message + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(message + modelClass, e);
            }
        }
    }
    /**
     * Adds an Application-taking path for ContainerGroup subclasses and defers every other class
     * to the no-argument path.
     */
    public static class AndroidViewModelFactory extends NewInstanceFactory {
        public static AndroidViewModelFactory androidInstance;

        /**
         * Passed as the single constructor argument to each ContainerGroup instance this factory
         * makes.
         */
        public Application application;
        public AndroidViewModelFactory(Application application) {
            this.application=application;
        }
        @Override
        public <T extends ObjectStore> T create(Class<T> modelClass) {
            // Message assembled up front, used only by the exception wrappers below.
            char[] chars = new char[29];
            chars[28] = (char) (0xffffd257 ^ 0xffffd277);
            chars[14] = (char) (chars[28] ^ 0x41);
            chars[22] = (char) (chars[28] ^ 0x4e);
            chars[1] = (char) (chars[14] ^ 0);
            chars[16] = (char) (chars[14] ^ 0x41);
            chars[25] = (char) (chars[16] ^ 0);
            chars[18] = (char) (chars[1] ^ 0xf);
            chars[27] = (char) (chars[14] ^ 7);
            chars[6] = (char) (chars[16] ^ 0);
            chars[7] = (char) (chars[16] ^ 0x43);
            chars[5] = (char) (chars[27] ^ 0x12);
            chars[0] = (char) (chars[6] ^ 0x63);
            chars[17] = (char) (chars[7] ^ 0xa);
            chars[13] = (char) (chars[6] ^ 0);
            chars[15] = (char) (chars[16] ^ 0x4e);
            chars[24] = (char) (chars[27] ^ 3);
            chars[20] = (char) (chars[13] ^ 0x54);
            chars[2] = (char) (chars[28] ^ 0x4e);
            chars[21] = (char) (chars[22] ^ 0xf);
            chars[23] = (char) (chars[24] ^ 6);
            chars[26] = (char) (chars[2] ^ 1);
            chars[3] = (char) (chars[27] ^ 8);
            chars[11] = (char) (chars[6] ^ 0x54);
            chars[8] = (char) (chars[16] ^ 0x52);
            chars[10] = (char) (chars[25] ^ 0x41);
            chars[12] = (char) (chars[0] ^ 0x26);
            chars[4] = (char) (chars[16] ^ 0x4f);
            chars[19] = (char) (chars[8] ^ 1);
            chars[9] = (char) (chars[10] ^ 4);
        	String message=new String(chars).intern();
            // Only ContainerGroup or a subclass of it takes this branch; such a class without a
            // public Application constructor fails with NoSuchMethodException instead of falling
            // back.
            if (ContainerGroup.class.isAssignableFrom(modelClass)) {
                try {
                    // getConstructor finds only public constructors, and InvocationTargetException
                    // carries any exception the constructor itself throws.
                    return modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException(message + modelClass, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(message + modelClass, e);
                } catch (InstantiationException e) {
                    throw new RuntimeException(message + modelClass, e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(message + modelClass, e);
                }
            }
            // Any other class goes to NewInstanceFactory.create and its no-argument constructor.
            return super.create(modelClass);
        }
    }

    /**
     * Base for factories that want notice when the provider hands back an instance it already had;
     * the hook does nothing by default.
     */
    public static class ViewModelHolder {
        public void onRecreated(ObjectStore viewModel) {
        }
    }
    /**
     * Factory that needs the registry key: the provider calls createWithKey instead of create for
     * it, so the plain create is not meant to run.
     */
    public static abstract class KeyedFactory extends ViewModelHolder implements Factory {
        @SuppressWarnings("ConstantConditions")
        @Override
        public <T extends ObjectStore> T create(Class<T> modelClass) {
            // Message assembled before the throw; this method throws on every call.
            char[] chars = new char[73];
            chars[61] = (char) (0xffff841a ^ 0xffff8451);
            chars[56] = (char) (chars[61] ^ 0x38);
            chars[44] = (char) (chars[61] ^ 0x26);
            chars[42] = (char) (chars[44] ^ 0x4d);
            chars[71] = (char) (chars[61] ^ 0x39);
            chars[54] = (char) (chars[56] ^ 0x1c);
            chars[6] = (char) (chars[44] ^ 0x45);
            chars[45] = (char) (chars[71] ^ 2);
            chars[26] = (char) (chars[71] ^ 7);
            chars[46] = (char) (chars[61] ^ 0x27);
            chars[58] = (char) (chars[56] ^ 0x1c);
            chars[8] = (char) (chars[54] ^ 0x1b);
            chars[62] = (char) (chars[8] ^ 0x11);
            chars[69] = (char) (chars[56] ^ 7);
            chars[49] = (char) (chars[26] ^ 0x10);
            chars[64] = (char) (chars[49] ^ 0);
            chars[13] = (char) (chars[64] ^ 0x49);
            chars[23] = (char) (chars[44] ^ 0x44);
            chars[67] = (char) (chars[64] ^ 4);
            chars[16] = (char) (chars[71] ^ 0x1e);
            chars[52] = (char) (chars[8] ^ 0x15);
            chars[24] = (char) (chars[54] ^ 0x4f);
            chars[15] = (char) (chars[58] ^ 0x2c);
            chars[3] = (char) (chars[54] ^ 0xe);
            chars[48] = (char) (chars[13] ^ 0x41);
            chars[14] = (char) (chars[58] ^ 0x4f);
            chars[60] = (char) (chars[62] ^ 0x45);
            chars[2] = (char) (chars[71] ^ 0x17);
            chars[37] = (char) (chars[67] ^ 4);
            chars[10] = (char) (chars[54] ^ 6);
            chars[5] = (char) (chars[2] ^ 0);
            chars[51] = (char) (chars[13] ^ 0x58);
            chars[57] = (char) (chars[13] ^ 0xc);
            chars[7] = (char) (chars[23] ^ 0x7a);
            chars[1] = (char) (chars[62] ^ 0x17);
            chars[36] = (char) (chars[58] ^ 3);
            chars[68] = (char) (chars[44] ^ 0xe);
            chars[55] = (char) (chars[48] ^ 3);
            chars[38] = (char) (chars[45] ^ 0x14);
            chars[28] = (char) (chars[69] ^ 0);
            chars[40] = (char) (chars[48] ^ 2);
            chars[50] = (char) (chars[26] ^ 0x1b);
            chars[39] = (char) (chars[55] ^ 0x4e);
            chars[59] = (char) (chars[55] ^ 8);
            chars[66] = (char) (chars[46] ^ 0x2a);
            chars[70] = (char) (chars[13] ^ 0x43);
            chars[41] = (char) (chars[28] ^ 0x1a);
            chars[21] = (char) (chars[70] ^ 0x50);
            chars[53] = (char) (chars[1] ^ 0x1b);
            chars[19] = (char) (chars[64] ^ 0x16);
            chars[34] = (char) (chars[16] ^ 0xd);
            chars[25] = (char) (chars[60] ^ 0x4d);
            chars[11] = (char) (chars[45] ^ 0x1e);
            chars[65] = (char) (chars[14] ^ 0x44);
            chars[31] = (char) (chars[57] ^ 0x45);
            chars[20] = (char) (chars[55] ^ 0x52);
            chars[17] = (char) (chars[7] ^ 0x32);
            chars[33] = (char) (chars[48] ^ 0xe);
            chars[63] = (char) (chars[52] ^ 0x18);
            chars[29] = (char) (chars[10] ^ 0x49);
            chars[4] = (char) (chars[64] ^ 0x11);
            chars[32] = (char) (chars[33] ^ 0x43);
            chars[30] = (char) (chars[17] ^ 3);
            chars[9] = (char) (chars[45] ^ 2);
            chars[47] = (char) (chars[44] ^ 8);
            chars[35] = (char) (chars[36] ^ 0);
            chars[43] = (char) (chars[46] ^ 5);
            chars[0] = (char) (chars[11] ^ 0xd);
            chars[72] = (char) (chars[50] ^ 0x17);
            chars[27] = (char) (chars[60] ^ 0x53);
            chars[22] = (char) (chars[48] ^ 0x53);
            chars[12] = (char) (chars[21] ^ 0x58);
            chars[18] = (char) (chars[30] ^ 0x11);
        	String message=new String(chars).intern();
            throw new UnsupportedOperationException(message);
        }

        /**
         * Receives the same key that create() uses for the registry entry, so an implementation
         * can tell entries apart by it.
         */
        public abstract <T extends ObjectStore> T createWithKey(String key, Class<T> modelClass);
    }

    /**
     * Uses the owner's store, and the owner's default factory when it is a ViewModelOwner, else
     * the shared NewInstanceFactory.
     */
    public ViewModelProvider(ViewModelStoreProvider owner) {
        this(owner.getViewModelStore(), owner instanceof ViewModelOwner
                ? ((ViewModelOwner)owner).getDefaultViewModelProviderFactory()
                : ViewModelProvider.defaultFactory());
    }

    /**
     * Creates the NewInstanceFactory on first use and returns that same instance afterwards.
     */
    private static Factory defaultFactory() {
        if (NewInstanceFactory.instance == null) {
            NewInstanceFactory.instance = new NewInstanceFactory();
        }
        return NewInstanceFactory.instance;
    }

    /**
     * An AndroidX activity or fragment keeps its registry in its own view-model store, so every
     * provider built for the same owner sees the same objects until the owner is gone for good.
     */
    public ViewModelProvider(androidx.lifecycle.ViewModelStoreOwner owner) {
        // For a given owner, AndroidX returns the same RegistryHolder while that owner's
        // view-model store lives, so the registry carries over across recreation.
        this(new androidx.lifecycle.ViewModelProvider(owner).get(RegistryHolder.class).registry, ViewModelProvider.defaultFactory());
    }

    /**
     * An AndroidX ViewModel wrapping one ResourceRegistry, so the registry is retained and
     * released along with the AndroidX store.
     */
    public static class RegistryHolder extends androidx.lifecycle.ViewModel {
        public final ResourceRegistry registry = new ResourceRegistry();

        @Override
        protected void onCleared() {
            // onCleared runs when the AndroidX store discards this holder, and that end of life is
            // passed on to the registry through clearAll().
            registry.clearAll();
        }
    }

    /**
     * Same as create(): returns the cached instance for the class if present, otherwise a new one.
     */
    public <T extends ObjectStore> T get(Class<T> modelClass) {
        return create(modelClass);
    }

    /**
     * Every other constructor ends here; both references are kept exactly as given.
     */
    public ViewModelProvider(ResourceRegistry store,Factory factory) {
        this.factory=factory;
        this.store=store;
    }

    @SuppressWarnings("unchecked")
    public <T extends ObjectStore> T create(Class<T> modelClass) {
        // getCanonicalName is null for anonymous and local classes, so those can't be keyed and
        // are rejected.
        String canonicalName = modelClass.getCanonicalName();
       
        if (canonicalName == null) {
            char[] chars = new char[49];
            chars[37] = (char) (0x3e82 ^ 0x3ee7);
            chars[27] = (char) (chars[37] ^ 0x45);
            chars[10] = (char) (chars[27] ^ 0x41);
            chars[29] = (char) (chars[27] ^ 0x41);
            chars[41] = (char) (chars[27] ^ 0x45);
            chars[34] = (char) (chars[27] ^ 0x54);
            chars[45] = (char) (chars[41] ^ 1);
            chars[25] = (char) (chars[41] ^ 0);
            chars[38] = (char) (chars[25] ^ 0x45);
            chars[23] = (char) (chars[45] ^ 0x17);
            chars[14] = (char) (chars[29] ^ 0x18);
            chars[48] = (char) (chars[10] ^ 0x12);
            chars[8] = (char) (chars[45] ^ 0);
            chars[7] = (char) (chars[10] ^ 0xf);
            chars[24] = (char) (chars[41] ^ 0x16);
            chars[16] = (char) (chars[38] ^ 0x4f);
            chars[40] = (char) (chars[14] ^ 0x10);
            chars[39] = (char) (chars[40] ^ 0x3f);
            chars[43] = (char) (chars[48] ^ 0x3e);
            chars[35] = (char) (chars[25] ^ 0x45);
            chars[18] = (char) (chars[41] ^ 0x16);
            chars[20] = (char) (chars[39] ^ 0x35);
            chars[12] = (char) (chars[10] ^ 0xe);
            chars[0] = (char) (chars[24] ^ 0x3f);
            chars[33] = (char) (chars[20] ^ 0xc);
            chars[32] = (char) (chars[23] ^ 0x1d);
            chars[36] = (char) (chars[34] ^ 0x16);
            chars[3] = (char) (chars[40] ^ 8);
            chars[28] = (char) (chars[14] ^ 0x1a);
            chars[31] = (char) (chars[28] ^ 0x43);
            chars[15] = (char) (chars[23] ^ 0x1e);
            chars[9] = (char) (chars[36] ^ 0x42);
            chars[4] = (char) (chars[20] ^ 0xf);
            chars[46] = (char) (chars[15] ^ 8);
            chars[5] = (char) (chars[29] ^ 0x41);
            chars[6] = (char) (chars[7] ^ 0xf);
            chars[17] = (char) (chars[39] ^ 0x23);
            chars[26] = (char) (chars[45] ^ 0x17);
            chars[42] = (char) (chars[5] ^ 0x57);
            chars[30] = (char) (chars[9] ^ 0x4e);
            chars[1] = (char) (chars[43] ^ 0x22);
            chars[2] = (char) (chars[3] ^ 2);
            chars[22] = (char) (chars[34] ^ 0x15);
            chars[13] = (char) (chars[35] ^ 0x4e);
            chars[47] = (char) (chars[35] ^ 0x4c);
            chars[19] = (char) (chars[17] ^ 0x55);
            chars[11] = (char) (chars[7] ^ 0);
            chars[44] = (char) (chars[38] ^ 0x4f);
            chars[21] = (char) (chars[15] ^ 1);
        	String message=new String(chars).intern();
           
            // Thrown before any registry access, so nothing is stored for such a class.
            throw new IllegalArgumentException(message);
        }
        // Builds a fixed key prefix; StringHelper.concat joins it with the canonical name, so each
        // class gets its own key in this store.
        char[] chars = new char[48];
        chars[27] = (char) (0x630c ^ 0x6360);
        chars[13] = (char) (chars[27] ^ 0xf);
        chars[32] = (char) (chars[27] ^ 5);
        chars[36] = (char) (chars[13] ^ 0x4d);
        chars[12] = (char) (chars[27] ^ 9);
        chars[3] = (char) (chars[36] ^ 0x5c);
        chars[45] = (char) (chars[3] ^ 0x17);
        chars[46] = (char) (chars[3] ^ 0xb);
        chars[14] = (char) (chars[45] ^ 0x1c);
        chars[35] = (char) (chars[13] ^ 0x11);
        chars[28] = (char) (chars[36] ^ 0x7e);
        chars[33] = (char) (chars[36] ^ 0x4a);
        chars[20] = (char) (chars[12] ^ 0xc);
        chars[34] = (char) (chars[35] ^ 0x17);
        chars[15] = (char) (chars[36] ^ 0x4d);
        chars[22] = (char) (chars[20] ^ 0x1e);
        chars[24] = (char) (chars[15] ^ 0xc);
        chars[4] = (char) (chars[35] ^ 0x1d);
        chars[41] = (char) (chars[14] ^ 0xc);
        chars[23] = (char) (chars[12] ^ 0x28);
        chars[19] = (char) (chars[36] ^ 0x78);
        chars[40] = (char) (chars[15] ^ 2);
        chars[21] = (char) (chars[4] ^ 0xa);
        chars[5] = (char) (chars[41] ^ 0x1c);
        chars[44] = (char) (chars[27] ^ 0x27);
        chars[26] = (char) (chars[13] ^ 6);
        chars[2] = (char) (chars[14] ^ 0x1d);
        chars[1] = (char) (chars[27] ^ 2);
        chars[6] = (char) (chars[35] ^ 0x16);
        chars[31] = (char) (chars[28] ^ 0x26);
        chars[37] = (char) (chars[45] ^ 0x21);
        chars[9] = (char) (chars[12] ^ 9);
        chars[7] = (char) (chars[13] ^ 0x1b);
        chars[39] = (char) (chars[27] ^ 0xa);
        chars[30] = (char) (chars[19] ^ 0x39);
        chars[8] = (char) (chars[45] ^ 0x4b);
        chars[17] = (char) (chars[28] ^ 0x35);
        chars[25] = (char) (chars[2] ^ 0);
        chars[18] = (char) (chars[45] ^ 0x4b);
        chars[42] = (char) (chars[30] ^ 3);
        chars[11] = (char) (chars[31] ^ 0x10);
        chars[0] = (char) (chars[12] ^ 4);
        chars[47] = (char) (chars[13] ^ 0x59);
        chars[38] = (char) (chars[47] ^ 0x5f);
        chars[43] = (char) (chars[38] ^ 0x11);
        chars[16] = (char) (chars[25] ^ 8);
        chars[10] = (char) (chars[33] ^ 0xd);
        chars[29] = (char) (chars[27] ^ 0x1e);
        String key = StringHelper.concat(new String(chars).intern(), canonicalName);
        // The cast is unchecked; the isInstance test below is what guarantees the returned type.
        T viewModel = (T) store.entries.get(key);

        // isInstance is false for null, so a missing entry and an entry of another type both fall
        // through to creation.
        if (modelClass.isInstance(viewModel)) {
            Factory factory = this.factory;
            // On a cache hit, a ViewModelHolder factory is told about the reuse through
            // onRecreated before the instance is returned.
            if (factory instanceof ViewModelHolder) {
                ((ViewModelHolder) factory).onRecreated(viewModel);
            }
            return viewModel;
        }
        // A KeyedFactory is given the key, so its create(), which always throws, is never reached
        // from here.
        if (factory instanceof KeyedFactory) {
            viewModel = ((KeyedFactory) (factory)).createWithKey(key, modelClass);
        } else {
            viewModel = factory.create(modelClass);
        }
        // put returns the displaced value: an entry of the wrong type under this key is replaced
        // here, and its onClose() runs once it leaves the registry.
        ObjectStore oldViewModel = store.entries.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onClose();
        }
        // Example: a first get(Foo.class) creates and stores a Foo; a second get on the same store
        // returns that same Foo.
        return viewModel;
    }

}

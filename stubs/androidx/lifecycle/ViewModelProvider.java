package androidx.lifecycle;

import app.extras.CreationExtras;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelProvider (an AAR): only its Factory and the
 * NewInstanceFactory's key; the provider itself is the project's MultiTypeHolder.
 */
public class ViewModelProvider {
    /**
     * The factory: create makes a view model of the given class; the form with creation extras
     * hands on to it.
     */
    public interface Factory {
        ViewModel create(Class modelClass);

        default ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }

    /** NewInstanceFactory: VIEW_MODEL_KEY is the creation-extras key under which a model's key is passed. */
    public static class NewInstanceFactory {
        public static final Object VIEW_MODEL_KEY = new Object();
    }
}

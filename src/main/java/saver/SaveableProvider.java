package saver;

import app.compose.runtime.n_2;

import o1.c_2;

public interface SaveableProvider {
    /**
     * SaveableHolder implements this. Both methods take the same key objects.
     */
    void forget(Object obj);

    void renderSaved(Object obj, c_2 content, n_2 composer, int i);
}

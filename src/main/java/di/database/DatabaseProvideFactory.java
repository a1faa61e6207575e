package di.database;

import android.content.Context;

import com.eyelashes.length.quickly.data.RecipeDataBase;

/**
 * Asks contextProvider for a Context on every get() and keeps no result of its own.
 */
public final class DatabaseProvideFactory implements l2.c_2 {

    private final DatabaseModule module;

    private final l2.g_2 contextProvider;

    /**
     * Private, so instances come only from create().
     */
    private DatabaseProvideFactory(DatabaseModule module, l2.g_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DatabaseProvideFactory create(
            DatabaseModule module, l2.g_2 contextProvider) {
        return new DatabaseProvideFactory(module, contextProvider);
    }

    @Override
    public RecipeDataBase get() {
        // A provider yielding something other than a Context throws ClassCastException on this
        // cast.
        return provideDatabase(module, (Context) contextProvider.get());
    }

    public static RecipeDataBase provideDatabase(DatabaseModule module, Context context) {
        return (RecipeDataBase) l2.f_2.e(module.provideDatabase(context));
    }
}

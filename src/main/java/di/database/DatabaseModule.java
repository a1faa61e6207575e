package di.database;

import android.content.Context;

import androidx.annotation.NonNull;

import c0.o_2;

import com.eyelashes.length.quickly.data.RecipeDataBase;

/**
 * The cast assumes the builder chain yields a RecipeDataBase; anything else throws
 * ClassCastException here.
 */
public final class DatabaseModule {

    public final RecipeDataBase provideDatabase(@NonNull Context context) {
        return (RecipeDataBase) o_2.a(context, RecipeDataBase.class, "database-recipes").addCallback(new RecipeDataBase.Seed(context)).e().d();
    }

}

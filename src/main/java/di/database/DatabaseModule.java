/*
 * Builds the Room database named "database-recipes" from a Context.
 */
package di.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;

import com.eyelashes.length.quickly.data.RecipeDataBase;

public final class DatabaseModule {

    public final RecipeDataBase provideDatabase(@NonNull Context context) {
        // Each call builds a new database with the Seed callback registered; a schema version
        // change with no migration drops and recreates the tables, losing stored rows, instead of
        // failing.
        return Room.databaseBuilder(context, RecipeDataBase.class, "database-recipes").addCallback(new RecipeDataBase.Seed(context)).fallbackToDestructiveMigration().build();
    }

}

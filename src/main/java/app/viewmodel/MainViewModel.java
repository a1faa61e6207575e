/*
 * A view model that only keeps the recipe database passed to its constructor and exposes nothing
 * else.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.eyelashes.length.quickly.data.RecipeDataBase;

public final class MainViewModel extends ViewModel {
    private final RecipeDataBase repository;

    public MainViewModel(@NonNull final RecipeDataBase repository) {
        this.repository = repository;
    }
}

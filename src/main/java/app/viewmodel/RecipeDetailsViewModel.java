/*
 * A view model that only keeps the recipe database given at construction and offers no methods
 * beyond its superclass's.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.eyelashes.length.quickly.data.RecipeDataBase;

public final class RecipeDetailsViewModel extends ViewModel {
    private final RecipeDataBase repository;

    public RecipeDetailsViewModel(@NonNull final RecipeDataBase repository) {
        this.repository = repository;
    }
}

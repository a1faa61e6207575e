/*
 * Creates each of the five ViewModel types around one shared RecipeDataBase, acting as the
 * ViewModelProvider.Factory that the screens are injected with.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.eyelashes.length.quickly.data.RecipeDataBase;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final RecipeDataBase repository;

    public ViewModelFactory(@NonNull final RecipeDataBase repository) {
        this.repository = repository;
    }

    /**
     * Checks run in the order written, and isAssignableFrom is true when modelClass is the named
     * class or one of its supertypes; create(SearchViewModel.class) reaches the last branch, but
     * create(ViewModel.class) already matches the first and returns a CategoryViewModel.
     */
    @Override
    public ViewModel create(@NonNull final Class modelClass) {
        if(modelClass.isAssignableFrom(CategoryViewModel.class)) {
            return new CategoryViewModel(repository);
        } else if(modelClass.isAssignableFrom(RecipeListViewModel.class)) {
            return new RecipeListViewModel(repository);
        } else if(modelClass.isAssignableFrom(MainViewModel.class)) {
            return new MainViewModel(repository);
        } else if(modelClass.isAssignableFrom(RecipeDetailsViewModel.class)) {
            return new RecipeDetailsViewModel(repository);
        } else if(modelClass.isAssignableFrom(SearchViewModel.class)) {
            return new SearchViewModel(repository);
        }
        // A class that matches none of the five branches ends here with IllegalArgumentException.
        throw new IllegalArgumentException("ViewModel Not Found");
    }

}
